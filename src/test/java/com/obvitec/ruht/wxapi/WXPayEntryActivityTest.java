/*
 * Delivers WeChat pay results to WXPayEntryActivity through the open SDK's MMessageActV2.send, as
 * the WeChat app would. It then builds the activity that send started and checks the toast text
 * and that the screen finishes. Error code 0 is a success and -2 a cancellation.
 */
package com.obvitec.ruht.wxapi;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /** Sends the pay result the way the WeChat app does and opens the screen it starts. */
    private WXPayEntryActivity payResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // toBundle writes errCode and the other PayResp fields into the bundle that becomes the
        // intent's extras.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.obvitec.ruht";
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "pay";
        args.bundle = bundle;
        Application app = RuntimeEnvironment.getApplication();
        // The wrapper overrides getPackageName, so the message carries the WeChat app's package as
        // its sender.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // Robolectric records started activities rather than launching them, so the intent is
        // taken from the application's shadow and the activity is built from it here.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
    }

    @Test
    public void aPaidResultIsToldAndClosesTheScreen() {
        assertTrue(payResult(0).isFinishing());
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCancelledResultIsToldAndClosesTheScreen() {
        assertTrue(payResult(-2).isFinishing());
        assertEquals("你已取消支付", ShadowToast.getTextOfLatestToast());
    }
}
