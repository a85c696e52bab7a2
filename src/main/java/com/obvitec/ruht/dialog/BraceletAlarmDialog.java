/*
 * Shows a bottom-anchored, full-width dialog with seven selectable rows plus cancel and confirm
 * texts, all reporting clicks to one caller-supplied listener. Each row has a public image field
 * so the caller can change it in response to clicks, while the rows and buttons themselves stay
 * package-private. The window uses an animation style, and show and dismiss act only while the
 * activity is not finishing.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvitec.ruht.R;

public class BraceletAlarmDialog {
    public Dialog dialog;
    private Context mContext;
    private Activity activity;

    public ImageView ivSelect1;
    public ImageView ivSelect2;
    public ImageView ivSelect3;
    public ImageView ivSelect4;
    public ImageView ivSelect5;
    public ImageView ivSelect6;
    public ImageView ivSelect7;

    LinearLayout llSelect1;
    LinearLayout llSelect2;
    LinearLayout llSelect3;
    LinearLayout llSelect4;
    LinearLayout llSelect5;
    LinearLayout llSelect6;
    LinearLayout llSelect7;

    TextView tvCancel;
    TextView tvConfirm;

    /**
     * The context must be an Activity, because it is cast for the window manager and the finishing
     * checks; any other context throws ClassCastException.
     */
    public BraceletAlarmDialog(Context context, View.OnClickListener onClickListener) {
        mContext = context;
        activity = (Activity) mContext;
        ButterKnife.bind(activity);
        //定义Layout
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_bracelet_alarm, null);
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manage = activity.getWindowManager();
        manage.getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = dialog.getWindow();
        // Bottom gravity with MATCH_PARENT width makes the dialog span the screen at its foot, and
        // its height follows the content.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.popwin_anim_style);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        // The image views are looked up in the inflated dialog view, not in the activity, so they
        // come from the dialog's own layout.
        ivSelect1 = view.findViewById(R.id.iv_select1);
        ivSelect2 = view.findViewById(R.id.iv_select2);
        ivSelect3 = view.findViewById(R.id.iv_select3);
        ivSelect4 = view.findViewById(R.id.iv_select4);
        ivSelect5 = view.findViewById(R.id.iv_select5);
        ivSelect6 = view.findViewById(R.id.iv_select6);
        ivSelect7 = view.findViewById(R.id.iv_select7);

        llSelect1 = view.findViewById(R.id.ll_select1);
        llSelect2 = view.findViewById(R.id.ll_select2);
        llSelect3 = view.findViewById(R.id.ll_select3);
        llSelect4 = view.findViewById(R.id.ll_select4);
        llSelect5 = view.findViewById(R.id.ll_select5);
        llSelect6 = view.findViewById(R.id.ll_select6);
        llSelect7 = view.findViewById(R.id.ll_select7);

        tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm = view.findViewById(R.id.tv_confirm);


        // Every row and both buttons share this listener, so the caller must switch on the clicked
        // view's id to tell the nine sources apart.
        llSelect1.setOnClickListener(onClickListener);
        llSelect2.setOnClickListener(onClickListener);
        llSelect3.setOnClickListener(onClickListener);
        llSelect4.setOnClickListener(onClickListener);
        llSelect5.setOnClickListener(onClickListener);
        llSelect6.setOnClickListener(onClickListener);
        llSelect7.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(onClickListener);
        tvConfirm.setOnClickListener(onClickListener);

    }

    public void show() {
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        // Unlike the isShowing check some dialogs use, this tests only the activity, so a call
        // made after finishing has begun leaves the dialog showing.
        if (activity != null && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
