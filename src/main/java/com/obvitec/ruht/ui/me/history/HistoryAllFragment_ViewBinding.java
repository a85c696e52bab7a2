/*
 * Butter Knife view binding for HistoryAllFragment. The constructor binds six views into the
 * fragment. The start and end date views also get debouncing listeners that call onViewClicked.
 * unbind undoes all of this once.
 */
package com.obvitec.ruht.ui.me.history;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class HistoryAllFragment_ViewBinding<T extends HistoryAllFragment> implements Unbinder {
  /**
   * Non-null while bound; unbind clears it last.
   */
  protected T target;

  /**
   * This field and the next one keep the two date views so unbind can detach their listeners.
   */
  private View view2131689775;

  private View view2131689776;

  public HistoryAllFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups: a layout without one of these ids makes the constructor throw.
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCal = finder.findRequiredViewAsType(source, R.id.tv_cal, "field 'tvCal'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    // The same found view is used both for the field and for the listener below.
    target.tvStartDate = finder.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view2131689775 = view;
    // Debouncing keeps a quick double tap on a date from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = finder.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view2131689776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and its refresh wrapper are fields only; they have no click bindings.
    target.rvHistory = finder.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvCal = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.rvHistory = null;
    target.swipeRefresh = null;

    // Only the two date views carry listeners, so only they are detached before their references
    // are dropped.
    view2131689775.setOnClickListener(null);
    view2131689775 = null;
    view2131689776.setOnClickListener(null);
    view2131689776 = null;

    // Clearing target is what the check at the top of unbind tests.
    this.target = null;
  }
}
