/*
 * Finds the title text and right-hand layout in the source and assigns them to the activity's
 * fields. Clicks on the back layout are routed to onViewClicked through a debouncing listener.
 * unbind undoes each of these steps.
 */
package com.obvitec.ruht.ui.train.run_machine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class RunmachineConnectActivity_ViewBinding<T extends RunmachineConnectActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so that unbind can detach its click listener.
   */
  private View view2131624164;

  public RunmachineConnectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the view is absent; the quoted text names the field in that
    // failure message.
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.rlRight = finder.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view2131624164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be released only once; a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleCenterText = null;
    target.rlRight = null;

    view2131624164.setOnClickListener(null);
    view2131624164 = null;

    this.target = null;
  }
}
