/*
 * Walks a new account through the whole first-run guide, screen by screen, and then checks the
 * server and the local database for the result. Each step fills in or turns a control, clicks the
 * forward button and opens the activity that click started, using the intent it carried, so data
 * travels between screens as it does in the app. At the end a fresh login call reads the profile
 * back and a separate endpoint returns the sport goal. The final screen's button must lead to the
 * main screen.
 */
package com.obvitec.ruht.ui.more;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.entity.SportGoalSet;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.param.ParamLogin;
import com.obvitec.ruht.ui.MainActivity;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.PreferencesUtils;
import com.obvitec.ruht.utils.retrofit.APIFactory;
import com.obvitec.ruht.utils.retrofit.APIService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.HashMap;

import static com.obvitec.ruht.views.DateWheelView.DateWheelViewTest.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideNickNameActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Clicks the view; ButterKnife takes the next click once the main looper has run. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and opens the screen it starts. */
    private static Activity next(Activity activity, int id) throws Exception {
        click(activity, id);
        return open(activity);
    }

    /** Opens the screen the activity started last, with the intent it sent. */
    @SuppressWarnings("unchecked")
    private static Activity open(Activity activity) throws Exception {
        // Takes the intent off Robolectric's started-activities queue, so each call uses up one
        // start.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The class named in the intent is loaded by reflection, so whichever screen the app chose
        // is the one that gets built.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Turns the wheel by the given number of items (positive: to larger values). */
    private static void turn(View wheel, int items) {
        // One item is taken as a seventh of the wheel's height, plus 0.2 of an item in the same
        // direction. For example, on a 700 px wheel a turn of 2 gives a drag of −(2 + 0.2) × 700 /
        // 7 = −220 px, and a turn of −1 gives +120 px.
        drag(wheel, -(items + 0.2f * Integer.signum(items)) * wheel.getHeight() / 7);
    }

    @Test
    public void theWholeGuideLeavesTheProfileAndTheGoalOnTheServer() throws Exception {
        // Chinese texts and metric units, so the wheels turn in centimetres and kilograms and the
        // 182 and 65 asserted below are metric values.
        PreferencesUtils.putBooleanToSPMap(RuntimeEnvironment.getApplication(), "language", true);
        // A height and weight of 0 give an account without a profile, the same kind that
        // LoginActivityTest sends into the guide.
        UserInfo user = server.login("13600000001", "secret", 0, 0);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GuideNickNameActivity.class).putExtra("userInfo", user);
        Activity screen = Robolectric.buildActivity(GuideNickNameActivity.class, start).setup().get();
        ((EditText) screen.findViewById(R.id.et_name)).setText("Lin");
        screen = next(screen, R.id.rl_right);
        screen = next(screen, R.id.tv_next);
        // Choosing women is read back below as a false gender.
        click(screen, R.id.ll_women);
        screen = next(screen, R.id.tv_next);
        turn(screen.findViewById(R.id.wv_height), 2);
        screen = next(screen, R.id.tv_next);
        // One step down on the year wheel: the birth date asserted below is one year before today.
        turn(screen.findViewById(R.id.year), -1);
        screen = next(screen, R.id.tv_next);
        turn(screen.findViewById(R.id.wv_weight), 5);
        screen = next(screen, R.id.tv_confirm);
        click(screen, R.id.ll_high);
        final SetTargetActivity target = (SetTargetActivity) next(screen, R.id.ll_next);
        click(target, R.id.iv_target_weight_set);
        // Seven items down on the goal-weight wheel; the goal is later asserted as 58 against a
        // current weight of 65.
        turn(target.setTargetPopupWindow2.getContentView().findViewById(R.id.wv_weight), -7);
        // The popup is closed by dismissing it, so the turned value must already be taken by then
        // for the assertions below to pass.
        target.setTargetPopupWindow2.dismiss();
        click(target, R.id.iv_time_set);
        turn(target.setTargetPopupWindow3.getContentView().findViewById(R.id.wv_weight), 2);
        target.setTargetPopupWindow3.dismiss();
        // Granted before the confirm click so that step does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(target, R.id.ll_confirm);
        ServerRule.await(target::isFinishing);
        // Confirming also finishes the earlier guide screen that GuideHeadActivity.instance holds.
        assertTrue(GuideHeadActivity.instance.isFinishing());
        // The screen started on confirm is opened for the reset check at the end.
        screen = open(target);

        APIService api = APIFactory.getInstance().getService();
        ParamLogin login = new ParamLogin();
        login.setAccount("13600000001");
        login.setPasswd("secret");
        login.setLogintype("U");
        // A fresh login returns the profile the server stored, so the values below come from the
        // server and not from the app's memory.
        UserInfo profile = api.client(login.getParam("clientcenter_login")).execute().body().getDatasource();
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -1);
        assertEquals("Lin", profile.getNickName());
        assertFalse(profile.getGender());
        assertEquals(182, profile.getHeight());
        assertEquals(65, profile.getWeight());
        // Calendar.MONTH counts from 0, hence the +1. Parts are not zero-padded, so month index 2
        // with day 5 gives "-3-5".
        assertEquals(born.get(Calendar.YEAR) + "-" + (born.get(Calendar.MONTH) + 1) + "-" + born.get(Calendar.DAY_OF_MONTH),
                profile.getBornDate());
        SportGoalSet goal = api.getTargetData(BaseModel.getParam("sportGoalSetControllerImpl_getSportGoal", new HashMap<String, Object>()))
                .execute().body().getDatasource();
        assertEquals(65, (int) goal.getCurrentWeight());
        assertEquals(58, (int) goal.getGoalWeight());
        assertEquals(3, (int) goal.getPlanTime());
        assertEquals(3, (int) goal.getFrequency());
        // The local database holds the same user id and the updated height of 182.
        assertEquals(user.getId(), DaoManager.getInstance().getUserInfo().getId());
        assertEquals(182, DaoManager.getInstance().getUserInfo().getHeight());

        // The reset button on the final screen must start MainActivity.
        screen.findViewById(R.id.ll_reset_test).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
