/*
 * Connects a GuideWeightActivity to its layout. Eight views are looked up by id into the
 * activity's fields, and the back area and confirm button get listeners that call the activity's
 * onClick. The three wheel views are only assigned, and the activity sets their listeners itself.
 * unbind clears every field and both listeners and may be called only once.
 */
package com.obvitec.ruht.ui.more;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;
import com.obvitec.ruht.views.DateWheelView.DateWheelView;

// Generated code from Butter Knife. Do not modify!
public class GuideWeightActivity_ViewBinding<T extends GuideWeightActivity> implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The back and confirm views are held so unbind can remove their listeners, which capture
   * target.
   */
  private View view2131624164;

  private View view2131624149;

  public GuideWeightActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onClick'");
    target.layoutBack = finder.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131624164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The debouncing listener drops taps that arrive before the previous click is handled, so a
    // quick double tap on confirm opens the next screen once.
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131624149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.rlRight = finder.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.tvWeight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    // Wheels are fetched as DateWheelView, and a different widget type under that id fails here
    // with an exception.
    target.wvWeight = finder.findRequiredViewAsType(source, R.id.wv_weight, "field 'wvWeight'", DateWheelView.class);
    target.wvWeight1 = finder.findRequiredViewAsType(source, R.id.wv_weight1, "field 'wvWeight1'", DateWheelView.class);
    target.wvWeight2 = finder.findRequiredViewAsType(source, R.id.wv_weight2, "field 'wvWeight2'", DateWheelView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call because the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutBack = null;
    target.tvConfirm = null;
    target.titleCenterText = null;
    target.rlRight = null;
    target.tvWeight = null;
    target.wvWeight = null;
    target.wvWeight1 = null;
    target.wvWeight2 = null;

    view2131624164.setOnClickListener(null);
    view2131624164 = null;
    view2131624149.setOnClickListener(null);
    view2131624149 = null;

    this.target = null;
  }
}
