/*
 * Binds CutAvatarActivity through Butter Knife. The constructor puts the title text and the
 * CutAvatarView into the activity's fields. It sends clicks on layout_back and btn_cut to
 * onViewClicked through debouncing listeners. unbind clears those fields, detaches both listeners
 * and nulls the target, and it throws if called again.
 */
package com.obvitec.ruht.ui.more;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;
import com.obvitec.ruht.views.CutAvatarView;

public class CutAvatarActivity_ViewBinding<T extends CutAvatarActivity> implements Unbinder {
  protected T target;

  private View view2131624164;

  /**
   * Held so unbind can detach the listener from btn_cut.
   */
  private View view2131689711;

  public CutAvatarActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    // Throws if cut_avatar_view is missing or is not a CutAvatarView.
    target.cutAvatarView = finder.findRequiredViewAsType(source, R.id.cut_avatar_view, "field 'cutAvatarView'", CutAvatarView.class);
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view2131624164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cut, "method 'onViewClicked'");
    view2131689711 = view;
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
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleCenterText = null;
    target.cutAvatarView = null;

    // Detaching releases the listeners' captured reference to the activity.
    view2131624164.setOnClickListener(null);
    view2131624164 = null;
    view2131689711.setOnClickListener(null);
    view2131689711 = null;

    this.target = null;
  }
}
