/*
 * Butter Knife view binding for MeFragment. The constructor looks up the views in source and
 * stores four of them in the fragment's fields. It gives four clickable views debouncing listeners
 * that all call the fragment's onViewClicked. It also keeps those clickable views in private
 * fields so unbind can detach their listeners. unbind nulls the fragment's fields, detaches the
 * listeners and clears target, so a second unbind throws.
 */
package com.obvitec.ruht.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeated call.
   */
  protected T target;

  /**
   * This field and the three below hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View view2131624169;

  private View view2131689792;

  private View view2131689794;

  private View view2131689793;

  public MeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this id, and the description string names what
    // was being bound.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view2131624169 = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views go to the same method, which tells them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.ivHeadBg = finder.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // Bound for its click only; the fragment gets no field for this view.
    view = finder.findRequiredView(source, R.id.ll_history, "method 'onViewClicked'");
    view2131689792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    view2131689794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_equip, "method 'onViewClicked'");
    view2131689793 = view;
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
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.titleCenterText = null;
    target.ivHeadBg = null;
    target.tvNickname = null;

    // Each listener captures target, so it is detached before the reference is dropped; otherwise
    // the view would keep the fragment reachable.
    view2131624169.setOnClickListener(null);
    view2131624169 = null;
    view2131689792.setOnClickListener(null);
    view2131689792 = null;
    view2131689794.setOnClickListener(null);
    view2131689794 = null;
    view2131689793.setOnClickListener(null);
    view2131689793 = null;

    // Marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
