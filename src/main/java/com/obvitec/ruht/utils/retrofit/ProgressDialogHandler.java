/*
 * Shows and hides a centred, undimmed loading dialog in response to Handler messages.
 * SHOW_PROGRESS_DIALOG builds the dialog, and DISMISS_PROGRESS_DIALOG dismisses and drops it. The
 * dialog is held in pd, so a fresh one is built only after a dismiss. Both actions run in
 * handleMessage, on the thread of the Looper this handler is bound to.
 */
package com.obvitec.ruht.utils.retrofit;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obvitec.ruht.R;

/**
 * 进度弹窗封装
 */

public class ProgressDialogHandler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private Dialog pd;

    private Context context;
    private boolean cancelable;
    private ProgressCancelListener mProgressCancelListener;

    /**
     * When false, initProgressDialog still builds the dialog and sets its content but never calls
     * show.
     */
    private boolean show;

    public ProgressDialogHandler(Context context, ProgressCancelListener mProgressCancelListener,
                                 boolean cancelable, boolean show) {
        this.context = context;
        this.mProgressCancelListener = mProgressCancelListener;
        this.cancelable = cancelable;
        this.show = show;
    }

    private void initProgressDialog() {
        // A repeated show message does nothing while pd exists; only dismissProgressDialog resets
        // pd.
        if (pd == null) {

            pd = new ProgressDialog(context, R.style.loading_dialog);
            View loading = View.inflate(context, R.layout.loading, null);
            ImageView iv = (ImageView) loading.findViewById(R.id.iv_loading);
            Glide.with(context).load(Integer.valueOf(R.drawable.loading1)).into(iv);
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            loading.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            param.gravity = Gravity.CENTER;

            pd.setCancelable(cancelable);
            // A dim amount of zero keeps the screen behind the spinner undimmed.
            pd.getWindow().setDimAmount(0f);
            // The cancel listener is attached only when cancelable is true, so
            // mProgressCancelListener is called only in that case.
            if (cancelable) {
                pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mProgressCancelListener.onCancelProgress();
                    }
                });
            }

            // The dialog was just built, so isShowing is false here and the show flag alone
            // decides.
            if (!pd.isShowing() && show) {
                pd.show();

                Point size = new Point();
                pd.getWindow().getWindowManager().getDefaultDisplay().getSize(size);
                int width = size.x;
                int height = size.y;

                // 设置Dialog参数
                WindowManager.LayoutParams params = pd.getWindow().getAttributes();
                // Width and height both use one sixth of the display height, which makes the
                // window square; for example, a display 1920 pixels tall gives a 320 by 320
                // window.
                params.height = height / 6;

                params.gravity = Gravity.CENTER;
                params.width = height / 6;
                params.dimAmount = 0.0f;
                pd.getWindow().setAttributes(params);
            }
            // Runs whether or not the dialog was shown, and sets the loading view as the content,
            // centred at wrap-content size.
            pd.setContentView(loading, param);
        }
    }

    private void dismissProgressDialog() {
        if (pd != null) {
            pd.dismiss();
            // Clearing pd lets the next show message build a new dialog.
            pd = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
            default:
                break;
        }
    }

}
