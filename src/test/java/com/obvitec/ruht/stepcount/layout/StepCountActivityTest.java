/*
 * Follows a bracelet's step counts from sync to the step screen's chart, totals and share. The
 * test logs in a 175 cm, 70 kg user, gives a fake bracelet 5000 steps one day back and 3000 two
 * days back, connects it and waits until the server has logged one cloud upload. The screen then
 * charts one bar per day and shows the first day's steps. Tapping the second bar switches the
 * totals, and the share sheet's first item ends in a success toast once storage permissions are
 * granted.
 */
package com.obvitec.ruht.stepcount.layout;

import android.Manifest;
import android.app.AlertDialog;
import android.widget.TextView;

import com.gzgamut.demo.model.Movement;
import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.utils.PreferencesUtils;
import com.obvitec.ruht.ui.train.shouhuang.BraceletActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StepCountActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theBraceletsLastDaysAreChartedPickedAndShared() throws Exception {
        server.login("13800000008", "secret8", 175, 70);
        Movement.bracelet = new Movement.Bracelet("RTAmi-08", "C8:0F:10:00:00:08");
        Movement.bracelet.day(1).steps[10] = 5000;
        Movement.bracelet.day(2).steps[10] = 3000;
        BraceletActivityTest.connect();
        // Waits for exactly one upload log entry, so the data the screen loads is already on the
        // server.
        ServerRule.await(() -> BraceletActivityTest.count(server, "sportDataSyncController_braceletCloudDataSync -> 0") == 1);

        // The bracelet's count for today, which a picked day must not add to its own.
        PreferencesUtils.putIntToSPMap(RuntimeEnvironment.getApplication(), "steps", 300);
        final StepCountActivity activity = Robolectric.buildActivity(StepCountActivity.class).setup().get();
        // Two bars, one for each day with steps.
        ServerRule.await(() -> activity.llChart.getChildCount() == 2);
        // Each bar is labelled with its own day, though both were uploaded today.
        for (int i = 0; i < 2; i++) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, -1 - i);
            // Bar i is labelled with the day of month of i + 1 days ago.
            assertEquals(new SimpleDateFormat("dd日").format(day.getTime()),
                    ((TextView) activity.llChart.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        // Before any tap the first bar's day is shown.
        assertEquals("5000", activity.tvStepNum.getText().toString());
        BraceletActivityTest.click(activity.llChart.getChildAt(1));
        assertEquals("3000", activity.tvStepNum.getText().toString());
        // 3000 steps give 1.50 km, that is 0.5 m a step for this user.
        assertEquals("行走了1.50公里", activity.tvStepDistance.getText().toString());
        assertEquals("消耗了109卡路里", activity.tvStepCal.getText().toString());

        // Granted up front, so the share goes ahead without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        BraceletActivityTest.click(activity.ivRight);
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        // Picks the first entry of the share sheet.
        shadowOf(sheet).clickOnItem(0);
        ServerRule.await(() -> ShadowToast.showedToast("分享成功"));
    }
}
