/*
 * Connects WeekFragment's layout to its fields: the ll_main container, seven value text views and
 * seven date text views. They are assigned on construction and cleared by unbind. Numbered fields
 * pair with ids of the same number, so tvValue3 and tvDate3 come from tv_value3 and tv_date3.
 */
package com.obvitec.ruht.ui.target.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class WeekFragment_ViewBinding<T extends WeekFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if its id is missing from source or holds another view type, so the layout
   * must provide all fifteen views.
   */
  public WeekFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.llMain = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    // tvValue1 to tvValue7 take tv_value1 to tv_value7 in order.
    target.tvValue1 = finder.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
    target.tvValue2 = finder.findRequiredViewAsType(source, R.id.tv_value2, "field 'tvValue2'", TextView.class);
    target.tvValue3 = finder.findRequiredViewAsType(source, R.id.tv_value3, "field 'tvValue3'", TextView.class);
    target.tvValue4 = finder.findRequiredViewAsType(source, R.id.tv_value4, "field 'tvValue4'", TextView.class);
    target.tvValue5 = finder.findRequiredViewAsType(source, R.id.tv_value5, "field 'tvValue5'", TextView.class);
    target.tvValue6 = finder.findRequiredViewAsType(source, R.id.tv_value6, "field 'tvValue6'", TextView.class);
    target.tvValue7 = finder.findRequiredViewAsType(source, R.id.tv_value7, "field 'tvValue7'", TextView.class);
    // tvDate1 to tvDate7 take tv_date1 to tv_date7 in the same order.
    target.tvDate1 = finder.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvDate2 = finder.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    target.tvDate3 = finder.findRequiredViewAsType(source, R.id.tv_date3, "field 'tvDate3'", TextView.class);
    target.tvDate4 = finder.findRequiredViewAsType(source, R.id.tv_date4, "field 'tvDate4'", TextView.class);
    target.tvDate5 = finder.findRequiredViewAsType(source, R.id.tv_date5, "field 'tvDate5'", TextView.class);
    target.tvDate6 = finder.findRequiredViewAsType(source, R.id.tv_date6, "field 'tvDate6'", TextView.class);
    target.tvDate7 = finder.findRequiredViewAsType(source, R.id.tv_date7, "field 'tvDate7'", TextView.class);

  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind target is null, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llMain = null;
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvValue4 = null;
    target.tvValue5 = null;
    target.tvValue6 = null;
    target.tvValue7 = null;
    target.tvDate1 = null;
    target.tvDate2 = null;
    target.tvDate3 = null;
    target.tvDate4 = null;
    target.tvDate5 = null;
    target.tvDate6 = null;
    target.tvDate7 = null;

    // All fifteen fields are nulled before target is dropped, so the fragment keeps no reference
    // to these views.
    this.target = null;
  }
}
