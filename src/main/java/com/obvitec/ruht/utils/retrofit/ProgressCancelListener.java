/*
 * Callback that runs when the user cancels a cancelable progress dialog.
 */
package com.obvitec.ruht.utils.retrofit;

/**
 * 回调接口
 */

public interface ProgressCancelListener {

    void onCancelProgress();

}
