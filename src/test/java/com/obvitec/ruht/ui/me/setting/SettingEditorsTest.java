/*
 * Checks the height and birth editors from the wheel to the server and the stored profile. Each
 * editor is started with an intent holding the stored user profile, as settings does, and dragging
 * a wheel moves the shown value by whole rows. After the right title button is clicked and the
 * editor finishes, both the server's copy, fetched directly, and the local profile must hold the
 * new value. The serverClient and editor helpers are reused by other tests.
 */
package com.obvitec.ruht.ui.me.setting;

import android.content.Intent;

import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.entity.Client;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.PreferencesUtils;
import com.obvitec.ruht.utils.retrofit.APIFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static com.obvitec.ruht.ui.me.setting.SettingActivityTest.click;
import static com.obvitec.ruht.views.DateWheelView.DateWheelViewTest.drag;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SettingEditorsTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** A metric user, 175 cm and 70 kg, born 1990-01-01. */
    @Before
    public void setUp() throws Exception {
        // Sets the language preference to true, which the metric units shown here go with.
        PreferencesUtils.putBooleanToSPMap(RuntimeEnvironment.getApplication(), "language", true);
        server.login("13800000031", "secret", 175, 70);
    }

    /** The server's own copy of the user. */
    public static Client serverClient() throws Exception {
        // Fetches synchronously from the server, independent of any screen.
        return APIFactory.getInstance().getService()
                .getClientData(BaseModel.getParam("wapApiClientController_myClient", new HashMap<String, Object>()))
                .execute().body().getDatasource();
    }

    /** An editor started the way SettingActivity starts it. */
    public static Intent editor(Class<?> editor) {
        // Carries the profile stored at login under the same key that settings uses.
        return new Intent(RuntimeEnvironment.getApplication(), editor).putExtra("userInfo", DaoManager.getInstance().getUserInfo());
    }

    @Test
    public void aHeightSetOnTheWheelIsWhatTheServerAndTheStoredProfileHold() throws Exception {
        final SettingHeightActivity height = Robolectric.buildActivity(SettingHeightActivity.class, editor(SettingHeightActivity.class)).setup().get();
        assertEquals("175cm", height.tvHeight.getText().toString());
        // Five of the seven visible rows upward: 175 + 5 = 180 cm.
        drag(height.wvHeight, -5 * height.wvHeight.getHeight() / 7f);
        assertEquals("180cm", height.tvHeight.getText().toString());

        click(height, R.id.rl_right);
        ServerRule.await(height::isFinishing);
        assertEquals(180, (int) serverClient().getHeight());
        assertEquals(180, DaoManager.getInstance().getUserInfo().getHeight());
        // The weight stays at 70: only the height was sent as changed.
        assertEquals(70, (int) serverClient().getWeight());
    }

    @Test
    public void theBirthEditorStartsAtTheStoredDateAndSendsThePickedOne() throws Exception {
        final SettingBirthActivity birth = Robolectric.buildActivity(SettingBirthActivity.class, editor(SettingBirthActivity.class)).setup().get();
        assertEquals("1990-1-1", birth.tvBirth.getText().toString());
        // Two rows on the year wheel and one on the month wheel: 1990-1-1 becomes 1992-2-1.
        drag(birth.wvYear, -2 * birth.wvYear.getHeight() / 7f);
        drag(birth.wvMonth, -1 * birth.wvMonth.getHeight() / 7f);
        assertEquals("1992-2-1", birth.tvBirth.getText().toString());

        click(birth, R.id.rl_right);
        ServerRule.await(birth::isFinishing);
        // Month and day are sent without leading zeros, as shown.
        assertEquals("1992-2-1", serverClient().getBornDate());
        assertEquals("1992-2-1", DaoManager.getInstance().getUserInfo().getBornDate());
    }
}
