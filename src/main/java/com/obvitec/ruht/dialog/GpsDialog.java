/*
 * Shows a prompt with a message and two actions, sized to the screen width minus a margin, whose
 * cancel and open areas report clicks to one caller-supplied listener. The three setters change
 * only the texts, so the same dialog can carry different wording; they work at any time after
 * construction, whether or not it is showing.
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
import android.widget.TextView;

import com.obvitec.ruht.R;
import com.obvitec.ruht.utils.DensityUtil;

public class GpsDialog {
    public Dialog dialog;
    private Context mContext;
    private Activity activity;

    public TextView tvMessage;
    public LinearLayout llCancel;
    public LinearLayout llOpen;
    public TextView tvOpen;
    public TextView tvCancel;

    public GpsDialog(final Context context, final View.OnClickListener onClickListener) {
        mContext = context;
        activity = (Activity) mContext;
        //定义Layout
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_gps, null);
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manage = activity.getWindowManager();
        manage.getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For example, if dip2px returns 120, a 1080-pixel-wide screen gives a 960-pixel dialog.
        lp.width = dm.widthPixels - DensityUtil.dip2px(mContext, 40);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        tvMessage = view.findViewById(R.id.tv_message);
        llCancel = view.findViewById(R.id.ll_cancel);
        llOpen = view.findViewById(R.id.ll_open);
        tvOpen = view.findViewById(R.id.tv_open);
        tvCancel = view.findViewById(R.id.tv_cancel);

        // The caller tells cancel from open by the ids ll_cancel and ll_open, since those layouts
        // carry the listener and the texts do not.
        llCancel.setOnClickListener(onClickListener);
        llOpen.setOnClickListener(onClickListener);

    }

    public void setTvMessage(String s) {
        tvMessage.setText(s);
    }

    public void setTvOpen(String s) {
        tvOpen.setText(s);
    }

    public void setTvCancel(String s) {
        tvCancel.setText(s);
    }

    public void show() {
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Once the activity is finishing, this call leaves the dialog as it is.
     */
    public void dismiss() {
        if (activity != null && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
