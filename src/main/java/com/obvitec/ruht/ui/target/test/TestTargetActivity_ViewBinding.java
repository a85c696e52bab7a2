/*
 * Attaches a TestTargetActivity to its layout. The constructor assigns six required views to
 * target fields, then registers click listeners on five views, and each listener forwards the
 * tapped view to onViewClicked. unbind nulls the fields, removes the five listeners and drops the
 * target, so it works only once per binding.
 */
package com.obvitec.ruht.ui.target.test;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

/**
 * Binds the title, tv_next, the three values and ll_main (the popups' anchor); back, the three set
 * icons and ll_confirm call onViewClicked.
 */
public class TestTargetActivity_ViewBinding<T extends TestTargetActivity> implements Unbinder {
  /**
   * Used by unbind alone; each listener captured the final constructor parameter rather than
   * reading this field.
   */
  protected T target;

  /**
   * These five fields hold layout_back, iv_weight_set, iv_target_weight_set, iv_time_set and
   * ll_confirm, so unbind can detach their listeners.
   */
  private View view2131689700;

  private View view2131689706;

  private View view2131689708;

  private View view2131689710;

  private View view2131689711;

  public TestTargetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    // Each required lookup throws with the quoted field name when the id is missing or the view
    // has another type.
    target.tvNext = finder.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvWeight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvTargetWeight = finder.findRequiredViewAsType(source, R.id.tv_target_weight, "field 'tvTargetWeight'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llMain = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view2131689700 = view;
    // Five views share one handler method, so onViewClicked must switch on the view id. The
    // debouncing base drops a click arriving while an earlier one is pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_weight_set, "method 'onViewClicked'");
    view2131689706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_target_weight_set, "method 'onViewClicked'");
    view2131689708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_time_set, "method 'onViewClicked'");
    view2131689710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_confirm, "method 'onViewClicked'");
    view2131689711 = view;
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
    // A repeated unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleCenterText = null;
    target.tvNext = null;
    target.tvWeight = null;
    target.tvTargetWeight = null;
    target.tvTime = null;
    target.llMain = null;

    // Removing the listener releases the view's hold on the target.
    view2131689700.setOnClickListener(null);
    view2131689700 = null;
    view2131689706.setOnClickListener(null);
    view2131689706 = null;
    view2131689708.setOnClickListener(null);
    view2131689708 = null;
    view2131689710.setOnClickListener(null);
    view2131689710 = null;
    view2131689711.setOnClickListener(null);
    view2131689711 = null;

    this.target = null;
  }
}
