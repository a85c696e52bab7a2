/*
 * Fills the seventeen view fields of ShareActivity from its layout and routes clicks on the back
 * and right title views to onViewClicked. Every lookup is required, so binding fails at once,
 * naming the field, if the layout lacks an id. The two clickable views are also kept in fields of
 * this class. That lets unbind remove their listeners after the target's fields have been nulled.
 * unbind may run once, since it clears target and throws when called again.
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

public class ShareActivity_ViewBinding<T extends ShareActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept apart from target.layoutBack so that its listener can still be removed after that field
   * is nulled.
   */
  private View layoutBackView;

  private View rlRightView;

  /**
   * target is final so the anonymous listeners below can call it. They keep that reference until
   * unbind removes them.
   */
  public ShareActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that needs both a field and a click handler.
    View view;
    target.rlMain = finder.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.ivBgHead = finder.findRequiredViewAsType(source, R.id.iv_bg_head, "field 'ivBgHead'", ImageView.class);
    // findRequiredView followed by castView, instead of findRequiredViewAsType, because the
    // untyped view is also needed for the listener and the stored reference.
    view = finder.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = finder.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener ignores a click that closely follows another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Same pattern for the right title view, whose click opens the share popup through
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDistance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvDistanceUnit = finder.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'tvDistanceUnit'", TextView.class);
    target.tvPace = finder.findRequiredViewAsType(source, R.id.tv_pace, "field 'tvPace'", TextView.class);
    target.tvPaceUnit = finder.findRequiredViewAsType(source, R.id.tv_pace_unit, "field 'tvPaceUnit'", TextView.class);
    target.tvSpeed = finder.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvHeart = finder.findRequiredViewAsType(source, R.id.tv_heart, "field 'tvHeart'", TextView.class);
    target.tvKcal = finder.findRequiredViewAsType(source, R.id.tv_kcal, "field 'tvKcal'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlMain = null;
    target.ivBgHead = null;
    target.layoutBack = null;
    target.titleCenterText = null;
    target.ivRight = null;
    target.rlRight = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvDistance = null;
    target.tvDistanceUnit = null;
    target.tvPace = null;
    target.tvPaceUnit = null;
    target.tvSpeed = null;
    target.tvHeart = null;
    target.tvKcal = null;
    target.tvTime = null;

    // Listeners are removed through the stored views, because target.layoutBack and target.rlRight
    // are already null at this point.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;

    this.target = null;
  }
}
