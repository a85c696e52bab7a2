/*
 * Looks up the fragment's views by id in the source and stores them in its fields, then routes
 * clicks on the date icon to onViewClicked through a debouncing listener. unbind undoes both,
 * nulling each field and detaching the click listener. It can run once per binding; a second call
 * throws.
 */
package com.obvitec.ruht.ui.me.history;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class HistoryDayFragment_ViewBinding<T extends HistoryDayFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener set on the icon; the fragment has no field of its own
   * for this view.
   */
  private View ivSelectDate;

  public HistoryDayFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: if the layout lacks one of these ids, binding throws at once
    // instead of leaving a null field.
    target.tvCal = finder.findRequiredViewAsType(source, R.id.tv_cal, "field 'tvCal'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvDay = finder.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvYearUnit = finder.findRequiredViewAsType(source, R.id.tv_year_unit, "field 'tvYearUnit'", TextView.class);
    target.tvMonthUnit = finder.findRequiredViewAsType(source, R.id.tv_month_unit, "field 'tvMonthUnit'", TextView.class);
    target.tvDayUnit = finder.findRequiredViewAsType(source, R.id.tv_day_unit, "field 'tvDayUnit'", TextView.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    View view = finder.findRequiredView(source, R.id.iv_select_date, "method 'onViewClicked'");
    ivSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is cleared at the end of unbind, so a second call fails
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCal = null;
    target.tvTime = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvDay = null;
    target.tvYearUnit = null;
    target.tvMonthUnit = null;
    target.tvDayUnit = null;
    target.listview = null;

    ivSelectDate.setOnClickListener(null);
    ivSelectDate = null;

    this.target = null;
  }
}
