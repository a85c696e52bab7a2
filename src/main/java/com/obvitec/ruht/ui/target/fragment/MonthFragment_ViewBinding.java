/*
 * Looks up the three views MonthFragment needs by resource id and assigns them to its fields; a
 * missing id or wrong view type makes findRequiredViewAsType throw during binding.
 */
package com.obvitec.ruht.ui.target.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class MonthFragment_ViewBinding<T extends MonthFragment> implements Unbinder {
  protected T target;

  public MonthFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvViewpagerTitle = finder.findRequiredViewAsType(source, R.id.tv_viewpager_title, "field 'tvViewpagerTitle'", TextView.class);
    target.llMain = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvDays = finder.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);

  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind nulls the fields and then target, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvViewpagerTitle = null;
    target.llMain = null;
    target.tvDays = null;

    this.target = null;
  }
}
