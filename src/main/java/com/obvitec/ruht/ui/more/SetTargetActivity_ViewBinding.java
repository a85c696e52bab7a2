/*
 * Binds SetTargetActivity through Butter Knife. The constructor stores the title, tv_weight,
 * tv_target_weight, tv_time and ll_main views into the activity. It attaches debouncing listeners
 * to the three iv_ set buttons, ll_confirm and layout_back, all calling onViewClicked with the
 * tapped view. These five clicked views are kept so unbind can detach them. unbind nulls the five
 * activity fields and clears the listeners and the target, and it may run only once.
 */
package com.obvitec.ruht.ui.more;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

// Generated code from Butter Knife. Do not modify!
public class SetTargetActivity_ViewBinding<T extends SetTargetActivity> implements Unbinder {
  protected T target;

  /**
   * Clicked views, kept only so unbind can take their listeners off.
   */
  private View view2131689725;

  private View view2131689727;

  private View view2131689729;

  private View view2131689730;

  private View view2131624164;

  public SetTargetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or the view has the wrong type; the quoted
    // string names the field in that error.
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.tvWeight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvTargetWeight = finder.findRequiredViewAsType(source, R.id.tv_target_weight, "field 'tvTargetWeight'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // ll_main is only stored, with no listener, so unbind just nulls it.
    target.llMain = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_weight_set, "method 'onViewClicked'");
    view2131689725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_target_weight_set, "method 'onViewClicked'");
    view2131689727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_time_set, "method 'onViewClicked'");
    view2131689729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_confirm shares onViewClicked with the other buttons; the tapped view is the only
    // argument.
    view = finder.findRequiredView(source, R.id.ll_confirm, "method 'onViewClicked'");
    view2131689730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Guards against a second unbind, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleCenterText = null;
    target.tvWeight = null;
    target.tvTargetWeight = null;
    target.tvTime = null;
    target.llMain = null;

    // Detaching the listeners releases their captured reference to the activity.
    view2131689725.setOnClickListener(null);
    view2131689725 = null;
    view2131689727.setOnClickListener(null);
    view2131689727 = null;
    view2131689729.setOnClickListener(null);
    view2131689729 = null;
    view2131689730.setOnClickListener(null);
    view2131689730 = null;
    view2131624164.setOnClickListener(null);
    view2131624164 = null;

    this.target = null;
  }
}
