/*
 * Shows a confirmation dialog with two choices whose clicks both go to one caller-supplied
 * listener, sized to the screen width minus a margin. Outside taps do not close it, and closing
 * after a choice is left to the caller, since clicks only reach the listener.
 */
package com.obvitec.ruht.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.obvitec.ruht.R;
import com.obvitec.ruht.utils.DensityUtil;

public class FinishRunDialog {
    public Dialog dialog;
    private Context mContext;
    private Activity activity;

    private LinearLayout llCancel;
    private LinearLayout llKeep;

    public FinishRunDialog(final Context context, final View.OnClickListener onClickListener) {
        mContext = context;
        activity = (Activity) mContext;
        //定义Layout
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_finish_run, null);
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manage = activity.getWindowManager();
        manage.getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width leaves a margin from dip2px; if it returns 120 on a 720-pixel-wide screen, the
        // dialog is 600 pixels wide.
        lp.width = dm.widthPixels - DensityUtil.dip2px(mContext, 40);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        llCancel = view.findViewById(R.id.ll_cancel);
        llKeep = view.findViewById(R.id.ll_keep);

        // The caller distinguishes the cancel area from the keep area by the clicked view's id.
        llCancel.setOnClickListener(onClickListener);
        llKeep.setOnClickListener(onClickListener);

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
