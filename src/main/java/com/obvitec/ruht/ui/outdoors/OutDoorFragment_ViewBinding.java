/*
 * Looks up the eleven OutDoorFragment view fields in source through Butter Knife's Finder and
 * attaches click listeners to four of them: the three option rows and the go layout. Each listener
 * forwards to the fragment's onViewClicked. The constructor does all the binding at once. unbind
 * undoes it by nulling the fragment's fields, detaching the four listeners and clearing target,
 * and it may be called only once.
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

import com.obvitec.ruht.R;

public class OutDoorFragment_ViewBinding<T extends OutDoorFragment> implements Unbinder {
  /**
   * Set to null at the end of unbind. The check at the start of unbind uses it to reject a
   * repeated call.
   */
  protected T target;

  /**
   * The four clickable views are kept here separately, because unbind nulls the fragment's own
   * fields before it removes these listeners.
   */
  private View llOutdoorRunView;

  private View llOutdoorJianzouView;

  private View llOutdoorQixingView;

  private View rlGoView;

  /**
   * Each lookup throws if the id is missing or the view has the wrong class. The quoted string
   * names the affected field and method in that error.
   */
  public OutDoorFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivOutdoorRun = finder.findRequiredViewAsType(source, R.id.iv_outdoor_run, "field 'ivOutdoorRun'", ImageView.class);
    target.tvOutdoorRun = finder.findRequiredViewAsType(source, R.id.tv_outdoor_run, "field 'tvOutdoorRun'", TextView.class);
    View view;
    // The lookup and cast are split so the plain View can be stored for later listener removal.
    view = finder.findRequiredView(source, R.id.ll_outdoor_run, "field 'llOutdoorRun' and method 'onViewClicked'");
    target.llOutdoorRun = finder.castView(view, R.id.ll_outdoor_run, "field 'llOutdoorRun'", LinearLayout.class);
    llOutdoorRunView = view;
    // The debouncing listener drops clicks that come too close together. It captures target, so
    // the fragment stays referenced until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOutdoorJianzou = finder.findRequiredViewAsType(source, R.id.iv_outdoor_jianzou, "field 'ivOutdoorJianzou'", ImageView.class);
    target.tvOutdoorJianzou = finder.findRequiredViewAsType(source, R.id.tv_outdoor_jianzou, "field 'tvOutdoorJianzou'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_outdoor_jianzou, "field 'llOutdoorJianzou' and method 'onViewClicked'");
    target.llOutdoorJianzou = finder.castView(view, R.id.ll_outdoor_jianzou, "field 'llOutdoorJianzou'", LinearLayout.class);
    llOutdoorJianzouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOutdoorQixing = finder.findRequiredViewAsType(source, R.id.iv_outdoor_qixing, "field 'ivOutdoorQixing'", ImageView.class);
    target.tvOutdoorQixing = finder.findRequiredViewAsType(source, R.id.tv_outdoor_qixing, "field 'tvOutdoorQixing'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_outdoor_qixing, "field 'llOutdoorQixing' and method 'onViewClicked'");
    target.llOutdoorQixing = finder.castView(view, R.id.ll_outdoor_qixing, "field 'llOutdoorQixing'", LinearLayout.class);
    llOutdoorQixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGo = finder.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_go, "field 'rlGo' and method 'onViewClicked'");
    target.rlGo = finder.castView(view, R.id.rl_go, "field 'rlGo'", RelativeLayout.class);
    rlGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException. OutDoorFragment avoids this by nulling its
   * unbinder after the first call.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivOutdoorRun = null;
    target.tvOutdoorRun = null;
    target.llOutdoorRun = null;
    target.ivOutdoorJianzou = null;
    target.tvOutdoorJianzou = null;
    target.llOutdoorJianzou = null;
    target.ivOutdoorQixing = null;
    target.tvOutdoorQixing = null;
    target.llOutdoorQixing = null;
    target.tvGo = null;
    target.rlGo = null;

    // Removing each listener drops the captured fragment reference held by the view.
    llOutdoorRunView.setOnClickListener(null);
    llOutdoorRunView = null;
    llOutdoorJianzouView.setOnClickListener(null);
    llOutdoorJianzouView = null;
    llOutdoorQixingView.setOnClickListener(null);
    llOutdoorQixingView = null;
    rlGoView.setOnClickListener(null);
    rlGoView = null;

    this.target = null;
  }
}
