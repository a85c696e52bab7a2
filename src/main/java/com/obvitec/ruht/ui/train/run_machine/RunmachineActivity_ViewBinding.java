/*
 * Looks up two title views and two clickable views once, at construction, storing the title views
 * on the target activity and keeping the clickable views here so unbind can detach their
 * listeners. Both listeners forward to the same onViewClicked, which has to tell the two views
 * apart by id. Unbind may run only once: a second call finds target already null and throws.
 */
package com.obvitec.ruht.ui.train.run_machine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

/**
 * Binds RunmachineActivity's title views and sends clicks on layout_back and ll_qr_login to
 * onViewClicked.
 */
public class RunmachineActivity_ViewBinding<T extends RunmachineActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  protected T target;

  private View layoutBackView;

  private View llQrLoginView;

  public RunmachineActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.rlRight = finder.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    // findRequiredView throws with the given description when the id is absent, so a layout
    // missing either clickable view fails at bind time rather than on the first click.
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    // ButterKnife's debouncing listener ignores a further click on a debounced view until the main
    // thread has handled the previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qr_login, "method 'onViewClicked'");
    llQrLoginView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleCenterText = null;
    target.rlRight = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a
    // listener that captures the released target.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    llQrLoginView.setOnClickListener(null);
    llQrLoginView = null;

    this.target = null;
  }
}
