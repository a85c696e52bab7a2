/*
 * Binds a RecyclerView, a support-library SwipeRefreshLayout, the title and two date TextViews
 * onto the target. It attaches debounced listeners to back and to both date views, all calling
 * onViewClicked. Each date view serves twice: the same instance is stored as a field, so the
 * activity can set its text, and used as a click source. unbind clears all five fields and the
 * three listeners, then nulls target; calling it again throws IllegalStateException.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

/**
 * Binds the history screen's views; back and the two dates go to onViewClicked.
 */
public class BraceletHistoryActivity_ViewBinding<T extends BraceletHistoryActivity> implements Unbinder {
  /**
   * Null once unbind has run; the check in unbind relies on this.
   */
  protected T target;

  private View layoutBackView;

  private View tvStartDateView;

  private View tvEndDateView;

  public BraceletHistoryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // rv_history and swipe_refresh must be these support-library classes or subclasses in the
    // layout, or the typed lookup throws.
    target.rvHistory = finder.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up once and then cast, so the listener and the tvStartDate field share one view.
    view = finder.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = finder.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = finder.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    // Debouncing stops a fast double tap on a date from reaching onViewClicked twice.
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

    target.tvStartDate = null;
    target.tvEndDate = null;
    target.rvHistory = null;
    target.swipeRefresh = null;
    target.titleCenterText = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // released activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;

    this.target = null;
  }
}
