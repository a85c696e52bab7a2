/*
 * Shows a bottom sharing sheet with five target rows that all report clicks to one caller-supplied
 * listener. The row fields are private, so callers act only through that listener and through show
 * and dismiss, both of which do nothing once the activity is finishing.
 */
package com.obvitec.ruht.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obvitec.ruht.R;

public class DeviceShareDialog {
    public Dialog dialog;
    private Context mContext;
    private Activity activity;
    private LinearLayout llFriend;
    private LinearLayout llWechat;
    private LinearLayout llQQ;
    private LinearLayout llQzone;
    private LinearLayout llWeibo;

    public DeviceShareDialog(Context context, View.OnClickListener onClickListener) {
        mContext = context;
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // here.
        activity = (Activity) mContext;
        ButterKnife.bind(activity);
        //定义Layout
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popup_share, null);
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(view);
        // Outside taps cancel the dialog without any click reaching the listener, so the caller
        // sees no event for that close.
        dialog.setCanceledOnTouchOutside(true);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manage = activity.getWindowManager();
        manage.getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.popwin_anim_style);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // MATCH_PARENT width and bottom gravity make the sheet fill the screen's width at its
        // foot.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        llFriend = view.findViewById(R.id.ll_friend);
        llWechat = view.findViewById(R.id.ll_wechat);
        llQQ = view.findViewById(R.id.ll_qq);
        llQzone = view.findViewById(R.id.ll_qzone);
        llWeibo = view.findViewById(R.id.ll_weibo);

        // Each row uses the same listener, so the caller picks the share target from the clicked
        // view's id.
        llFriend.setOnClickListener(onClickListener);
        llWechat.setOnClickListener(onClickListener);
        llQQ.setOnClickListener(onClickListener);
        llQzone.setOnClickListener(onClickListener);
        llWeibo.setOnClickListener(onClickListener);

    }

    public void show() {
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (activity != null && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
