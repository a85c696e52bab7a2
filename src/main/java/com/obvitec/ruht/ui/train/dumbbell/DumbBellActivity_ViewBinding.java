/*
 * Binds DumbBellActivity's views and click handlers for ButterKnife. The constructor looks up each
 * required view by id and stores it in the activity's fields, then attaches debounced click
 * listeners that route layout_back, rl_finish and rl_share to onViewClicked. The three clickable
 * views are kept so unbind can detach their listeners. unbind nulls every field and listener, and
 * clears target last, so a second call throws.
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

public class DumbBellActivity_ViewBinding<T extends DumbBellActivity> implements Unbinder {
  protected T target;

  private View layoutBackView;

  private View rlFinishView;

  private View rlShareView;

  public DumbBellActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the string names the field in that error.
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvSpeed = finder.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvSpeedUnit = finder.findRequiredViewAsType(source, R.id.tv_speed_unit, "field 'tvSpeedUnit'", TextView.class);
    target.llWeight = finder.findRequiredViewAsType(source, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
    target.tvWeight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvKcal = finder.findRequiredViewAsType(source, R.id.tv_kcal, "field 'tvKcal'", TextView.class);
    target.rlUnconnect = finder.findRequiredViewAsType(source, R.id.rl_unconnect, "field 'rlUnconnect'", RelativeLayout.class);
    target.rlConnect = finder.findRequiredViewAsType(source, R.id.rl_connect, "field 'rlConnect'", LinearLayout.class);
    target.llFinish = finder.findRequiredViewAsType(source, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the main thread, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_finish, "method 'onViewClicked'");
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_share, "method 'onViewClicked'");
    rlShareView = view;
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
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleCenterText = null;
    target.ivRight = null;
    target.tvNumber = null;
    target.tvSpeed = null;
    target.tvSpeedUnit = null;
    target.llWeight = null;
    target.tvWeight = null;
    target.tvTime = null;
    target.tvKcal = null;
    target.rlUnconnect = null;
    target.rlConnect = null;
    target.llFinish = null;

    // Listeners are detached before the references are dropped, so these views no longer call into
    // the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;

    this.target = null;
  }
}
