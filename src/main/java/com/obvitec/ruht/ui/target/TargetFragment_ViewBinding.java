/*
 * Wires TargetFragment's views and clicks. The constructor looks up nine views by id and stores
 * them in the fragment's fields. It then attaches debouncing click listeners to the health-test
 * and set-target rows, and both listeners forward to onViewClicked. unbind nulls those fields and
 * removes both listeners.
 */
package com.obvitec.ruht.ui.target;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class TargetFragment_ViewBinding<T extends TargetFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the health-test row so unbind can remove its listener.
   */
  private View view2131624411;

  /**
   * Keeps the set-target row so unbind can remove its listener.
   */
  private View view2131624412;

  public TargetFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, if the id is missing from
    // the layout or the view has a different type.
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvCurrentWeight = finder.findRequiredViewAsType(source, R.id.tv_current_weight, "field 'tvCurrentWeight'", TextView.class);
    target.tvTargetWeight = finder.findRequiredViewAsType(source, R.id.tv_target_weight, "field 'tvTargetWeight'", TextView.class);
    target.tvSuggestCal = finder.findRequiredViewAsType(source, R.id.tv_suggest_cal, "field 'tvSuggestCal'", TextView.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.dotFirst = finder.findRequiredViewAsType(source, R.id.dot_first, "field 'dotFirst'", ImageView.class);
    target.dotSecond = finder.findRequiredViewAsType(source, R.id.dot_second, "field 'dotSecond'", ImageView.class);
    target.dotThrid = finder.findRequiredViewAsType(source, R.id.dot_thrid, "field 'dotThrid'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_health_test, "method 'onViewClicked'");
    view2131624411 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_set_target, "method 'onViewClicked'");
    view2131624412 = view;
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
    // A second call throws, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleCenterText = null;
    target.ivHead = null;
    target.tvCurrentWeight = null;
    target.tvTargetWeight = null;
    target.tvSuggestCal = null;
    target.viewPager = null;
    target.dotFirst = null;
    target.dotSecond = null;
    target.dotThrid = null;

    // Removing the listeners means the row views no longer refer to the fragment through the
    // anonymous classes.
    view2131624411.setOnClickListener(null);
    view2131624411 = null;
    view2131624412.setOnClickListener(null);
    view2131624412 = null;

    this.target = null;
  }
}
