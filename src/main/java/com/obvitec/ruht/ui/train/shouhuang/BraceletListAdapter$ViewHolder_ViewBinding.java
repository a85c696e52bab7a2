/*
 * Fills the signal icon, RSSI text and name fields of a list row holder by looking up their ids in
 * the source view. The binding keeps the target so that unbind can clear those same three fields
 * later.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class BraceletListAdapter$ViewHolder_ViewBinding<T extends BraceletListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BraceletListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These are required lookups, so the row layout must hold each id with a view of the matching
    // type; the quoted string names the field in any error.
    target.ivSignal = finder.findRequiredViewAsType(source, R.id.iv_signal, "field 'ivSignal'", ImageView.class);
    target.tvRssi = finder.findRequiredViewAsType(source, R.id.tv_rssi, "field 'tvRssi'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Because target is set to null at the end, calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSignal = null;
    target.tvRssi = null;
    target.tvName = null;

    this.target = null;
  }
}
