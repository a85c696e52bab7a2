/*
 * Binds TestSexActivity's fields and its click handler onViewClicked to views in the source
 * layout. The constructor looks up and casts each required view. It attaches a
 * DebouncingOnClickListener that forwards to onViewClicked on the two option layouts, the next
 * view and the back view, and keeps each of these four views in a private field. unbind nulls the
 * target's fields, detaches the four listeners and then drops the target.
 */
package com.obvitec.ruht.ui.target.test;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class TestSexActivity_ViewBinding<T extends TestSexActivity> implements Unbinder {
  protected T target;

  /**
   * These four kept views are held so unbind can reach them; in order they are the man option, the
   * women option, the next view and the back view.
   */
  private View view2131624189;

  private View view2131624192;

  private View view2131624177;

  private View view2131624164;

  public TestSexActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvMan = finder.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_man, "field 'llMan' and method 'onViewClicked'");
    target.llMan = finder.castView(view, R.id.ll_man, "field 'llMan'", LinearLayout.class);
    view2131624189 = view;
    // DebouncingOnClickListener ignores a click that arrives right after a previous one, so a
    // quick double tap on an option runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWomen = finder.findRequiredViewAsType(source, R.id.tv_women, "field 'tvWomen'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_women, "field 'llWomen' and method 'onViewClicked'");
    target.llWomen = finder.castView(view, R.id.ll_women, "field 'llWomen'", LinearLayout.class);
    view2131624192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131624177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is looked up only for its click; the activity has no field for it, so unbind
    // clears its listener but sets no target field.
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view2131624164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleCenterText = null;
    target.tvSex = null;
    target.tvMan = null;
    target.llMan = null;
    target.tvWomen = null;
    target.llWomen = null;
    target.tvNext = null;

    view2131624189.setOnClickListener(null);
    view2131624189 = null;
    view2131624192.setOnClickListener(null);
    view2131624192 = null;
    view2131624177.setOnClickListener(null);
    view2131624177 = null;
    view2131624164.setOnClickListener(null);
    view2131624164 = null;

    this.target = null;
  }
}
