/*
 * Binds RacecarActivity's annotated fields to the views in its layout and routes clicks on six of
 * them to onViewClicked. The constructor looks up every view, fails if a required one is missing,
 * and keeps the clickable views so unbind can detach their listeners. unbind nulls the activity's
 * fields, removes those listeners and clears target, so it can run only once.
 */
package com.obvitec.ruht.ui.train.racecar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class RacecarActivity_ViewBinding<T extends RacecarActivity> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call is detected through this field.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the target's field alone would be null by
   * then.
   */
  private View layoutBackView;

  private View llOpenBluetoothView;

  private View llSearchView;

  private View llConnectView;

  private View rlFinishView;

  private View rlShareView;

  /**
   * Each lookup throws if the id is missing, and the quoted text names the field and method used
   * in that error.
   */
  public RacecarActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    // castView checks that the view has the declared field type, here LinearLayout, before
    // assigning it.
    target.layoutBack = finder.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener ignores repeated taps that arrive too quickly, so a double tap does
    // not start, for example, two share screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step and need no stored reference.
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.rlRight = finder.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.tvDistance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvDistanceUnit = finder.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'tvDistanceUnit'", TextView.class);
    target.ivPace = finder.findRequiredViewAsType(source, R.id.iv_pace, "field 'ivPace'", ImageView.class);
    target.tvPace = finder.findRequiredViewAsType(source, R.id.tv_pace, "field 'tvPace'", TextView.class);
    target.tvPaceUnit = finder.findRequiredViewAsType(source, R.id.tv_pace_unit, "field 'tvPaceUnit'", TextView.class);
    target.tvSpeed = finder.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvHeart = finder.findRequiredViewAsType(source, R.id.tv_heart, "field 'tvHeart'", TextView.class);
    target.tvKcal = finder.findRequiredViewAsType(source, R.id.tv_kcal, "field 'tvKcal'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_open_bluetooth, "field 'llOpenBluetooth' and method 'onViewClicked'");
    target.llOpenBluetooth = finder.castView(view, R.id.ll_open_bluetooth, "field 'llOpenBluetooth'", LinearLayout.class);
    llOpenBluetoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_connect, "field 'llConnect' and method 'onViewClicked'");
    target.llConnect = finder.castView(view, R.id.ll_connect, "field 'llConnect'", LinearLayout.class);
    llConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlUnconnect = finder.findRequiredViewAsType(source, R.id.rl_unconnect, "field 'rlUnconnect'", RelativeLayout.class);
    // rl_connect is cast to LinearLayout to match the field's declared type, despite its prefix.
    target.rlConnect = finder.findRequiredViewAsType(source, R.id.rl_connect, "field 'rlConnect'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'onViewClicked'");
    target.rlFinish = finder.castView(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onViewClicked'");
    target.rlShare = finder.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    rlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llFinish is bound last; onViewClicked reads its visibility to decide whether back needs
    // confirmation.
    target.llFinish = finder.findRequiredViewAsType(source, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field releases the views and ensures the activity no longer uses them.
    target.layoutBack = null;
    target.titleCenterText = null;
    target.rlRight = null;
    target.tvDistance = null;
    target.tvDistanceUnit = null;
    target.ivPace = null;
    target.tvPace = null;
    target.tvPaceUnit = null;
    target.tvSpeed = null;
    target.tvHeart = null;
    target.tvKcal = null;
    target.tvTime = null;
    target.llOpenBluetooth = null;
    target.llSearch = null;
    target.llConnect = null;
    target.rlUnconnect = null;
    target.rlConnect = null;
    target.rlFinish = null;
    target.rlShare = null;
    target.llFinish = null;

    // Removing the listeners stops the views from holding the target through their click
    // callbacks.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    llOpenBluetoothView.setOnClickListener(null);
    llOpenBluetoothView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llConnectView.setOnClickListener(null);
    llConnectView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;

    // Clearing target marks this binding as used up.
    this.target = null;
  }
}
