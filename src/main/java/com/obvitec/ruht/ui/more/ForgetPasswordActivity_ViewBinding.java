/*
 * Butter Knife's binding for ForgetPasswordActivity. The constructor looks up each annotated view
 * in source, assigns it to the target's fields, and attaches click listeners to the three
 * clickable views that forward to target.onClick. unbind nulls those fields and detaches the
 * listeners, and can be called only once.
 */
package com.obvitec.ruht.ui.more;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

// Generated code from Butter Knife. Do not modify!
public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * The three view fields keep the clickable views, so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View view2131624146;

  private View view2131624149;

  private View view2131624164;

  public ForgetPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The "required" lookups throw if the view is missing from the layout or has the wrong type;
    // the string names the field in that error.
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordAgain = finder.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    target.etPhoneNum = finder.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    // tv_getCode is looked up once as a plain View so that it can both be cast into tvGetCode and
    // receive the click listener.
    view = finder.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = finder.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    view2131624146 = view;
    // Clicks go through Butter Knife's debouncing listener before reaching the activity's single
    // onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131624149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPassword = null;
    target.etPasswordAgain = null;
    target.etPhoneNum = null;
    target.tvGetCode = null;
    target.etCode = null;
    target.tvConfirm = null;
    target.layoutBack = null;
    target.titleCenterText = null;
    target.rlRight = null;

    // Removes the listeners so the views no longer hold references back to the activity.
    view2131624146.setOnClickListener(null);
    view2131624146 = null;
    view2131624149.setOnClickListener(null);
    view2131624149 = null;
    view2131624164.setOnClickListener(null);
    view2131624164 = null;

    this.target = null;
  }
}
