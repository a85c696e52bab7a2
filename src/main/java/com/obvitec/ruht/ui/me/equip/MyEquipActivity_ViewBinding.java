/*
 * Finds the activity's title texts, right-hand button and grid by id and stores them in its
 * fields. Clicks on the right button and the back layout go to onViewClicked through a debouncing
 * listener. The two clickable views are kept so unbind() can remove their listeners. unbind()
 * clears every view field, detaches both listeners and drops the target; a second call throws.
 */
package com.obvitec.ruht.ui.me.equip;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class MyEquipActivity_ViewBinding<T extends MyEquipActivity> implements Unbinder {
  protected T target;

  /**
   * The rl_right view, kept so unbind can detach its click listener.
   */
  private View view2131624167;

  /**
   * The layout_back view, kept for the same reason.
   */
  private View view2131624164;

  public MyEquipActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.titleRightText = finder.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    // One lookup serves both the rlRight field and its click handler.
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    view2131624167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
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
    // target is set to null at the end of unbind, so this check catches a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleCenterText = null;
    target.titleRightText = null;
    target.rlRight = null;
    target.gridview = null;

    view2131624167.setOnClickListener(null);
    view2131624167 = null;
    view2131624164.setOnClickListener(null);
    view2131624164 = null;

    this.target = null;
  }
}
