/*
 * Changes a password through the SMS code screen and checks it by logging in directly. The test
 * asks for a code for the logged-in phone, waits until the server has recorded one and the send
 * button is disabled, then enters that code with a new password twice. Once the screen finishes,
 * the new password must log in with result state 0 and the old one must not.
 */
package com.obvitec.ruht.ui.me.setting;

import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.param.ParamLogin;
import com.obvitec.ruht.utils.retrofit.APIFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.obvitec.ruht.ui.me.setting.SettingActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * A direct login call whose result state is 0 on success.
     */
    private int login(String password) throws Exception {
        ParamLogin param = new ParamLogin();
        param.setAccount("13800000041");
        param.setPasswd(password);
        param.setLogintype("U");
        return APIFactory.getInstance().getService().client(param.getParam("clientcenter_login")).execute().body().getResultstate();
    }

    @Test
    public void theSmsCodeAndTheNewPasswordChangeItOnTheServer() throws Exception {
        server.login("13800000041", "secret", 170, 60);
        final ChangePwdActivity change = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        change.etPhoneNum.setText("13800000041");
        click(change, R.id.tv_getCode);
        // Both the code on the server and the disabled send button must be in place before typing.
        ServerRule.await(() -> server.server.lastCode("13800000041") != null && !change.tvGetCode.isEnabled());

        // Uses the code the server recorded for that phone.
        change.etCode.setText(server.server.lastCode("13800000041"));
        change.etPassword.setText("newsecret");
        change.etPasswordAgain.setText("newsecret");
        click(change, R.id.tv_confirm);
        ServerRule.await(change::isFinishing);
        assertEquals(0, login("newsecret"));
        assertNotEquals(0, login("secret"));
        // Stops the 90-second countdown, whose ticks would otherwise reach the next tests' screens.
        change.timer.cancel();
    }
}
