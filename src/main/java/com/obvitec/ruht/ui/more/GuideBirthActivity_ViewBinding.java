/*
 * Wires a GuideBirthActivity's views for ButterKnife. The constructor looks up each required view
 * in the source, casts it and stores it in the target's fields, and hooks the back and next views
 * to the target's onClick. unbind reverses this by clearing every field and detaching both
 * listeners, so it can succeed only once per binding.
 */
package com.obvitec.ruht.ui.more;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;
import com.obvitec.ruht.views.DateWheelView.DateWheelView;

public class GuideBirthActivity_ViewBinding<T extends GuideBirthActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the layout_back view so unbind can remove the click listener set on it.
   */
  private View view2131624164;

  /**
   * Holds the tv_next view for the same reason.
   */
  private View view2131624177;

  public GuideBirthActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the source, and this description string
    // names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onClick'");
    target.layoutBack = finder.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131624164 = view;
    // ButterKnife's debouncing listener forwards the click to the target's onClick, which tells
    // the views apart by id.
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
    // These views get no listener, so only the target's field is set and no reference is kept
    // here.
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
    // A second unbind fails here instead of touching views that were already released.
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

    // Removing the listeners stops the views from reaching the activity through the anonymous
    // listeners, which capture target.
    view2131624164.setOnClickListener(null);
    view2131624164 = null;
    view2131624177.setOnClickListener(null);
    view2131624177 = null;

    this.target = null;
  }
}
