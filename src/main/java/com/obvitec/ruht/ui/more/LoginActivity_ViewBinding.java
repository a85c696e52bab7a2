/*
 * Binds the login screen's views to fields of a LoginActivity and sends clicks on nine of them to
 * its onClick(View). The constructor looks each view up by id in the given source and stores it on
 * the target. For each clickable view it also keeps the raw View here, so unbind can later detach
 * that view's listener. unbind reverses all of it: it clears the target's view fields, removes the
 * nine listeners and drops the target, and a second call throws.
 */
package com.obvitec.ruht.ui.more;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

/**
 * Generic over T so that any LoginActivity subclass can be passed as the target; the fields and
 * onClick it touches are those declared on LoginActivity.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; it is null afterwards, which is how unbind detects a
   * repeated call.
   */
  protected T target;

  /**
   * Each of these nine View fields keeps a clickable view found in the constructor and is read
   * only by unbind, which uses it to clear that view's listener.
   */
  private View tvLoginView;

  private View tvRegisterView;

  private View tvFogetPasswordView;

  private View ivWeixinView;

  private View ivQqView;

  private View ivSinaView;

  private View llRememberPasswordView;

  private View ivFackbookView;

  private View ivGoogleView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from source or the
    // view has another type, so a layout lacking any of these ids cannot be bound.
    target.etAccount = finder.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // Each clickable view is fetched once as a plain View, cast for the typed field, remembered
    // for unbind and then given a listener; this one local is reused for all of them.
    View view;
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap reaches onClick once. The clicked view
    // is passed on, so one target method serves all nine views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_foget_password, "field 'tvFogetPassword' and method 'onClick'");
    target.tvFogetPassword = finder.castView(view, R.id.tv_foget_password, "field 'tvFogetPassword'", TextView.class);
    tvFogetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin' and method 'onClick'");
    target.ivWeixin = finder.castView(view, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    ivWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onClick'");
    target.ivQq = finder.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    ivQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sina, "field 'ivSina' and method 'onClick'");
    target.ivSina = finder.castView(view, R.id.iv_sina, "field 'ivSina'", ImageView.class);
    ivSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views get no listener, so they are bound through findRequiredViewAsType alone and
    // have no View field here.
    target.layoutBack = finder.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.rlRight = finder.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.ivRemember = finder.findRequiredViewAsType(source, R.id.iv_remember, "field 'ivRemember'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_remember_password, "field 'llRememberPassword' and method 'onClick'");
    target.llRememberPassword = finder.castView(view, R.id.ll_remember_password, "field 'llRememberPassword'", LinearLayout.class);
    llRememberPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlThirdLoginChina = finder.findRequiredViewAsType(source, R.id.rl_third_login_china, "field 'rlThirdLoginChina'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_facebook, "field 'ivFackbook' and method 'onClick'");
    target.ivFackbook = finder.castView(view, R.id.iv_facebook, "field 'ivFackbook'", ImageView.class);
    ivFackbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_google, "field 'ivGoogle' and method 'onClick'");
    target.ivGoogle = finder.castView(view, R.id.iv_google, "field 'ivGoogle'", ImageView.class);
    ivGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llThirdLoginEnglish = finder.findRequiredViewAsType(source, R.id.ll_third_login_english, "field 'llThirdLoginEnglish'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or any call after the target was released, fails here before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these drops the activity's references into the view hierarchy; any use of these
    // fields after unbind sees null.
    target.etAccount = null;
    target.etPassword = null;
    target.tvLogin = null;
    target.tvRegister = null;
    target.tvFogetPassword = null;
    target.ivWeixin = null;
    target.ivQq = null;
    target.ivSina = null;
    target.layoutBack = null;
    target.titleCenterText = null;
    target.rlRight = null;
    target.ivRemember = null;
    target.llRememberPassword = null;
    target.rlThirdLoginChina = null;
    target.ivFackbook = null;
    target.ivGoogle = null;
    target.llThirdLoginEnglish = null;

    // Each listener is removed before its View field is dropped, because the anonymous listener
    // captures the target and would otherwise keep it reachable from the view.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvFogetPasswordView.setOnClickListener(null);
    tvFogetPasswordView = null;
    ivWeixinView.setOnClickListener(null);
    ivWeixinView = null;
    ivQqView.setOnClickListener(null);
    ivQqView = null;
    ivSinaView.setOnClickListener(null);
    ivSinaView = null;
    llRememberPasswordView.setOnClickListener(null);
    llRememberPasswordView = null;
    ivFackbookView.setOnClickListener(null);
    ivFackbookView = null;
    ivGoogleView.setOnClickListener(null);
    ivGoogleView = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
