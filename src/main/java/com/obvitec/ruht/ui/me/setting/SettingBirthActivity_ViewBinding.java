/*
 * Looks up the birth screen's views in a source by id, stores them in the target activity's
 * fields, and sends clicks on the confirm area and the back button to target.onClick. The
 * constructor does all of the binding at once. unbind reverses it by clearing the fields and both
 * listeners and dropping the target, and it can succeed only once per binding.
 */
package com.obvitec.ruht.ui.me.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;
import com.obvitec.ruht.views.DateWheelView.DateWheelView;

public class SettingBirthActivity_ViewBinding<T extends SettingBirthActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back-button view only so that unbind can remove the click listener set on it.
   */
  private View view2131624164;

  /**
   * Holds the confirm-area view, which is both stored in rlRight and given a click listener.
   */
  private View view2131624167;

  public SettingBirthActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titleRightText = finder.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    // The description names both the field and the method because this one lookup serves both; the
    // same view is then cast into rlRight and also gets the listener.
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    view2131624167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBirth = finder.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.wvYear = finder.findRequiredViewAsType(source, R.id.year, "field 'wvYear'", DateWheelView.class);
    target.wvMonth = finder.findRequiredViewAsType(source, R.id.month, "field 'wvMonth'", DateWheelView.class);
    target.wvDay = finder.findRequiredViewAsType(source, R.id.day, "field 'wvDay'", DateWheelView.class);
    target.llBirth = finder.findRequiredViewAsType(source, R.id.ll_birth, "field 'llBirth'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onClick'");
    view2131624164 = view;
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
    // A second call finds target already null and fails here, so it never touches fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleRightText = null;
    target.titleCenterText = null;
    target.rlRight = null;
    target.tvBirth = null;
    target.wvYear = null;
    target.wvMonth = null;
    target.wvDay = null;
    target.llBirth = null;

    view2131624167.setOnClickListener(null);
    view2131624167 = null;
    view2131624164.setOnClickListener(null);
    view2131624164 = null;

    this.target = null;
  }
}
