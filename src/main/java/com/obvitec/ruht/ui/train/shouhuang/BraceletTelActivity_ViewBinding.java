/*
 * Finds the title and the switch image and writes both into the activity's fields. Clicks on back
 * and on the image go through debouncing listeners to onViewClicked. unbind clears the fields and
 * listeners, and it may run only once.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

/**
 * Binds the call reminder screen's views; back and the switch go to onViewClicked.
 */
public class BraceletTelActivity_ViewBinding<T extends BraceletTelActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  private View layoutBackView;

  private View ivButtonView;

  public BraceletTelActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_button is both a field and a click target. It is found once as a plain view for the
    // listener, then cast to ImageView for the field; a view of another type throws.
    view = finder.findRequiredView(source, R.id.iv_button, "field 'ivButton' and method 'onViewClicked'");
    target.ivButton = finder.castView(view, R.id.iv_button, "field 'ivButton'", ImageView.class);
    ivButtonView = view;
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
    target.ivButton = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    ivButtonView.setOnClickListener(null);
    ivButtonView = null;

    this.target = null;
  }
}
