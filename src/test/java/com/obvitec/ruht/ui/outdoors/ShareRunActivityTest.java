/*
 * Drives the run-sharing screen under Robolectric against the ServerRule test server. A signed-in
 * user, storage permissions and a preference flag are set first. The screen is then launched with
 * an intent carrying the track points, per-point speed samples and elapsed seconds. The test
 * checks the distance, pace and time labels the screen works out from those extras, then opens the
 * share popup, picks one target and waits for the success toast.
 */
package com.obvitec.ruht.ui.outdoors;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.utils.PreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareRunActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Builds one speed sample at a fixed longitude of 116.4, so only latitude differs between
     * samples; the speed is passed as text because the setter takes a string.
     */
    private static LatLongData point(double latitude, String speed) {
        LatLongData data = new LatLongData();
        data.setLattitude(latitude);
        data.setLongitude(116.4);
        data.setSpeer(speed);
        return data;
    }

    @Test
    public void showsTheDistanceAndPaceOfTheRunAndSharesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted up front so the screen and its share flow run
        // without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.login("13800000604", "secret", 175, 70);
        PreferencesUtils.putBooleanToSPMap(app, "language", true);

        // 0.0045° of latitude: 500 m, in 150 s, as NewRunActivity hands them on.
        ArrayList<LatLng> points = new ArrayList<>();
        points.add(new LatLng(39.9, 116.4));
        points.add(new LatLng(39.9045, 116.4));
        ArrayList<LatLongData> speeds = new ArrayList<>();
        speeds.add(point(39.9, "0"));
        speeds.add(point(39.9045, "12"));
        Intent intent = new Intent(app, ShareRunActivity.class);
        intent.putParcelableArrayListExtra("points", points);
        intent.putParcelableArrayListExtra("speeds", speeds);
        intent.putExtra("time", 150);
        // setup() drives create, start and resume, so the labels are already filled from the
        // extras when the assertions read them.
        final ShareRunActivity activity = Robolectric.buildActivity(ShareRunActivity.class, intent).setup().get();

        assertEquals("0.50", activity.tvDistance.getText().toString());
        // Pace is seconds per kilometre: 150 s over 0.50 km gives 300 s, shown as 05:00, while the
        // time label shows the same 150 s as 02:30.
        assertEquals("05:00", activity.tvSportPace.getText().toString());
        assertEquals("02:30", activity.tvSportTime.getText().toString());

        activity.ivShare.performClick();
        // The popup may appear only after queued work runs, so the test polls for it instead of
        // checking right after the click.
        ServerRule.await(() -> activity.sharePopWindow.isShowing());
        activity.sharePopWindow.getContentView().findViewById(R.id.ll_wechat).performClick();
        ServerRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
    }
}
