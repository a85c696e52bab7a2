package com.obvitec.ruht.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.obvitec.ruht.R;

/**
 * The loading indicator shown while a request runs; the same look as ProgressDialogHandler's.
 */
public class LoadDialog extends Dialog {

    public LoadDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.loading);
        ((ImageView) findViewById(R.id.iv_loading)).setImageResource(R.drawable.loading1);
        setCanceledOnTouchOutside(false);
    }
}
