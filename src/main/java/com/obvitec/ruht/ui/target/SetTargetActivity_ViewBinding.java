/*
 * Wires SetTargetActivity's views. The constructor looks up each required view by id in the source
 * and stores it in the activity's matching field, then attaches debouncing click listeners to five
 * views, all forwarding to onViewClicked, which tells them apart by id. unbind reverses this: it
 * nulls the activity's fields, detaches and forgets the click views, and drops the target. The
 * constructor must run before any bound field of the activity is read.
 */
package com.obvitec.ruht.ui.target;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

// Generated code from Butter Knife. Do not modify!
public class SetTargetActivity_ViewBinding<T extends SetTargetActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * The five click views are kept only so unbind can remove their listeners later.
   */
  private View layoutBackView;

  private View ivWeightSetView;

  private View ivTargetWeightSetView;

  private View ivTimeSetView;

  private View llConfirmView;

  public SetTargetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups throw instead of leaving a null field when the layout lacks the id or the
    // view has the wrong type.
    target.llMain = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.tvWeight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvTargetWeight = finder.findRequiredViewAsType(source, R.id.tv_target_weight, "field 'tvTargetWeight'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSuggestCal = finder.findRequiredViewAsType(source, R.id.tv_suggest_cal, "field 'tvSuggestCal'", TextView.class);
    target.tvManpao = finder.findRequiredViewAsType(source, R.id.tv_manpao, "field 'tvManpao'", TextView.class);
    target.tvJianzou = finder.findRequiredViewAsType(source, R.id.tv_jianzou, "field 'tvJianzou'", TextView.class);
    target.tvTiaosheng = finder.findRequiredViewAsType(source, R.id.tv_tiaosheng, "field 'tvTiaosheng'", TextView.class);
    target.tvDanche = finder.findRequiredViewAsType(source, R.id.tv_danche, "field 'tvDanche'", TextView.class);
    // The string names the bound method and appears in the error if the view is missing.
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // Confirm does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_weight_set, "method 'onViewClicked'");
    ivWeightSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_target_weight_set, "method 'onViewClicked'");
    ivTargetWeightSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_time_set, "method 'onViewClicked'");
    ivTimeSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_confirm, "method 'onViewClicked'");
    llConfirmView = view;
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
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llMain = null;
    target.titleCenterText = null;
    target.tvWeight = null;
    target.tvTargetWeight = null;
    target.tvTime = null;
    target.tvSuggestCal = null;
    target.tvManpao = null;
    target.tvJianzou = null;
    target.tvTiaosheng = null;
    target.tvDanche = null;

    // Listeners are removed before the references are dropped so the views stop calling back into
    // the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    ivWeightSetView.setOnClickListener(null);
    ivWeightSetView = null;
    ivTargetWeightSetView.setOnClickListener(null);
    ivTargetWeightSetView = null;
    ivTimeSetView.setOnClickListener(null);
    ivTimeSetView = null;
    llConfirmView.setOnClickListener(null);
    llConfirmView = null;

    // Cleared last; this also arms the guard against a repeated unbind.
    this.target = null;
  }
}
