/*
 * Stand-in for libzxing's QR scanner com.xys.libzxing.zxing.activity.CaptureActivity, a camera
 * screen, which can't be had here. It "sees" the code put in `code` (by a test or the start) and
 * returns it at once as the String extra "result"; with no code in view it returns cancelled.
 */
package com.xys.libzxing.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    /** The QR code held in front of the camera. */
    public static String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (code != null) {
            setResult(RESULT_OK, new Intent().putExtra("result", code));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
