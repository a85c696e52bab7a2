/*
 * Checks the device list screen against devices added to the server through the same call the
 * device screens use. The first test adds a treadmill and a race car, waits for two grid items,
 * then checks that each item opens its own training screen, the race car with its address and type
 * in the extras. It then clicks the right title button, taps the first item and clicks the button
 * again, after which only the race car remains on screen and on the server. The second test keeps
 * the server list empty and expects the one locally stored device to be shown.
 */
package com.obvitec.ruht.ui.me.equip;

import android.content.Intent;

import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.entity.Device;
import com.obvitec.ruht.entity.Equiment;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.ui.train.TrainUitls;
import com.obvitec.ruht.ui.train.racecar.RacecarActivity;
import com.obvitec.ruht.ui.train.run_machine.RunmachineActivity;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.retrofit.APIFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

import static com.obvitec.ruht.ui.me.setting.SettingActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyEquipActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        server.login("13800000091", "secret", 175, 70);
    }

    /** Adds a device to my list on the server, the way the device screens do. */
    private static void add(String name, String address, int type) throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("address", address);
        // The server gets the device type as the code TrainUitls maps it to.
        map.put("devicetypeid", TrainUitls.getEquimentCode(type));
        APIFactory.getInstance().getService().sportAddDevice(BaseModel.getParam("sportDeviceController_addMySportDevice", map)).execute();
    }

    /**
     * Reads the list back straight from the server, bypassing the screen.
     */
    private static List<Device> serverDevices() throws Exception {
        return APIFactory.getInstance().getService().getMySportDeviceList(
                BaseModel.getParam("sportDeviceController_getMySportDeviceList", new HashMap<String, Object>())).execute().body().getDatasource();
    }

    @Test
    public void myDevicesOpenTheirScreensAndSelectedOnesAreDeleted() throws Exception {
        add("Treadmill", "AA:BB:CC:00:00:02", 2);
        add("Race car", "AA:BB:CC:00:00:07", 7);
        final MyEquipActivity equip = Robolectric.buildActivity(MyEquipActivity.class).setup().get();
        ServerRule.await(() -> equip.gridview.getAdapter().getCount() == 2);

        // Items keep the order they were added in, so position 0 is the treadmill.
        equip.gridview.performItemClick(null, 0, 0);
        assertEquals(RunmachineActivity.class.getName(), shadowOf(equip).getNextStartedActivity().getComponent().getClassName());
        equip.gridview.performItemClick(null, 1, 1);
        Intent car = shadowOf(equip).getNextStartedActivity();
        assertEquals(RacecarActivity.class.getName(), car.getComponent().getClassName());
        assertEquals("AA:BB:CC:00:00:07", car.getStringExtra("mac"));
        // The race car keeps its type 7 in the intent.
        assertEquals(7, car.getIntExtra("type", 0));

        // Button, tap on the first item, button: the treadmill is removed and the race car kept.
        click(equip, R.id.rl_right);
        equip.gridview.performItemClick(null, 0, 0);
        click(equip, R.id.rl_right);
        ServerRule.await(() -> equip.gridview.getAdapter().getCount() == 1);
        assertEquals(1, serverDevices().size());
        assertEquals("AA:BB:CC:00:00:07", serverDevices().get(0).getAddress());
    }

    @Test
    public void withNoDevicesOnTheServerTheLocalOnesAreShown() throws Exception {
        // Stored only in the local database, never sent to the server.
        Equiment local = new Equiment();
        local.setName("Scale");
        local.setMac("AA:BB:CC:00:00:03");
        local.setType(3);
        DaoManager.getInstance().getDaoSession().getEquimentDao().insert(local);
        final MyEquipActivity equip = Robolectric.buildActivity(MyEquipActivity.class).setup().get();
        // The toast marks that the server's reply has been handled.
        ServerRule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(1, equip.gridview.getCount());
        // The item is laid out as well as counted.
        assertEquals(1, equip.gridview.getChildCount());
    }
}
