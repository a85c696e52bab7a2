/*
 * Builds a modal message dialog from the dialog_common layout and fills in its message and two
 * button texts. What each button does is left to the listeners passed to setOnclickListen.
 */
package com.obvitec.ruht.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obvitec.ruht.R;

/**
 * A message with a confirm and a cancel button; the caller gives the texts and both listeners.
 */
public class DialogCommon {
    private Dialog dialog;
    private Activity activity;
    private TextView tvConfirm;
    private TextView tvCancel;

    public DialogCommon(Context context, String message, String confirm, String cancel) {
        // The context must be an Activity; any other Context fails this cast, and show() needs the
        // Activity to check isFinishing.
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) view.findViewById(R.id.tv_message)).setText(message);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm.setText(confirm);
        tvCancel.setText(cancel);
    }

    /**
     * Neither button closes the dialog by itself, so a listener that should close it must call
     * dismiss().
     */
    public void setOnclickListen(View.OnClickListener confirm, View.OnClickListener cancel) {
        tvConfirm.setOnClickListener(confirm);
        tvCancel.setOnClickListener(cancel);
    }

    public void show() {
        // Skips showing while the activity is finishing, so no window is added to a screen that is
        // closing.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
