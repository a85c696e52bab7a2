/*
 * Connects TestHeightActivity's annotated fields and click handler to views in the laid-out
 * source. The constructor looks up each required view and casts it into the target's field. It
 * sends clicks on the back and next views to target.onClick through DebouncingOnClickListener.
 * unbind reverses this by nulling the fields and detaching both listeners.
 */
package com.obvitec.ruht.ui.target.test;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;
import com.obvitec.ruht.views.DateWheelView.DateWheelView;

public class TestHeightActivity_ViewBinding<T extends TestHeightActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view after binding so unbind can remove its click listener; view2131624177 does
   * the same for the next view.
   */
  private View view2131624164;

  private View view2131624177;

  public TestHeightActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks the id, and the description string names the
    // field and method in that failure.
    view = finder.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onClick'");
    target.layoutBack = finder.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131624164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.rlRight = finder.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.tvHeight = finder.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.wvHeight = finder.findRequiredViewAsType(source, R.id.wv_height, "field 'wvHeight'", DateWheelView.class);
    target.wvHeight1 = finder.findRequiredViewAsType(source, R.id.wv_height1, "field 'wvHeight1'", DateWheelView.class);
    target.wvHeight2 = finder.findRequiredViewAsType(source, R.id.wv_height2, "field 'wvHeight2'", DateWheelView.class);
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131624177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works once: target is set to null at the end, so a second call hits this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutBack = null;
    target.titleCenterText = null;
    target.rlRight = null;
    target.tvHeight = null;
    target.wvHeight = null;
    target.wvHeight1 = null;
    target.wvHeight2 = null;
    target.tvNext = null;

    // Clearing the listeners drops their references to the activity, which would otherwise stay
    // reachable through the views.
    view2131624164.setOnClickListener(null);
    view2131624164 = null;
    view2131624177.setOnClickListener(null);
    view2131624177 = null;

    this.target = null;
  }
}
