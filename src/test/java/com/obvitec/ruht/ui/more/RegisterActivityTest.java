/*
 * Registers a phone number through the SMS code on the register screen. A mismatched repeat
 * password is refused first with a toast. The matching form must then finish the screen, start the
 * nickname step of the guide and store the new account locally with no profile filled in yet.
 */
package com.obvitec.ruht.ui.more;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.PreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aPhoneRegistersWithTheSmsCodeAndEntersTheGuide() throws Exception {
        PreferencesUtils.putBooleanToSPMap(RuntimeEnvironment.getApplication(), "language", true);
        final RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_account)).setText("13900000001");
        final View getCode = activity.findViewById(R.id.tv_getCode);
        getCode.performClick();
        // The countdown starts once the app has the code's key.
        ServerRule.await(() -> !getCode.isEnabled());

        ((EditText) activity.findViewById(R.id.et_code)).setText(server.server.lastCode("13900000001"));
        ((EditText) activity.findViewById(R.id.et_password)).setText("secret");
        ((EditText) activity.findViewById(R.id.et_password_again)).setText("secert");
        activity.findViewById(R.id.tv_register).performClick();
        // The toast is read right after the click without waiting, so the refusal must happen at
        // once on the device.
        assertEquals(activity.getString(R.string.passwords_are_not_consistent), ShadowToast.getTextOfLatestToast());
        // ButterKnife takes the next click once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.et_password_again)).setText("secret");
        activity.findViewById(R.id.tv_register).performClick();
        ServerRule.await(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideNickNameActivity.class.getName(), next.getComponent().getClassName());
        UserInfo user = DaoManager.getInstance().getUserInfo();
        assertEquals("13900000001", user.getAccount());
        // A height of 0 shows that no profile has been filled in yet.
        assertEquals(0, user.getHeight());
        // Stops the 90-second countdown, whose ticks would otherwise reach the next tests' screens.
        activity.timer.cancel();
    }
}
