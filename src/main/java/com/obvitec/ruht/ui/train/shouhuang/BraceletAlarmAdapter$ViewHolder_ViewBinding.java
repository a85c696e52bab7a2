/*
 * Fills the four view fields of a BraceletAlarmAdapter.ViewHolder from one inflated row view and
 * clears them again on unbind. Every lookup is required, so the row layout must contain each id
 * with a view of the stated class, or construction throws. unbind may run once; a second call
 * throws because target is already null.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class BraceletAlarmAdapter$ViewHolder_ViewBinding<T extends BraceletAlarmAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BraceletAlarmAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivDelete = finder.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivButton = finder.findRequiredViewAsType(source, R.id.iv_button, "field 'ivButton'", ImageView.class);
    target.llMain = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivDelete = null;
    target.tvName = null;
    target.ivButton = null;
    target.llMain = null;

    this.target = null;
  }
}
