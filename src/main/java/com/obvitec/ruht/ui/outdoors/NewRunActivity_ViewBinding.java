/*
 * Looks up the new-run screen's views in a source through Butter Knife's Finder, stores them in
 * the NewRunActivity fields, and wires nine of them to the activity's single onViewClicked(View)
 * handler. All work happens in the constructor, so the activity's fields are usable as soon as
 * bind returns. The object then serves as the Unbinder. unbind reverses the binding: it nulls all
 * 25 fields it set, detaches the nine click listeners and clears target. Each lookup is required,
 * so a layout missing any of these ids fails at bind time rather than later with a null field.
 */
package com.obvitec.ruht.ui.outdoors;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.amap.api.maps.MapView;
import com.obvitec.ruht.R;
import com.obvitec.ruht.views.LockView;

public class NewRunActivity_ViewBinding<T extends NewRunActivity> implements Unbinder {
  /**
   * Holds the activity until unbind. unbind nulls it at the end and checks it first, so a second
   * unbind call is detected through this field.
   */
  protected T target;

  /**
   * The nine *View fields keep the clickable views apart from the activity's typed fields, so
   * unbind can still reach them to remove listeners after it has nulled the activity's copies.
   */
  private View ivLocationView;

  private View ivCloseMapView;

  private View rlCloseView;

  private View layoutBackView;

  private View ivPauseView;

  private View ivContinueView;

  private View ivFinishView;

  private View llLockView;

  private View llMapView;

  /**
   * Every lookup below is "required": Butter Knife throws if the id is absent from source or the
   * view is not of the requested class. The quoted description names the field, and any method,
   * for that error message.
   */
  public NewRunActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType does lookup and cast in one call; used for views that only need a
    // field and no click handler.
    target.map = finder.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    View view;
    // For clickable views the lookup and the cast are split so the uncast View can be kept in
    // ivLocationView and given a listener. The description names both the field and the handler
    // that depend on this id.
    view = finder.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = finder.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    ivLocationView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives within its debounce
    // window of an earlier one, then passes the view to doClick. The anonymous class captures
    // target, so the view keeps the activity reachable until unbind removes this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onViewClicked, so the activity has to tell the buttons
        // apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvRunTime = finder.findRequiredViewAsType(source, R.id.tv_run_time, "field 'tvRunTime'", TextView.class);
    target.tvRunDistance = finder.findRequiredViewAsType(source, R.id.tv_run_distance, "field 'tvRunDistance'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_close_map, "field 'ivCloseMap' and method 'onViewClicked'");
    target.ivCloseMap = finder.castView(view, R.id.iv_close_map, "field 'ivCloseMap'", ImageView.class);
    ivCloseMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
    target.rlClose = finder.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    rlCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = finder.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.rlRight = finder.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.tvDistance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvDistanceUnit = finder.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'tvDistanceUnit'", TextView.class);
    target.tvSpeed = finder.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvPaceUnit = finder.findRequiredViewAsType(source, R.id.tv_pace_unit, "field 'tvPaceUnit'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvKcal = finder.findRequiredViewAsType(source, R.id.tv_kcal, "field 'tvKcal'", TextView.class);
    // The cast to the app's own LockView fails at bind time if the layout uses a different class
    // under lock_view.
    target.lockView = finder.findRequiredViewAsType(source, R.id.lock_view, "field 'lockView'", LockView.class);
    view = finder.findRequiredView(source, R.id.iv_pause, "field 'ivPause' and method 'onViewClicked'");
    target.ivPause = finder.castView(view, R.id.iv_pause, "field 'ivPause'", ImageView.class);
    ivPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_continue, "field 'ivContinue' and method 'onViewClicked'");
    target.ivContinue = finder.castView(view, R.id.iv_continue, "field 'ivContinue'", ImageView.class);
    ivContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'onViewClicked'");
    target.ivFinish = finder.castView(view, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    ivFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llStop gets a field but no listener. Only the nine views stored in *View fields receive
    // clicks through this binding.
    target.llStop = finder.findRequiredViewAsType(source, R.id.ll_stop, "field 'llStop'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_lock, "field 'llLock' and method 'onViewClicked'");
    target.llLock = finder.castView(view, R.id.ll_lock, "field 'llLock'", LinearLayout.class);
    llLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_map, "field 'llMap' and method 'onViewClicked'");
    target.llMap = finder.castView(view, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    llMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlControl = finder.findRequiredViewAsType(source, R.id.rl_control, "field 'rlControl'", RelativeLayout.class);
    target.llMain = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  /**
   * Must run at most once per binding. A second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields keeps the activity from holding its old view hierarchy
    // after unbinding.
    target.map = null;
    target.ivLocation = null;
    target.tvRunTime = null;
    target.tvRunDistance = null;
    target.ivCloseMap = null;
    target.rlClose = null;
    target.layoutBack = null;
    target.titleCenterText = null;
    target.rlRight = null;
    target.tvDistance = null;
    target.tvDistanceUnit = null;
    target.tvSpeed = null;
    target.tvPaceUnit = null;
    target.tvTime = null;
    target.tvKcal = null;
    target.lockView = null;
    target.ivPause = null;
    target.ivContinue = null;
    target.ivFinish = null;
    target.llStop = null;
    target.llLock = null;
    target.llMap = null;
    target.rlControl = null;
    target.llMain = null;
    target.tvNumber = null;

    // Setting the listener to null drops the anonymous listener and the activity reference it
    // captured. This relies on the *View fields still being set, which holds only on the first
    // unbind.
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    ivCloseMapView.setOnClickListener(null);
    ivCloseMapView = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    ivPauseView.setOnClickListener(null);
    ivPauseView = null;
    ivContinueView.setOnClickListener(null);
    ivContinueView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
    llLockView.setOnClickListener(null);
    llLockView = null;
    llMapView.setOnClickListener(null);
    llMapView = null;

    // Clearing target marks the binding as spent, which the null check at the top relies on.
    this.target = null;
  }
}
