/*
 * Binds UnitSettingActivity through Butter Knife. The constructor stores the title texts, the rows
 * ll_chinese and ll_english, and their tv_ labels into the activity. It routes clicks on those
 * rows, layout_back and rl_right to onViewClicked through debouncing listeners. The two rows are
 * both fields and click targets, so each is found once and then cast. unbind nulls the six
 * activity fields, removes the four listeners and clears the target, and it throws if run twice.
 */
package com.obvitec.ruht.ui.me.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class UnitSettingActivity_ViewBinding<T extends UnitSettingActivity> implements Unbinder {
  protected T target;

  /**
   * Views carrying listeners from this binding, held so unbind can remove them.
   */
  private View view2131689717;

  private View view2131689719;

  private View view2131624164;

  private View view2131624167;

  public UnitSettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titleRightText = finder.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    // One lookup serves both roles. findRequiredView fails if the id is missing, and castView then
    // fails if the view is not a LinearLayout; the string names both uses in the error.
    view = finder.findRequiredView(source, R.id.ll_chinese, "field 'llChinese' and method 'onViewClicked'");
    target.llChinese = finder.castView(view, R.id.ll_chinese, "field 'llChinese'", LinearLayout.class);
    view2131689717 = view;
    // The debouncing listener lets one click through and ignores a quick repeat until clicks are
    // re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChinese = finder.findRequiredViewAsType(source, R.id.tv_chinese, "field 'tvChinese'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_english, "field 'llEnglish' and method 'onViewClicked'");
    target.llEnglish = finder.castView(view, R.id.ll_english, "field 'llEnglish'", LinearLayout.class);
    view2131689719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEnglish = finder.findRequiredViewAsType(source, R.id.tv_english, "field 'tvEnglish'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view2131624164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_right, "method 'onViewClicked'");
    view2131624167 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleRightText = null;
    target.titleCenterText = null;
    target.llChinese = null;
    target.tvChinese = null;
    target.llEnglish = null;
    target.tvEnglish = null;

    // Removing each listener drops its captured reference to the activity.
    view2131689717.setOnClickListener(null);
    view2131689717 = null;
    view2131689719.setOnClickListener(null);
    view2131689719 = null;
    view2131624164.setOnClickListener(null);
    view2131624164 = null;
    view2131624167.setOnClickListener(null);
    view2131624167 = null;

    this.target = null;
  }
}
