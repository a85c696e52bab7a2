/*
 * Binds a TestSportSizeAvtivity to its view tree. The constructor stores six required views in the
 * target. It then registers six click listeners, for back, the four level rows and ll_next, and
 * each calls onViewClicked with the tapped view. unbind undoes this in reverse roles: it clears
 * the target's fields, detaches each stored listener and drops the target, after which the binding
 * cannot be used again.
 */
package com.obvitec.ruht.ui.target.test;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

/**
 * Binds the title, rl_right and the four level images; back, the four levels and ll_next call
 * onViewClicked.
 */
public class TestSportSizeAvtivity_ViewBinding<T extends TestSportSizeAvtivity> implements Unbinder {
  protected T target;

  /**
   * The six view fields keep the click sources so unbind can set their listeners back to null.
   */
  private View view2131689700;

  private View view2131689749;

  private View view2131689751;

  private View view2131689753;

  private View view2131689755;

  private View view2131689757;

  public TestSportSizeAvtivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If the layout lacks one of these ids, or the view is not of the requested class, the lookup
    // throws naming the quoted field, so a mismatched layout fails at bind time.
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.rlRight = finder.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.ivSet = finder.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.ivZhongdeng = finder.findRequiredViewAsType(source, R.id.iv_zhongdeng, "field 'ivZhongdeng'", ImageView.class);
    target.ivHigh = finder.findRequiredViewAsType(source, R.id.iv_high, "field 'ivHigh'", ImageView.class);
    target.ivHeary = finder.findRequiredViewAsType(source, R.id.iv_heary, "field 'ivHeary'", ImageView.class);
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view2131689700 = view;
    // The same target method receives all six clicks and has to dispatch on the view id. The
    // debouncing base drops a click that lands before an earlier one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_set, "method 'onViewClicked'");
    view2131689749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zhongdeng, "method 'onViewClicked'");
    view2131689751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_high, "method 'onViewClicked'");
    view2131689753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_heary, "method 'onViewClicked'");
    view2131689755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_next is the extra click source this binding has beyond the back button and the four level
    // rows.
    view = finder.findRequiredView(source, R.id.ll_next, "method 'onViewClicked'");
    view2131689757 = view;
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
    // Reached on a repeated unbind, since the first call nulls target as its final step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleCenterText = null;
    target.rlRight = null;
    target.ivSet = null;
    target.ivZhongdeng = null;
    target.ivHigh = null;
    target.ivHeary = null;

    // Clearing the listener breaks the view's reference to the target captured in it.
    view2131689700.setOnClickListener(null);
    view2131689700 = null;
    view2131689749.setOnClickListener(null);
    view2131689749 = null;
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131689753.setOnClickListener(null);
    view2131689753 = null;
    view2131689755.setOnClickListener(null);
    view2131689755 = null;
    view2131689757.setOnClickListener(null);
    view2131689757 = null;

    this.target = null;
  }
}
