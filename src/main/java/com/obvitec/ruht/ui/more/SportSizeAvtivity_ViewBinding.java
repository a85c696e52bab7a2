/*
 * Connects a SportSizeAvtivity to its layout. The constructor puts six found views into the
 * target's fields and gives six clickable views listeners that all forward to the target's one
 * onViewClicked. unbind reverses both steps. The constructor needs the inflated layout, since each
 * lookup is required. unbind may run only once, because it ends by clearing target.
 */
package com.obvitec.ruht.ui.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

// Generated code from Butter Knife. Do not modify!
public class SportSizeAvtivity_ViewBinding<T extends SportSizeAvtivity> implements Unbinder {
  /**
   * Kept only so unbind can clear the target's fields; the listeners reach the target through the
   * final constructor parameter.
   */
  protected T target;

  /**
   * Keeps the layout_back view so unbind can detach its listener; the five view fields below do
   * the same for ll_set, ll_zhongdeng, ll_high, ll_heary and ll_next.
   */
  private View view2131624164;

  private View view2131689784;

  private View view2131689786;

  private View view2131689788;

  private View view2131689790;

  private View view2131689792;

  public SportSizeAvtivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing title_center_text, or one that is not a TextView, throws here with the quoted
    // field name in the message, instead of leaving a null to fail later.
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.rlRight = finder.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.ivSet = finder.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.ivZhongdeng = finder.findRequiredViewAsType(source, R.id.iv_zhongdeng, "field 'ivZhongdeng'", ImageView.class);
    target.ivHigh = finder.findRequiredViewAsType(source, R.id.iv_high, "field 'ivHigh'", ImageView.class);
    target.ivHeary = finder.findRequiredViewAsType(source, R.id.iv_heary, "field 'ivHeary'", ImageView.class);
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view2131624164 = view;
    // All six listeners call the same method, so the target must tell clicks apart by the view's
    // id. The debouncing base class drops a click that arrives while an earlier one is still
    // pending, so a fast double tap is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_set, "method 'onViewClicked'");
    view2131689784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zhongdeng, "method 'onViewClicked'");
    view2131689786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_high, "method 'onViewClicked'");
    view2131689788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_heary, "method 'onViewClicked'");
    view2131689790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_next, "method 'onViewClicked'");
    view2131689792 = view;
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
    // A second call ends here because the last line of this method sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleCenterText = null;
    target.rlRight = null;
    target.ivSet = null;
    target.ivZhongdeng = null;
    target.ivHigh = null;
    target.ivHeary = null;

    // The listener still holds the target, so leaving it set would keep the activity reachable
    // from this view.
    view2131624164.setOnClickListener(null);
    view2131624164 = null;
    view2131689784.setOnClickListener(null);
    view2131689784 = null;
    view2131689786.setOnClickListener(null);
    view2131689786 = null;
    view2131689788.setOnClickListener(null);
    view2131689788 = null;
    view2131689790.setOnClickListener(null);
    view2131689790 = null;
    view2131689792.setOnClickListener(null);
    view2131689792 = null;

    this.target = null;
  }
}
