/*
 * Attaches GuideNickNameActivity to its views with Butter Knife. The title texts and etName are
 * stored in the activity. layout_back, rl_right and iv_clear each get a debouncing listener that
 * calls the activity's single onViewClicked with the tapped view. The three clicked views are
 * remembered for unbind, which nulls the activity fields, removes the listeners and then clears
 * the target; a second call throws.
 */
package com.obvitec.ruht.ui.more;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

// Generated code from Butter Knife. Do not modify!
public class GuideNickNameActivity_ViewBinding<T extends GuideNickNameActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks a finished binding.
   */
  protected T target;

  private View view2131624164;

  private View view2131624167;

  private View view2131689722;

  public GuideNickNameActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.titleRightText = finder.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    // Fails with an error naming etName if et_name is missing or is not an EditText.
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = finder.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view2131624164 = view;
    // A rapid second tap made before the main thread re-enables clicks is ignored, so
    // onViewClicked runs once.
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
    view = finder.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    view2131689722 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleCenterText = null;
    target.titleRightText = null;
    target.etName = null;

    // Removing the listeners drops their hold on the activity.
    view2131624164.setOnClickListener(null);
    view2131624164 = null;
    view2131624167.setOnClickListener(null);
    view2131624167 = null;
    view2131689722.setOnClickListener(null);
    view2131689722 = null;

    this.target = null;
  }
}
