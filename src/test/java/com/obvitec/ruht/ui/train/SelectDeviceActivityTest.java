/*
 * Checks the device hub, which lists device types from the local database and starts the matching
 * training screen when one is tapped. cacheDeviceTypes fills that database from the test server's
 * type list. pick wraps caching, launching and tapping, so other tests can open a training screen
 * with the same intent the hub would send.
 */
package com.obvitec.ruht.ui.train;

import android.content.Intent;

import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.entity.EquimentType;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.ui.train.racecar.RacecarListActivity;
import com.obvitec.ruht.ui.train.run_machine.RunmachineActivity;
import com.obvitec.ruht.ui.train.scales.ScalesActivity;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.retrofit.APIFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectDeviceActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The device types the app caches at start, as WelcomeActivity stores them. */
    public static void cacheDeviceTypes() throws Exception {
        // Requests every device type from the server and saves each returned row into the local
        // EquimentType table that the hub reads.
        for (EquimentType row : APIFactory.getInstance().getService()
                .sportGetDeviceList(BaseModel.getParam("sportDeviceController_getDeviceTypeList", new HashMap<String, Object>()))
                .execute().body().getDatasource().getRows()) {
            DaoManager.getInstance().getDaoSession().getEquimentTypeDao().save(row);
        }
    }

    /** Opens the hub on the cached device types and picks the item: the screen it starts. */
    public static Intent pick(String item) throws Exception {
        cacheDeviceTypes();
        SelectDeviceActivity hub = Robolectric.buildActivity(SelectDeviceActivity.class).setup().get();
        // Clicks the first list row whose text contains the label; the returned intent is null if
        // no screen was started.
        shadowOf(hub.lvDevice).clickFirstItemContainingText(item);
        return shadowOf(hub).getNextStartedActivity();
    }

    @Test
    public void listsTheCachedDeviceTypesAndStartsTheScale() throws Exception {
        cacheDeviceTypes();

        SelectDeviceActivity activity = Robolectric.buildActivity(SelectDeviceActivity.class).setup().get();
        // Every type with a screen: bracelet, treadmill, scale, rope, dumbbell, racing car, grip.
        assertEquals(7, activity.lvDevice.getAdapter().getCount());

        // Each click is followed by reading the started intent, which removes it from the queue,
        // so the next read sees only the next click's screen.
        shadowOf(activity.lvDevice).clickFirstItemContainingText("体脂秤");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScalesActivity.class.getName(), started.getComponent().getClassName());
        shadowOf(activity.lvDevice).clickFirstItemContainingText("跑步机");
        assertEquals(RunmachineActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity.lvDevice).clickFirstItemContainingText("赛车");
        assertEquals(RacecarListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
