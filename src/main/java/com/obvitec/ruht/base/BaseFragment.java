/*
 * Gives each tab or page the shared request factory and a language flag read from preferences. It
 * also holds a loading dialog that is built on first use and then shown or hidden on demand.
 */
package com.obvitec.ruht.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.obvitec.ruht.R;
import com.obvitec.ruht.dialog.LoadDialog;
import com.obvitec.ruht.utils.PreferencesUtils;
import com.obvitec.ruht.utils.retrofit.APIFactory;

/**
 * Base of the app's tabs and pages. Subclasses inflate and bind their view in onCreateView and
 * call initData, initUI, setListener and lazyLoad themselves.
 */
public abstract class BaseFragment extends Fragment {
    protected APIFactory retrofitUtil = APIFactory.getInstance();
    protected boolean language;
    protected boolean isLoading;
    private LoadDialog loadDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() is used here, so the flag is read once the fragment is attached. A later
        // change to the preference is not seen by a fragment that already exists.
        language = PreferencesUtils.getBooleanFromSPMap(getActivity(), "language");
    }

    protected abstract void initData();

    protected abstract void initUI();

    protected abstract void setListener();

    protected abstract void lazyLoad();

    public void showLoadDialog() {
        // Built lazily because the dialog needs the hosting activity, which a field initializer
        // could not reach.
        if (loadDialog == null) {
            loadDialog = new LoadDialog(getActivity(), R.style.LoadDialog);
        }
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    public void dismissLoadDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    public void dismissProgressDialog() {
        dismissLoadDialog();
    }
}
