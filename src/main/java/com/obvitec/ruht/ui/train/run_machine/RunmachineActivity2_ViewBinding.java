/*
 * Ties RunmachineActivity2 to its layout. The constructor fills three target fields with required
 * views and registers listeners on three clickable views, all forwarding to onViewClicked. unbind
 * clears the fields, removes those listeners and drops the target. A second unbind throws.
 */
package com.obvitec.ruht.ui.train.run_machine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

/**
 * Binds RunmachineActivity2's views and sends clicks on layout_back, tv_run_machine_connected and
 * tv_run_machine_change to onViewClicked.
 */
public class RunmachineActivity2_ViewBinding<T extends RunmachineActivity2> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the click sources so unbind can detach their listeners.
   */
  private View layoutBackView;

  private View tvRunMachineConnectedView;

  private View tvRunMachineChangeView;

  public RunmachineActivity2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws here, naming the quoted field, so layout
    // mismatches surface at bind time.
    target.ivRunMachine = finder.findRequiredViewAsType(source, R.id.iv_run_machine, "field 'ivRunMachine'", ImageView.class);
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    // Three views share one method, so onViewClicked must branch on the view id; the debouncing
    // base drops a click that arrives while an earlier one is pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_run_machine_connected, "method 'onViewClicked'");
    tvRunMachineConnectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_run_machine_change, "method 'onViewClicked'");
    tvRunMachineChangeView = view;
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

    target.ivRunMachine = null;
    target.titleCenterText = null;
    target.tvName = null;

    // Each listener holds the target, so it is cleared before its view reference is dropped.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvRunMachineConnectedView.setOnClickListener(null);
    tvRunMachineConnectedView = null;
    tvRunMachineChangeView.setOnClickListener(null);
    tvRunMachineChangeView = null;

    this.target = null;
  }
}
