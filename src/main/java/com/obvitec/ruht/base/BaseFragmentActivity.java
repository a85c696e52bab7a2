package com.obvitec.ruht.base;

import android.support.v4.app.FragmentActivity;

import com.obvitec.ruht.utils.retrofit.APIFactory;

/**
 * Base of the screens that hold fragments. Subclasses set their layout and bind their views.
 */
public abstract class BaseFragmentActivity extends FragmentActivity {
    protected APIFactory retrofitUtil = APIFactory.getInstance();
}
