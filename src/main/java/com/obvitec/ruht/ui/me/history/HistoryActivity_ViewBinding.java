/*
 * Butter Knife view binding for HistoryActivity. The constructor binds tvTitleDay, tvTitleYear and
 * viewPager into the activity. It wires the two titles and layout_back to the activity's
 * onViewClicked through debouncing listeners. unbind must run exactly once: it clears those fields
 * and listeners, then target.
 */
package com.obvitec.ruht.ui.me.history;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class HistoryActivity_ViewBinding<T extends HistoryActivity> implements Unbinder {
  /**
   * Stays non-null until unbind; a null value means the bindings are already cleared.
   */
  protected T target;

  /**
   * This field and the next two keep the three clickable views for unbind.
   */
  private View view2131689714;

  private View view2131689715;

  private View view2131624164;

  public HistoryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_title_day, "field 'tvTitleDay' and method 'onViewClicked'");
    // castView reuses the view found just above, so one lookup serves both the field and the click
    // listener.
    target.tvTitleDay = finder.castView(view, R.id.tv_title_day, "field 'tvTitleDay'", TextView.class);
    view2131689714 = view;
    // Debounced, so a quick second tap on the title does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_year, "field 'tvTitleYear' and method 'onViewClicked'");
    target.tvTitleYear = finder.castView(view, R.id.tv_title_year, "field 'tvTitleYear'", TextView.class);
    view2131689715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // layout_back has only a click binding and no field in the activity.
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view2131624164 = view;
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
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleDay = null;
    target.tvTitleYear = null;
    target.viewPager = null;

    // Listeners hold target, so they are removed before the view references are dropped.
    view2131689714.setOnClickListener(null);
    view2131689714 = null;
    view2131689715.setOnClickListener(null);
    view2131689715 = null;
    view2131624164.setOnClickListener(null);
    view2131624164 = null;

    // Clearing target is what makes a later unbind throw.
    this.target = null;
  }
}
