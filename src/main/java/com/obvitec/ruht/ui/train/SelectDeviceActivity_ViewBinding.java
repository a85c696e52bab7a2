/*
 * Binds SelectDeviceActivity's title and device list and routes layout_back clicks to
 * onViewClicked. unbind clears all three, then the target, and throws if called again.
 */
package com.obvitec.ruht.ui.train;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class SelectDeviceActivity_ViewBinding<T extends SelectDeviceActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the back button's listener, which holds the target.
   */
  private View layoutBackView;

  public SelectDeviceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.lvDevice = finder.findRequiredViewAsType(source, R.id.lv_device, "field 'lvDevice'", ListView.class);
    View view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    // The debouncing base drops a click arriving while an earlier one is pending, so a double tap
    // calls finish once.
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
    target.lvDevice = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    this.target = null;
  }
}
