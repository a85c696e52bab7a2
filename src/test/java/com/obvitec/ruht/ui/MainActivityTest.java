/*
 * Checks the main screen's four tabs, its permission request and its state after being recreated.
 * Each test logs in its own user through the server rule first. Clicking a tab must leave just
 * that tab's fragment visible in the content area, with only its label green and only its icon
 * selected, and an unread message tip makes the tip icon visible. The last test points the app at
 * a socket that never answers, recreates the screen with requests pending, then closes the socket
 * so they fail, and checks that only the first tab is shown afterwards.
 */
package com.obvitec.ruht.ui;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.config.Contents;
import com.obvitec.ruht.entity.MessageTip;
import com.obvitec.ruht.ui.me.MeFragment;
import com.obvitec.ruht.ui.outdoors.OutDoorFragment;
import com.obvitec.ruht.ui.target.TargetFragment;
import com.obvitec.ruht.ui.train.TrainFragment;
import com.obvitec.ruht.utils.DaoManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void eachTabShowsItsFragmentHighlightedAndTheTipMarksAnUnreadMessage() throws Exception {
        server.login("13400000001", "secret", 170, 65);
        // A tip stored with false, which the screen must treat as unread.
        DaoManager.getInstance().getDaoSession().getMessageTipDao().insert(new MessageTip(null, false));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_tip).getVisibility());

        // Four parallel arrays: entry i of each belongs to the same tab.
        int[] tabs = {R.id.rl_sport, R.id.rl_outdoors, R.id.rl_target, R.id.rl_personal};
        int[] icons = {R.id.iv_sport, R.id.iv_outdoors, R.id.iv_target, R.id.iv_personal};
        int[] labels = {R.id.tv_sport, R.id.tv_outdoors, R.id.tv_target, R.id.tv_personal};
        Class<?>[] fragments = {TrainFragment.class, OutDoorFragment.class, TargetFragment.class, MeFragment.class};
        int green = activity.getResources().getColor(R.color.text_green);
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            List<Class<?>> shown = shownTabs(activity);
            assertEquals(1, shown.size());
            assertEquals(fragments[i], shown.get(0));
            for (int j = 0; j < labels.length; j++) {
                // Exactly one label is green and one icon selected, both of tab i.
                assertEquals(i == j, ((TextView) activity.findViewById(labels[j])).getCurrentTextColor() == green);
                assertEquals(i == j, activity.findViewById(icons[j]).isSelected());
            }
        }
    }

    @Test
    public void theMissingPermissionsAreAskedForInOneRequest() throws Exception {
        server.login("13400000002", "secret", 170, 65);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // All five missing permissions go in a single request.
        assertEquals(5, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
    }

    @Test
    public void aRestartedScreenShowsOneTabAndItsOldTabsLetTheirFailedRepliesGo() throws Exception {
        server.login("13400000003", "secret", 170, 65);
        // A server that takes the calls and never answers, until it is closed below.
        ServerSocket silent = new ServerSocket(0);
        Contents.SERVER = "http://127.0.0.1:" + silent.getLocalPort();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.rl_target).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The old tabs' calls are still waiting on the silent socket.
        controller.recreate();
        // Closing the socket makes those waiting calls fail.
        silent.close();
        // Runs the main looper for about a second, so the failure callbacks reach the old tabs
        // before the check.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<Class<?>> shown = shownTabs(controller.get());
        assertEquals(1, shown.size());
        // The recreated screen shows the first tab, not the target tab that was open before.
        assertEquals(TrainFragment.class, shown.get(0));
    }

    /** The classes of the tab fragments that the content area shows. */
    private static List<Class<?>> shownTabs(MainActivity activity) {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments in the content container that are not hidden count as shown.
            if (fragment.getId() == R.id.fl_content && !fragment.isHidden()) {
                shown.add(fragment.getClass());
            }
        }
        return shown;
    }
}
