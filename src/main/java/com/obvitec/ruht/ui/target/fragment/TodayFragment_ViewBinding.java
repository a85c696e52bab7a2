/*
 * Finds the circle view and the two calorie text views by resource id and assigns them to
 * TodayFragment's fields. A missing id or wrong view type makes findRequiredViewAsType throw while
 * binding.
 */
package com.obvitec.ruht.ui.target.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;
import com.obvitec.ruht.views.TargetCircleView;

public class TodayFragment_ViewBinding<T extends TodayFragment> implements Unbinder {
  protected T target;

  public TodayFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.targetCircleView = finder.findRequiredViewAsType(source, R.id.target_circle_view, "field 'targetCircleView'", TargetCircleView.class);
    target.tvConsumeCal = finder.findRequiredViewAsType(source, R.id.tv_consume_cal, "field 'tvConsumeCal'", TextView.class);
    target.tvSurplusCal = finder.findRequiredViewAsType(source, R.id.tv_surplus_cal, "field 'tvSurplusCal'", TextView.class);

  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind nulls the fields and then target, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.targetCircleView = null;
    target.tvConsumeCal = null;
    target.tvSurplusCal = null;

    this.target = null;
  }
}
