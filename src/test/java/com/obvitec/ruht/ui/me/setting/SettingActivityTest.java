/*
 * Checks that each settings row starts its editor, with the profile passed along where the editor
 * needs it, and that confirming log out opens the login screen in a cleared task and finishes
 * settings. The click helper is shared by the other screen tests.
 */
package com.obvitec.ruht.ui.me.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.entity.UserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void settingsOpenTheEditorsWithTheProfileAndLogOut() throws Exception {
        server.login("13800000021", "secret", 172, 65);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        click(setting, R.id.ll_height);
        Intent height = shadowOf(setting).getNextStartedActivity();
        assertEquals(SettingHeightActivity.class.getName(), height.getComponent().getClassName());
        // The parceled profile carries the height given at login.
        assertEquals(172, ((UserInfo) height.getParcelableExtra("userInfo")).getHeight());
        click(setting, R.id.ll_birthday);
        assertEquals(SettingBirthActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        click(setting, R.id.ll_change_pwd);
        assertEquals(ChangePwdActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        click(setting, R.id.ll_unit);
        assertEquals(UnitSettingActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        click(setting, R.id.ll_login_out);
        // Log out first asks for confirmation in a dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ll_confirm).performClick();
        Intent login = shadowOf(setting).getNextStartedActivity();
        // Named by string rather than by class.
        assertEquals("com.obvitec.ruht.ui.more.LoginActivity", login.getComponent().getClassName());
        // The login screen replaces the whole task, so nothing else is left to go back to.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(setting.isFinishing());
    }

    /** Clicks a bound view; ButterKnife takes the next click only after the main looper has run. */
    public static void click(Activity activity, int id) {
        // Running the main looper after the click lets posted work finish before the next click.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
