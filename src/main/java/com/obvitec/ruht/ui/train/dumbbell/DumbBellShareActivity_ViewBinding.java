/*
 * Fills every view field of DumbBellShareActivity from the given source and routes clicks on the
 * back and share areas to onViewClicked. The binding object keeps the target and both clickable
 * views so that unbind can undo all of it. The constructor must run before the activity touches
 * any bound field. unbind may be called only once, and a second call throws.
 */
package com.obvitec.ruht.ui.train.dumbbell;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class DumbBellShareActivity_ViewBinding<T extends DumbBellShareActivity> implements Unbinder {
  /**
   * Set to null by unbind. A null value is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View layoutBackView;

  private View rlRightView;

  public DumbBellShareActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type. The quoted text
    // names the field in that error.
    target.ivBgHead = finder.findRequiredViewAsType(source, R.id.iv_bg_head, "field 'ivBgHead'", ImageView.class);
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvSpeed = finder.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvSpeedUnit = finder.findRequiredViewAsType(source, R.id.tv_speed_unit, "field 'tvSpeedUnit'", TextView.class);
    target.llWeight = finder.findRequiredViewAsType(source, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
    target.tvWeight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvKcal = finder.findRequiredViewAsType(source, R.id.tv_kcal, "field 'tvKcal'", TextView.class);
    target.activityDumbBellShare = finder.findRequiredViewAsType(source, R.id.activity_dumb_bell_share, "field 'activityDumbBellShare'", RelativeLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_right, "method 'onViewClicked'");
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

    // Clearing the fields stops the activity from holding views after unbinding.
    target.ivBgHead = null;
    target.titleCenterText = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvNumber = null;
    target.tvSpeed = null;
    target.tvSpeedUnit = null;
    target.llWeight = null;
    target.tvWeight = null;
    target.tvTime = null;
    target.tvKcal = null;
    target.activityDumbBellShare = null;

    // Removing the listeners drops the views' references to the target through the anonymous
    // listeners.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;

    this.target = null;
  }
}
