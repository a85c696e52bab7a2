/*
 * Finds the title, picker, back and confirm views in the given source and writes the first two
 * into the activity's fields. Clicks on back and confirm go through debouncing listeners to
 * onViewClicked. unbind undoes all of this, and it may run only once.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

/**
 * Binds the step target screen's views; back and confirm go to onViewClicked.
 */
public class BraceletTargetActivity_ViewBinding<T extends BraceletTargetActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  private View layoutBackView;

  private View tvConfirmView;

  public BraceletTargetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing view or a view of another type makes this throw; the quoted text names the member
    // in that error.
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.npStep = finder.findRequiredViewAsType(source, R.id.np_step, "field 'npStep'", NumberPicker.class);
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // first one, so a quick double tap on confirm sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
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
    target.npStep = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    this.target = null;
  }
}
