/*
 * Bottom share popup built from popup_share, whose ten rows are bound into a ViewHolder. The
 * constructor sizes it to the full display width and shows either the Chinese or the English row,
 * depending on isChinese. It attaches one shared click listener to eight share rows, so the caller
 * tells them apart by the clicked view. showPopupWindow shows the popup at the bottom of a parent
 * view, or dismisses it if it is already showing.
 */
package com.obvitec.ruht.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvitec.ruht.R;

/**
 * 分享
 *
 */

public class SharePopupWindow extends PopupWindow {

    private Activity activity;
    private View contentView;

    public ViewHolder holder;

    public SharePopupWindow(final Context target, boolean isChinese, View.OnClickListener onClickListener) {
        super(target);
        // target must be an Activity, or the cast throws; the activity supplies the display width.
        activity = (Activity) target;
        LayoutInflater inflater = (LayoutInflater) target.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_share, null);

        activity.getWindowManager().getDefaultDisplay().getHeight();
        int w = activity.getWindowManager().getDefaultDisplay().getWidth();

        setContentView(contentView);
        setWidth(w);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.PopupAnimation);


        holder = new ViewHolder(contentView);

        // Only one language row is made visible here; the other keeps whatever visibility the
        // layout gives it, and neither row gets a click listener.
        if (isChinese) {
            holder.llChinese.setVisibility(View.VISIBLE);
        } else {
            holder.llEnglish.setVisibility(View.VISIBLE);
        }

        // Share
        holder.llFriend.setOnClickListener(onClickListener);
        holder.llWechat.setOnClickListener(onClickListener);
        holder.llQq.setOnClickListener(onClickListener);
        holder.llQzone.setOnClickListener(onClickListener);
        holder.llWeibo.setOnClickListener(onClickListener);
        holder.llTwitter.setOnClickListener(onClickListener);
        holder.llFacebook.setOnClickListener(onClickListener);
        holder.llEmail.setOnClickListener(onClickListener);

    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(View parent) {
        // A second call while the popup is showing dismisses it rather than showing it again.
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * Holds the ten rows, all filled by ButterKnife.bind in the constructor, so they are usable as
     * soon as new ViewHolder returns.
     */
    static class ViewHolder {
        @BindView(R.id.ll_friend)
        LinearLayout llFriend;
        @BindView(R.id.ll_wechat)
        LinearLayout llWechat;
        @BindView(R.id.ll_qq)
        LinearLayout llQq;
        @BindView(R.id.ll_qzone)
        LinearLayout llQzone;
        @BindView(R.id.ll_weibo)
        LinearLayout llWeibo;
        @BindView(R.id.ll_chinese)
        LinearLayout llChinese;
        @BindView(R.id.ll_english)
        LinearLayout llEnglish;
        @BindView(R.id.ll_twitter)
        LinearLayout llTwitter;
        @BindView(R.id.ll_facebook)
        LinearLayout llFacebook;
        @BindView(R.id.ll_email)
        LinearLayout llEmail;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
