/*
 * Butter Knife binding for TrainFragment: the constructor looks up each required view in the
 * source, assigns it to the fragment's fields and sends clicks on the start area to onClick, and
 * unbind reverses all of this. The required lookups fail when an id is missing or has the wrong
 * type, and the description strings name the field in that error.
 */
package com.obvitec.ruht.ui.train;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class TrainFragment_ViewBinding<T extends TrainFragment> implements Unbinder {
  protected T target;

  private View llStartView;

  public TrainFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTrainCal = finder.findRequiredViewAsType(source, R.id.tv_train_cal, "field 'tvTrainCal'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTrainTime = finder.findRequiredViewAsType(source, R.id.tv_train_time, "field 'tvTrainTime'", TextView.class);
    target.tvAllCal = finder.findRequiredViewAsType(source, R.id.tv_all_cal, "field 'tvAllCal'", TextView.class);
    target.tvAllTime = finder.findRequiredViewAsType(source, R.id.tv_all_time, "field 'tvAllTime'", TextView.class);
    View view = finder.findRequiredView(source, R.id.ll_start, "field 'llStart' and method 'onClick'");
    target.llStart = finder.castView(view, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    // Kept so that unbind can remove the listener from the same view after the fragment's field
    // has been cleared.
    llStartView = view;
    // The debouncing listener ignores repeat clicks until the previous one has been handled, so
    // rapid taps do not stack several launches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks the bindings as already cleared, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTrainCal = null;
    target.tvTime = null;
    target.tvTrainTime = null;
    target.tvAllCal = null;
    target.tvAllTime = null;
    target.llStart = null;

    llStartView.setOnClickListener(null);
    llStartView = null;

    // Clearing the target last is what makes the double-unbind check above work.
    this.target = null;
  }
}
