/*
 * Switches the unit setting from metric to imperial and checks that the choice is stored and then
 * followed by the weight and height editors. A profile of 175 cm and 70 kg is logged in on the
 * test server first. The editors opened afterwards show imperial figures, while the weight editor
 * still sends kilograms to the server.
 */
package com.obvitec.ruht.ui.me.setting;

import android.app.Application;

import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.utils.PreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.obvitec.ruht.ui.me.setting.SettingActivityTest.click;
import static com.obvitec.ruht.ui.me.setting.SettingEditorsTest.editor;
import static com.obvitec.ruht.ui.me.setting.SettingEditorsTest.serverClient;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UnitSettingActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void imperialIsStoredAndTheEditorsShowPoundsAndInchesButSendKilograms() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Starting from true makes the English choice a real change, so the false read back below
        // can only come from the save.
        PreferencesUtils.putBooleanToSPMap(app, "language", true);
        server.login("13800000051", "secret", 175, 70);
        UnitSettingActivity unit = Robolectric.buildActivity(UnitSettingActivity.class).setup().get();
        click(unit, R.id.ll_english);
        click(unit, R.id.rl_right);
        assertFalse(PreferencesUtils.getBooleanFromSPMap(app, "language", true));
        assertTrue(unit.isFinishing());

        final SettingWeightActivity weight = Robolectric.buildActivity(SettingWeightActivity.class, editor(SettingWeightActivity.class)).setup().get();
        // 70 kg × 2.2046 ≈ 154.3, shown as 154lbs.
        assertEquals("154lbs", weight.tvWeight.getText().toString());
        click(weight, R.id.rl_right);
        ServerRule.await(weight::isFinishing);
        // Saving without turning the wheel must send the same 70 kg, not the 154 shown.
        assertEquals(70, (int) serverClient().getWeight());

        SettingHeightActivity height = Robolectric.buildActivity(SettingHeightActivity.class, editor(SettingHeightActivity.class)).setup().get();
        // 175 cm / 2.54 ≈ 68.9, shown as 69in.
        assertEquals("69in", height.tvHeight.getText().toString());
    }
}
