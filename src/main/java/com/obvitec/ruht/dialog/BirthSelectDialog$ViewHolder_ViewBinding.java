/*
 * Looks up each of the ViewHolder's five views by id in the source and stores it in the matching
 * field, then sets them all back to null on unbind. The binding keeps a reference to the holder
 * until unbind, which may run only once.
 */
package com.obvitec.ruht.dialog;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;
import com.obvitec.ruht.views.birthday.views.MonthView;
import com.obvitec.ruht.views.birthday.views.TitleView;

public class BirthSelectDialog$ViewHolder_ViewBinding<T extends BirthSelectDialog.ViewHolder> implements Unbinder {
  protected T target;

  public BirthSelectDialog$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: the finder throws, naming the quoted field, when the layout lacks
    // that id or the view there has another type.
    target.tvSelectData = finder.findRequiredViewAsType(source, R.id.tv_select_data, "field 'tvSelectData'", TextView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.month = finder.findRequiredViewAsType(source, R.id.month, "field 'month'", MonthView.class);
    target.tvCancel = finder.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = finder.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSelectData = null;
    target.title = null;
    target.month = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    this.target = null;
  }
}
