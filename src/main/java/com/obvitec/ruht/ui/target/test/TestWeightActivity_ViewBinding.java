/*
 * Wires TestWeightActivity's views. The constructor looks each id up through the Finder, assigns
 * the view to the activity's matching field, and gives the back and next views debounced click
 * listeners that call the activity's onClick. unbind reverses this by nulling every field and
 * detaching both listeners.
 */
package com.obvitec.ruht.ui.target.test;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;
import com.obvitec.ruht.views.DateWheelView.DateWheelView;

public class TestWeightActivity_ViewBinding<T extends TestWeightActivity> implements Unbinder {
  protected T target;

  /**
   * Views that carry click listeners are kept so unbind can detach them.
   */
  private View layoutBackView;

  private View tvNextView;

  public TestWeightActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the method, for the error findRequiredView raises
    // when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onClick'");
    target.layoutBack = finder.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // ButterKnife's debouncing listener ignores repeat clicks until the main thread has handled
    // the first, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.rlRight = finder.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.tvWeight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.wvWeight = finder.findRequiredViewAsType(source, R.id.wv_weight, "field 'wvWeight'", DateWheelView.class);
    target.wvWeight1 = finder.findRequiredViewAsType(source, R.id.wv_weight1, "field 'wvWeight1'", DateWheelView.class);
    target.wvWeight2 = finder.findRequiredViewAsType(source, R.id.wv_weight2, "field 'wvWeight2'", DateWheelView.class);
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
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
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutBack = null;
    target.titleCenterText = null;
    target.rlRight = null;
    target.tvWeight = null;
    target.wvWeight = null;
    target.wvWeight1 = null;
    target.wvWeight2 = null;
    target.tvNext = null;

    // Removing the listeners drops the views' references to the anonymous classes that capture
    // target.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    this.target = null;
  }
}
