/*
 * Fills each of the ten LinearLayout fields of SharePopupWindow.ViewHolder by its matching id, as
 * a required and type-checked view, and unbind sets every field back to null. The binding keeps
 * the holder in target until unbind and then drops it, so each binding can be unbound only once.
 */
package com.obvitec.ruht.popupwindow;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class SharePopupWindow$ViewHolder_ViewBinding<T extends SharePopupWindow.ViewHolder> implements Unbinder {
  protected T target;

  public SharePopupWindow$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // If any id is missing from the source layout, construction fails at that lookup, before the
    // later fields are assigned.
    target.llFriend = finder.findRequiredViewAsType(source, R.id.ll_friend, "field 'llFriend'", LinearLayout.class);
    target.llWechat = finder.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    target.llQq = finder.findRequiredViewAsType(source, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    target.llQzone = finder.findRequiredViewAsType(source, R.id.ll_qzone, "field 'llQzone'", LinearLayout.class);
    target.llWeibo = finder.findRequiredViewAsType(source, R.id.ll_weibo, "field 'llWeibo'", LinearLayout.class);
    target.llChinese = finder.findRequiredViewAsType(source, R.id.ll_chinese, "field 'llChinese'", LinearLayout.class);
    target.llEnglish = finder.findRequiredViewAsType(source, R.id.ll_english, "field 'llEnglish'", LinearLayout.class);
    target.llTwitter = finder.findRequiredViewAsType(source, R.id.ll_twitter, "field 'llTwitter'", LinearLayout.class);
    target.llFacebook = finder.findRequiredViewAsType(source, R.id.ll_facebook, "field 'llFacebook'", LinearLayout.class);
    target.llEmail = finder.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A repeated unbind throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llFriend = null;
    target.llWechat = null;
    target.llQq = null;
    target.llQzone = null;
    target.llWeibo = null;
    target.llChinese = null;
    target.llEnglish = null;
    target.llTwitter = null;
    target.llFacebook = null;
    target.llEmail = null;

    // Clearing target here is what lets a later unbind call detect that the bindings are already
    // cleared.
    this.target = null;
  }
}
