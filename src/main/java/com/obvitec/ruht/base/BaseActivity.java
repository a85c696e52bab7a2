package com.obvitec.ruht.base;

import android.app.Activity;
import android.os.Bundle;

import com.obvitec.ruht.R;
import com.obvitec.ruht.dialog.LoadDialog;
import com.obvitec.ruht.utils.PreferencesUtils;
import com.obvitec.ruht.utils.retrofit.APIFactory;

/**
 * Base of the app's screens. Subclasses set their layout, bind their views and call initData,
 * initUI and setListener themselves.
 */
public abstract class BaseActivity extends Activity {
    // Static: the static BraceletActivity.addDivice uses it too.
    protected static APIFactory retrofitUtil = APIFactory.getInstance();
    /** true: Chinese texts and metric units; false: English texts and imperial units. */
    protected boolean language;
    protected LoadDialog loadDialog;
    protected boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        language = PreferencesUtils.getBooleanFromSPMap(this, "language");
        loadDialog = new LoadDialog(this, R.style.LoadDialog);
    }

    protected abstract void initData();

    protected abstract void initUI();

    protected abstract void setListener();

    public void showLoadDialog() {
        if (!isFinishing() && !loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    public void dismissLoadDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }
}
