/*
 * Binds the eight view fields of a GuideHeightActivity and routes clicks on tv_next and
 * layout_back to its onClick. The title, height text and three wheels are only looked up. The two
 * clickable views are also kept here so unbind can detach their listeners after nulling the
 * target's fields. A second unbind throws.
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

public class GuideHeightActivity_ViewBinding<T extends GuideHeightActivity> implements Unbinder {
  protected T target;

  /**
   * Holds tv_next and, in the next field, layout_back, the two views given listeners, so unbind
   * can detach them.
   */
  private View view2131624177;

  private View view2131624164;

  public GuideHeightActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description names the field and method
    // in that error.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131624177 = view;
    // Clicks go through ButterKnife's debouncing listener to the target's onClick, which
    // dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onClick'");
    target.layoutBack = finder.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131624164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views need just the field, with no listener or stored reference.
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.rlRight = finder.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.tvHeight = finder.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.wvHeight = finder.findRequiredViewAsType(source, R.id.wv_height, "field 'wvHeight'", DateWheelView.class);
    target.wvHeight1 = finder.findRequiredViewAsType(source, R.id.wv_height1, "field 'wvHeight1'", DateWheelView.class);
    target.wvHeight2 = finder.findRequiredViewAsType(source, R.id.wv_height2, "field 'wvHeight2'", DateWheelView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNext = null;
    target.layoutBack = null;
    target.titleCenterText = null;
    target.rlRight = null;
    target.tvHeight = null;
    target.wvHeight = null;
    target.wvHeight1 = null;
    target.wvHeight2 = null;

    // Detaching the listeners drops their captured target.
    view2131624177.setOnClickListener(null);
    view2131624177 = null;
    view2131624164.setOnClickListener(null);
    view2131624164 = null;

    this.target = null;
  }
}
