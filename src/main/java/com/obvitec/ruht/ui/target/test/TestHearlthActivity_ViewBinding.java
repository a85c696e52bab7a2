/*
 * Binds a TestHearlthActivity: it looks up each view field in the source and attaches debounced
 * click listeners that forward five ids to onViewClicked. The clickable views are kept in fields
 * so that unbind can detach their listeners, null the target's view fields and drop the target.
 * Only one unbind is allowed per binding, and a second call throws IllegalStateException.
 */
package com.obvitec.ruht.ui.target.test;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class TestHearlthActivity_ViewBinding<T extends TestHearlthActivity> implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  protected T target;

  /**
   * The assignments in the constructor show which view each field holds: this one is layout_back,
   * then tv_cancel, rl_right, tv_confirm and ll_reset_test in declaration order.
   */
  private View view2131624164;

  private View view2131624353;

  private View view2131624167;

  private View view2131624149;

  private View view2131624213;

  public TestHearlthActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A scratch variable reused for each click target before that view is stored in its own field.
    View view;
    // The quoted text names the field in the error raised when the view is absent or of another
    // type.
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
    // ll_reset_test is both a field and a click target. It is looked up once and cast, so the
    // field and the listener share the same view.
    view = finder.findRequiredView(source, R.id.ll_reset_test, "field 'llResetTest' and method 'onViewClicked'");
    target.llResetTest = finder.castView(view, R.id.ll_reset_test, "field 'llResetTest'", LinearLayout.class);
    view2131624213 = view;
    // DebouncingOnClickListener ignores further clicks until a posted re-enable runs, so a quick
    // double tap on confirm does not start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id and the three after it only have click bindings, so no activity field is set; the
    // view is kept just so unbind can remove its listener.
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
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131624353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131624149 = view;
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
    // A second unbind finds target null and throws instead of clearing again.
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

    // Removing the listeners stops the views from calling onViewClicked on an activity whose
    // bindings have been cleared.
    view2131624164.setOnClickListener(null);
    view2131624164 = null;
    view2131624353.setOnClickListener(null);
    view2131624353 = null;
    view2131624167.setOnClickListener(null);
    view2131624167 = null;
    view2131624149.setOnClickListener(null);
    view2131624149 = null;
    view2131624213.setOnClickListener(null);
    view2131624213 = null;

    this.target = null;
  }
}
