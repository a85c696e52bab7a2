/*
 * Wires a HearlthTestActivity to its layout. The constructor looks up each view by id in source
 * through the Finder, stores it in the matching activity field and attaches click listeners that
 * forward to onViewClicked, and unbind reverses all of this. The two clickable views are also kept
 * in private fields because unbind needs them to remove their listeners.
 */
package com.obvitec.ruht.ui.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class HearlthTestActivity_ViewBinding<T extends HearlthTestActivity> implements Unbinder {
  /**
   * Cleared by unbind, where null marks the binding as already released.
   */
  protected T target;

  private View llResetTestView;

  private View rlRightView;

  /**
   * Each required lookup throws if the id is absent from source or the view has the wrong type.
   * The quoted text names the field or method in that error.
   */
  public HearlthTestActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.llMain = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.layoutBack = finder.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBmi = finder.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
    target.tvTizhi = finder.findRequiredViewAsType(source, R.id.tv_tizhi, "field 'tvTizhi'", TextView.class);
    target.tvBlood = finder.findRequiredViewAsType(source, R.id.tv_blood, "field 'tvBlood'", TextView.class);
    target.tvXiaohao = finder.findRequiredViewAsType(source, R.id.tv_xiaohao, "field 'tvXiaohao'", TextView.class);
    target.tvSuggestCal = finder.findRequiredViewAsType(source, R.id.tv_suggest_cal, "field 'tvSuggestCal'", TextView.class);
    target.tvSuggestEat = finder.findRequiredViewAsType(source, R.id.tv_suggest_eat, "field 'tvSuggestEat'", TextView.class);
    target.tvBmiDetail = finder.findRequiredViewAsType(source, R.id.tv_bmi_detail, "field 'tvBmiDetail'", TextView.class);
    target.tvTizhiDetail = finder.findRequiredViewAsType(source, R.id.tv_tizhi_detail, "field 'tvTizhiDetail'", TextView.class);
    target.tvBasicDetail = finder.findRequiredViewAsType(source, R.id.tv_basic_detail, "field 'tvBasicDetail'", TextView.class);
    target.tvAllDetail = finder.findRequiredViewAsType(source, R.id.tv_all_detail, "field 'tvAllDetail'", TextView.class);
    target.tvManpao = finder.findRequiredViewAsType(source, R.id.tv_manpao, "field 'tvManpao'", TextView.class);
    target.tvJianzou = finder.findRequiredViewAsType(source, R.id.tv_jianzou, "field 'tvJianzou'", TextView.class);
    target.tvTiaosheng = finder.findRequiredViewAsType(source, R.id.tv_tiaosheng, "field 'tvTiaosheng'", TextView.class);
    target.tvDanche = finder.findRequiredViewAsType(source, R.id.tv_danche, "field 'tvDanche'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View, cast for
    // the field and kept for the listener.
    view = finder.findRequiredView(source, R.id.ll_reset_test, "field 'llResetTest' and method 'onViewClicked'");
    target.llResetTest = finder.castView(view, R.id.ll_reset_test, "field 'llResetTest'", LinearLayout.class);
    llResetTestView = view;
    // The debouncing listener drops clicks that follow too closely on an accepted one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBtn = finder.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    // rl_right has no field on the activity and is kept here only so unbind can clear its
    // listener.
    view = finder.findRequiredView(source, R.id.rl_right, "method 'onViewClicked'");
    rlRightView = view;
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
    // A second unbind call fails here instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views after unbinding.
    target.llMain = null;
    target.scrollView = null;
    target.layoutBack = null;
    target.titleCenterText = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvBmi = null;
    target.tvTizhi = null;
    target.tvBlood = null;
    target.tvXiaohao = null;
    target.tvSuggestCal = null;
    target.tvSuggestEat = null;
    target.tvBmiDetail = null;
    target.tvTizhiDetail = null;
    target.tvBasicDetail = null;
    target.tvAllDetail = null;
    target.tvManpao = null;
    target.tvJianzou = null;
    target.tvTiaosheng = null;
    target.tvDanche = null;
    target.llResetTest = null;
    target.tvBtn = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity reachable.
    llResetTestView.setOnClickListener(null);
    llResetTestView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;

    // Cleared last, so the guard above trips only after a complete unbind.
    this.target = null;
  }
}
