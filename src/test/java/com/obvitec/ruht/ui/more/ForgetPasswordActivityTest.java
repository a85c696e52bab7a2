/*
 * Covers the reset-password screen in two cases: a full run through the SMS code, and a mismatched
 * repeat password that is refused on the device. The first test registers an account on the test
 * server and lets the screen request a code. It then reads that code back from the server and
 * confirms. Direct login calls prove afterwards that only the new password works.
 */
package com.obvitec.ruht.ui.more;

import android.view.View;
import android.widget.EditText;

import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.param.ParamLogin;
import com.obvitec.ruht.utils.retrofit.APIFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Calls the login endpoint directly, without any screen, and returns the server's result
     * state. The assertions treat 0 as success and anything else as refused.
     */
    private int login(String account, String password) throws Exception {
        ParamLogin param = new ParamLogin();
        param.setAccount(account);
        param.setPasswd(password);
        param.setLogintype("U");
        return APIFactory.getInstance().getService().client(param.getParam("clientcenter_login")).execute().body().getResultstate();
    }

    private ForgetPasswordActivity fill(String phone, String password, String again) {
        // Builds a new screen and fills in the phone and both password fields; the code field is
        // left for the caller.
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone_num)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        ((EditText) activity.findViewById(R.id.et_password_again)).setText(again);
        return activity;
    }

    @Test
    public void theSmsCodeSetsANewPassword() throws Exception {
        server.login("13700000001", "old", 170, 60);
        final ForgetPasswordActivity activity = fill("13700000001", "new", "new");
        final View getCode = activity.findViewById(R.id.tv_getCode);
        getCode.performClick();
        // The countdown starts once the app has the code's key.
        ServerRule.await(() -> !getCode.isEnabled());
        ((EditText) activity.findViewById(R.id.et_code)).setText(server.server.lastCode("13700000001"));
        activity.findViewById(R.id.tv_confirm).performClick();
        ServerRule.await(activity::isFinishing);

        // The success toast must be the latest one by the time the screen finishes.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, login("13700000001", "new"));
        assertNotEquals(0, login("13700000001", "old"));
        // Stops the 90-second countdown, whose ticks would otherwise reach the next tests' screens.
        activity.timer.cancel();
    }

    @Test
    public void differingPasswordsAreRefusedBeforeAnyCall() throws Exception {
        // No account is registered for this number, so only the local refusal can make the
        // assertions below pass.
        ForgetPasswordActivity activity = fill("13700000002", "new", "other");
        ((EditText) activity.findViewById(R.id.et_code)).setText("1234");
        activity.findViewById(R.id.tv_confirm).performClick();

        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // The screen stays open because the request never goes out.
        assertFalse(activity.isFinishing());
    }
}
