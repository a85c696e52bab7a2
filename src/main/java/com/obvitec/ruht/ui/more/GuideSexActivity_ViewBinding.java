/*
 * Connects a GuideSexActivity to its layout. The constructor looks up nine views by id, stores
 * them in the activity's fields, and sends clicks on the back area, the two gender rows and the
 * next button to the activity's one onClick, which tells them apart by view id. The four clickable
 * views are also kept here so that unbind can remove their listeners. unbind may run only once,
 * and after it the activity's view fields are null.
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

// Generated code from Butter Knife. Do not modify!
public class GuideSexActivity_ViewBinding<T extends GuideSexActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and that is how a second unbind is detected.
   */
  protected T target;

  /**
   * Held only so unbind can detach the back area's listener; the three View fields below do the
   * same for ll_man, ll_women and tv_next.
   */
  private View view2131624164;

  private View view2131624189;

  private View view2131624192;

  private View view2131624177;

  public GuideSexActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the layout has no such
    // id, so a missing id fails at bind time rather than at the first click.
    view = finder.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onClick'");
    target.layoutBack = finder.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131624164 = view;
    // The listener captures target, so it keeps the activity reachable until unbind removes it;
    // the debouncing base class drops taps that arrive before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are looked up and type-checked in one call.
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.rlRight = finder.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvMan = finder.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_man, "field 'llMan' and method 'onClick'");
    target.llMan = finder.castView(view, R.id.ll_man, "field 'llMan'", LinearLayout.class);
    view2131624189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWomen = finder.findRequiredViewAsType(source, R.id.tv_women, "field 'tvWomen'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_women, "field 'llWomen' and method 'onClick'");
    target.llWomen = finder.castView(view, R.id.ll_women, "field 'llWomen'", LinearLayout.class);
    view2131624192 = view;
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
    // Guards against a second unbind, when the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutBack = null;
    target.titleCenterText = null;
    target.rlRight = null;
    target.tvSex = null;
    target.tvMan = null;
    target.llMan = null;
    target.tvWomen = null;
    target.llWomen = null;
    target.tvNext = null;

    // Each listener holds a reference to target, so it is taken off before the view reference is
    // dropped.
    view2131624164.setOnClickListener(null);
    view2131624164 = null;
    view2131624189.setOnClickListener(null);
    view2131624189 = null;
    view2131624192.setOnClickListener(null);
    view2131624192 = null;
    view2131624177.setOnClickListener(null);
    view2131624177 = null;

    this.target = null;
  }
}
