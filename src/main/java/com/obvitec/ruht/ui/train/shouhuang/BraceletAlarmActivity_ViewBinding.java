/*
 * Sets three view fields on the target (title text, right icon and the list) and routes clicks on
 * the back area and rl_right to onViewClicked, which must tell them apart by id. The two click
 * views are held here only for unbind. unbind clears the fields, detaches both listeners and then
 * nulls target, so a second unbind throws.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

/**
 * Binds the alarm list's views; back and the add button go to onViewClicked.
 */
public class BraceletAlarmActivity_ViewBinding<T extends BraceletAlarmActivity> implements Unbinder {
  protected T target;

  private View layoutBackView;

  private View rlRightView;

  public BraceletAlarmActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    // The icon is bound as a field only; clicks are taken on rl_right, which is a different id.
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_right, "method 'onViewClicked'");
    rlRightView = view;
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
    target.ivRight = null;
    target.listview = null;

    // Listeners are removed before the references are dropped, so neither view keeps a listener
    // pointing at the released target.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;

    this.target = null;
  }
}
