/*
 * Assigns the report views of a HearlthTestActivity from a layout source and routes taps on the
 * retest row, back area and share button to its onViewClicked, then undoes both in unbind.
 * Required lookups fail immediately, quoting their description, if a view is absent or of another
 * type. Only the retest row is kept in an activity field, while the back area and share button are
 * looked up for their listeners alone. All three are still held here so unbind can detach them.
 * Each binding can be unbound once, and a second unbind throws.
 */
package com.obvitec.ruht.ui.target;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

/**
 * Assigns activity fields directly, so those fields must be accessible from this package.
 */
public class HearlthTestActivity_ViewBinding<T extends HearlthTestActivity> implements Unbinder {
  /**
   * Null once unbind has finished; the guard in unbind relies on that.
   */
  protected T target;

  /**
   * Retest row, kept so unbind can remove its listener; the next two fields hold the back area and
   * the share button.
   */
  private View view2131624213;

  private View view2131624164;

  private View view2131624167;

  public HearlthTestActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.llMain = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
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
    View view;
    // The lookup's text names both the field and the method, since a failure here breaks both.
    view = finder.findRequiredView(source, R.id.ll_reset_test, "field 'llResetTest' and method 'onViewClicked'");
    target.llResetTest = finder.castView(view, R.id.ll_reset_test, "field 'llResetTest'", LinearLayout.class);
    view2131624213 = view;
    // Every tap goes to the same onViewClicked, which branches on the view id; the debouncing base
    // ignores further taps until its posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No activity field receives this view, but the layout must still contain it or construction
    // fails.
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view2131624164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_right, "method 'onViewClicked'");
    view2131624167 = view;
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
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llMain = null;
    target.scrollView = null;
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

    // Detaching the listeners releases the references the anonymous listeners hold to the
    // activity.
    view2131624213.setOnClickListener(null);
    view2131624213 = null;
    view2131624164.setOnClickListener(null);
    view2131624164 = null;
    view2131624167.setOnClickListener(null);
    view2131624167 = null;

    this.target = null;
  }
}
