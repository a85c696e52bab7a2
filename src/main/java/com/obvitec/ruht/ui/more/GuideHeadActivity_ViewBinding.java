/*
 * Binds six fields of a GuideHeadActivity and routes clicks on layout_back, rl_right, iv_head and
 * tv_next to its onClick. The two title text views are only looked up. Each clickable view is kept
 * in its own field so that unbind, after nulling the target's fields, can clear that view's
 * listener. unbind throws if it is called again.
 */
package com.obvitec.ruht.ui.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class GuideHeadActivity_ViewBinding<T extends GuideHeadActivity> implements Unbinder {
  protected T target;

  /**
   * The four View fields hold layout_back, rl_right, iv_head and tv_next, in that order, and are
   * used only by unbind.
   */
  private View view2131624164;

  private View view2131624167;

  private View view2131624169;

  private View view2131624177;

  public GuideHeadActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and the description string names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onClick'");
    target.layoutBack = finder.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131624164 = view;
    // Every listener forwards to the same target.onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get their fields set without a listener or stored reference.
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.titleRightText = finder.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    view2131624167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_head gets a listener because tapping the image opens the picture picker in the target.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view2131624169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131624177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutBack = null;
    target.titleCenterText = null;
    target.titleRightText = null;
    target.rlRight = null;
    target.ivHead = null;
    target.tvNext = null;

    // Detaching each listener drops the captured target from the views.
    view2131624164.setOnClickListener(null);
    view2131624164 = null;
    view2131624167.setOnClickListener(null);
    view2131624167 = null;
    view2131624169.setOnClickListener(null);
    view2131624169 = null;
    view2131624177.setOnClickListener(null);
    view2131624177 = null;

    this.target = null;
  }
}
