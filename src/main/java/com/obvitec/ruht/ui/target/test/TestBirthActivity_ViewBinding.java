/*
 * Looks up TestBirthActivity's views in the given source, stores them in the activity's fields and
 * routes clicks on the back and next views to its onClick. The two clickable views are also kept
 * here so unbind can detach their listeners. unbind then nulls every bound field and the target,
 * and a second call throws.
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

public class TestBirthActivity_ViewBinding<T extends TestBirthActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the back view.
   */
  private View view2131624164;

  /**
   * Kept only so unbind can remove the click listener from the next view.
   */
  private View view2131624177;

  public TestBirthActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names the field and method in the error raised when the layout lacks this
    // view.
    view = finder.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onClick'");
    target.layoutBack = finder.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131624164 = view;
    // The debounced listener forwards to the activity's shared onClick, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131624177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.rlRight = finder.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.tvBirth = finder.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.wvYear = finder.findRequiredViewAsType(source, R.id.year, "field 'wvYear'", DateWheelView.class);
    target.wvMonth = finder.findRequiredViewAsType(source, R.id.month, "field 'wvMonth'", DateWheelView.class);
    target.wvDay = finder.findRequiredViewAsType(source, R.id.day, "field 'wvDay'", DateWheelView.class);
    target.llBirth = finder.findRequiredViewAsType(source, R.id.ll_birth, "field 'llBirth'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutBack = null;
    target.tvNext = null;
    target.titleCenterText = null;
    target.rlRight = null;
    target.tvBirth = null;
    target.wvYear = null;
    target.wvMonth = null;
    target.wvDay = null;
    target.llBirth = null;

    // Removing the listeners stops the views from reaching the target after unbinding.
    view2131624164.setOnClickListener(null);
    view2131624164 = null;
    view2131624177.setOnClickListener(null);
    view2131624177 = null;

    this.target = null;
  }
}
