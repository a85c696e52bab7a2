/*
 * At construction it fills thirteen view fields on the target and attaches a debounced click
 * listener to eight views, all of which call the single onViewClicked; that method must branch on
 * the clicked view's id. Ten views are bound only as fields, five only as click sources, and three
 * (tv_step, layout_back, rl_right) as both. Each click view is also kept in a private field so
 * unbind can remove its listener. unbind then clears the target, and it throws if called a second
 * time.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;
import com.obvitec.ruht.views.BraceletArcView;

/**
 * Binds the bracelet screen's views and sends the clicks of its eight views to onViewClicked.
 */
public class BraceletActivity_ViewBinding<T extends BraceletActivity> implements Unbinder {
  /**
   * Cleared by unbind; null means the binding has already been released.
   */
  protected T target;

  /**
   * The eight private view fields exist only so unbind can detach the listeners set in the
   * constructor.
   */
  private View tvStepView;

  private View llHistoryView;

  private View llTargetView;

  private View llPhoneView;

  private View llAlarmView;

  private View llSleepView;

  private View layoutBackView;

  private View rlRightView;

  public BraceletActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the requested
    // class. The layout must therefore contain all these ids with compatible types.
    target.ivPower = finder.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    target.tvPowerValue = finder.findRequiredViewAsType(source, R.id.tv_power_value, "field 'tvPowerValue'", TextView.class);
    target.tvKcal = finder.findRequiredViewAsType(source, R.id.tv_kcal, "field 'tvKcal'", TextView.class);
    target.tvDistance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvTargetStep = finder.findRequiredViewAsType(source, R.id.tv_target_step, "field 'tvTargetStep'", TextView.class);
    // braceletView must be a BraceletArcView or a subclass; any other view under this id fails the
    // typed lookup.
    target.braceletView = finder.findRequiredViewAsType(source, R.id.bracelet_view, "field 'braceletView'", BraceletArcView.class);
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.titleRightText = finder.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    // rlConnect is cast to LinearLayout and rlUnconnect to RelativeLayout; each layout element
    // must be of exactly that class or a subclass.
    target.rlConnect = finder.findRequiredViewAsType(source, R.id.rl_connect, "field 'rlConnect'", LinearLayout.class);
    target.rlUnconnect = finder.findRequiredViewAsType(source, R.id.rl_unconnect, "field 'rlUnconnect'", RelativeLayout.class);
    // A view that is both a field and a click source is looked up once and then cast, so the field
    // and the listener refer to the same instance.
    view = finder.findRequiredView(source, R.id.tv_step, "field 'tvStep' and method 'onViewClicked'");
    target.tvStep = finder.castView(view, R.id.tv_step, "field 'tvStep'", TextView.class);
    tvStepView = view;
    // The debouncing listener drops a further click until the main thread has handled the previous
    // one, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are click sources only; the activity holds no field for them.
    view = finder.findRequiredView(source, R.id.ll_history, "method 'onViewClicked'");
    llHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_target, "method 'onViewClicked'");
    llTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_alarm, "method 'onViewClicked'");
    llAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sleep, "method 'onViewClicked'");
    llSleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_back is both a field on the target and a click source, looked up once and cast like
    // tv_step.
    view = finder.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = finder.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightView = view;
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

    // Fields are nulled so the activity no longer references the views after unbind.
    target.ivPower = null;
    target.tvPowerValue = null;
    target.tvKcal = null;
    target.tvDistance = null;
    target.tvStep = null;
    target.tvTargetStep = null;
    target.braceletView = null;
    target.layoutBack = null;
    target.titleCenterText = null;
    target.titleRightText = null;
    target.rlRight = null;
    target.rlConnect = null;
    target.rlUnconnect = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // onViewClicked on a released target.
    tvStepView.setOnClickListener(null);
    tvStepView = null;
    llHistoryView.setOnClickListener(null);
    llHistoryView = null;
    llTargetView.setOnClickListener(null);
    llTargetView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llAlarmView.setOnClickListener(null);
    llAlarmView = null;
    llSleepView.setOnClickListener(null);
    llSleepView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;

    this.target = null;
  }
}
