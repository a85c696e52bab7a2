/*
 * Builds the confirmation dialog once in the constructor and guards show and dismiss against a
 * finishing activity. One listener receives both buttons, so it has to tell them apart by view id.
 * The dialog does not close itself on a tap, so the caller dismisses it.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.obvitec.ruht.R;

/**
 * Asks before the bracelet is unbound; tv_confirm and tv_cancel go to the caller's listener.
 */
public class UnbindDialog {
    public Dialog dialog;
    private Activity activity;

    public UnbindDialog(Context context, View.OnClickListener onClickListener) {
        // The context must be an Activity; anything else throws ClassCastException here.
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_unbind, null);
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(view);
        // Touches outside do not close it; only the caller's dismiss or the Back key do.
        dialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.tv_confirm).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
    }

    public void show() {
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (!activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
