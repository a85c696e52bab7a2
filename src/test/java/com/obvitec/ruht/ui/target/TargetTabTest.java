/*
 * Exercises the Target tab and the goal, health-report and retest screens it opens, against the
 * ServerRule test server with the metric user that setUp logs in. Each test seeds server state
 * through the app's own API service: an earlier goal via setGoal and sessions via train. It then
 * hosts TargetFragment in a bare FragmentActivity via showTab and waits for the labels that load
 * asynchronously. Screens started from the tab are followed with next, which checks each started
 * intent and builds that activity from it, so a chain of wizard screens is walked one intent at a
 * time. Results are checked on screen and by reading the goal back from the server.
 */
package com.obvitec.ruht.ui.target;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.entity.Client;
import com.obvitec.ruht.entity.SportGoalSet;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.ui.target.fragment.MonthFragment;
import com.obvitec.ruht.ui.target.fragment.TodayFragment;
import com.obvitec.ruht.ui.target.fragment.WeekFragment;
import com.obvitec.ruht.ui.target.test.TestBirthActivity;
import com.obvitec.ruht.ui.target.test.TestHearlth;
import com.obvitec.ruht.ui.target.test.TestHearlthActivity;
import com.obvitec.ruht.ui.target.test.TestHeightActivity;
import com.obvitec.ruht.ui.target.test.TestSexActivity;
import com.obvitec.ruht.ui.target.test.TestSportSizeAvtivity;
import com.obvitec.ruht.ui.target.test.TestTargetActivity;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.PreferencesUtils;
import com.obvitec.ruht.utils.retrofit.APIFactory;
import com.obvitec.ruht.utils.retrofit.APIService;
import com.obvitec.ruht.views.DateWheelView.DateWheelView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;

import static com.obvitec.ruht.views.DateWheelView.DateWheelViewTest.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TargetTabTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Fetched after login in setUp and used both to seed server data and to read it back.
     */
    private APIService api;
    /**
     * Controller of the host activity, kept so a test can pause and resume it to make the tab
     * reload.
     */
    private ActivityController<FragmentActivity> host;
    private TargetFragment tab;

    /** A metric user 170 cm tall who weighs 80 kg. */
    @Before
    public void setUp() throws Exception {
        PreferencesUtils.putBooleanToSPMap(RuntimeEnvironment.getApplication(), "language", true);
        server.login("13800000011", "secret", 170, 80);
        api = APIFactory.getInstance().getService();
    }

    @Test
    public void withoutAGoalTheTabShowsTheCurrentWeightAsTargetAndDotsFollowThePages() throws Exception {
        showTab();
        // With no goal set, the target weight falls back to the current 80 kg; the wait covers the
        // asynchronous load, and the other labels are read once it has appeared.
        ServerRule.await(() -> "80".equals(text(R.id.tv_target_weight)));
        assertEquals("80", text(R.id.tv_current_weight));
        assertEquals("0", text(R.id.tv_suggest_cal));

        // The page changes without smooth scrolling, so the dot images are read right after it.
        tab.viewPager.setCurrentItem(1, false);
        assertEquals(3, tab.viewPager.getAdapter().getCount());
        assertEquals(R.mipmap.diandian, shadowOf(tab.dotSecond.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.dian, shadowOf(tab.dotFirst.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void todayShowsTheBurnedKcalAgainstTheGoal() throws Exception {
        setGoal(400);
        train(0, 150);
        showTab();
        // A goal of 400 kcal minus the 150 burned leaves 250; the ring's text is the share
        // reached, 150 / 400 = 37.5 %, shown rounded as 38.
        ServerRule.await(() -> "250".equals(text(TodayFragment.instance, R.id.tv_surplus_cal)));
        assertEquals("150", text(TodayFragment.instance, R.id.tv_consume_cal));
        // The ring view offers no getter, so its private mText field is read by reflection.
        assertEquals("38", ReflectionHelpers.getField(TodayFragment.instance.getView().findViewById(R.id.target_circle_view), "mText"));
    }

    @Test
    public void theWeekShowsTheKcalOfEachOfTheLastSevenDays() throws Exception {
        // tv_value7 is today and each lower index is one day earlier, so 120 lands on value7,
        // nothing on value6, 90 on value5 and nothing on value1; the session eight days back falls
        // outside the seven-day window.
        train(0, 120);
        train(-2, 90);
        train(-8, 500);
        showTab();
        ServerRule.await(() -> "120".equals(text(WeekFragment.instance, R.id.tv_value7)));
        assertEquals("0", text(WeekFragment.instance, R.id.tv_value6));
        assertEquals("90", text(WeekFragment.instance, R.id.tv_value5));
        assertEquals("0", text(WeekFragment.instance, R.id.tv_value1));
        assertEquals(new SimpleDateFormat("MM-dd").format(Calendar.getInstance().getTime()),
                text(WeekFragment.instance, R.id.tv_date7));
    }

    @Test
    public void theMonthMarksTheDaysThatMetTheGoal() throws Exception {
        setGoal(300);
        train(0, 350);
        showTab();
        // The month page is the third; MonthFragment.instance is set only once that page exists,
        // so the wait checks it for null first.
        tab.viewPager.setCurrentItem(2);
        // 350 kcal today meets the 300 kcal goal, so the summary should count exactly one day.
        final String oneDay = tab.getString(R.string.finish_target, 1);
        ServerRule.await(() -> MonthFragment.instance != null
                && oneDay.equals(text(MonthFragment.instance, R.id.tv_days)));
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Each day's check mark has the view id 3000 plus the day of the month, so today's mark is
        // looked up directly.
        ImageView check = (ImageView) MonthFragment.instance.getView().findViewById(3000 + today);
        assertEquals(ImageView.VISIBLE, check.getVisibility());
    }

    @Test
    public void aGoalSetOnTheGoalScreenIsSavedAndShownOnTheTab() throws Exception {
        // The earlier goal targets 78 kg; the wait confirms the tab shows it before the goal
        // screen is opened.
        setGoal(100);
        showTab();
        ServerRule.await(() -> "78".equals(text(R.id.tv_target_weight)));
        click(tab.getView().findViewById(R.id.ll_set_target));
        SetTargetActivity screen = next(host.get(), SetTargetActivity.class);

        click(screen.findViewById(R.id.iv_target_weight_set));
        // Turning the weight wheel three items earlier moves the target from 78 to 75 kg; the time
        // wheel turned one item selects the plan later read back as 2.
        pick(wheel(screen.setTargetPopupWindow2), -3);
        click(screen.findViewById(R.id.iv_time_set));
        pick(wheel(screen.setTargetPopupWindow3), 1);
        assertEquals("75Kg", screen.tvTargetWeight.getText().toString());
        // The suggested daily kcal is recomputed on screen from the picked weight and plan before
        // confirming.
        assertEquals("153", screen.tvSuggestCal.getText().toString());
        click(screen.findViewById(R.id.ll_confirm));

        // Confirming sends the goal and closes the screen; once the screen is finishing, the goal
        // is read back from the server.
        ServerRule.await(screen::isFinishing);
        SportGoalSet goal = goal();
        assertEquals(75, (int) goal.getGoalWeight());
        assertEquals(2, (int) goal.getPlanTime());
        assertEquals(153, (int) goal.getSuggestSportKcal());
        // Setting a goal weight leaves the profile's current weight at 80.
        assertEquals(80, DaoManager.getInstance().getUserInfo().getWeight());
        // Pausing and resuming the host makes the tab reload, which is how the new goal reaches
        // its labels.
        host.pause().resume();
        ServerRule.await(() -> "75".equals(text(R.id.tv_target_weight)) && "153".equals(text(R.id.tv_suggest_cal)));
    }

    @Test
    public void aOneMonthPlanIsSentAsOneMonth() throws Exception {
        setGoal(100);
        showTab();
        ServerRule.await(() -> "78".equals(text(R.id.tv_target_weight)));
        click(tab.getView().findViewById(R.id.ll_set_target));
        SetTargetActivity screen = next(host.get(), SetTargetActivity.class);

        click(screen.findViewById(R.id.iv_time_set));
        // Turning the wheel one item forward and back again; the plan the screen ends on shows as
        // one month in the label and is stored as planTime 1.
        pick(wheel(screen.setTargetPopupWindow3), 1);
        pick(wheel(screen.setTargetPopupWindow3), -1);
        assertEquals("1" + screen.getString(R.string.month1), screen.tvTime.getText().toString());
        assertEquals("123", screen.tvSuggestCal.getText().toString());
        click(screen.findViewById(R.id.ll_confirm));

        ServerRule.await(screen::isFinishing);
        assertEquals(1, (int) goal().getPlanTime());
        assertEquals(123, (int) goal().getSuggestSportKcal());
    }

    @Test
    public void theHealthReportShowsTheFiguresAndSharesAScreenshot() throws Exception {
        setGoal(100);
        showTab();
        ServerRule.await(() -> "78".equals(text(R.id.tv_target_weight)));
        click(tab.getView().findViewById(R.id.ll_health_test));
        HearlthTestActivity report = next(host.get(), HearlthTestActivity.class);

        // BMI is weight over height squared: 80 / 1.70² = 80 / 2.89 ≈ 27.68, which the report
        // classes as high.
        assertEquals("27.68", report.tvBmi.getText().toString());
        assertEquals(report.getString(R.string.bmi_high), report.tvBmiDetail.getText().toString());
        assertEquals("2400", report.tvSuggestEat.getText().toString());
        assertEquals("41", report.tvSuggestCal.getText().toString());

        // rl_right opens the share popup; Qzone is picked, and the toast confirms the share.
        click(report.findViewById(R.id.rl_right));
        click(report.sharePopWindow.getContentView().findViewById(R.id.ll_qzone));
        ServerRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(report.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theReportOpensForAProfileWithoutABirthDate() throws Exception {
        // The activity is built straight from an intent holding only weight and height, with no
        // birth date, to show that the BMI is still computed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HearlthTestActivity.class);
        intent.putExtra("weight", 80);
        intent.putExtra("high", 170);
        HearlthTestActivity report = Robolectric.buildActivity(HearlthTestActivity.class, intent).setup().get();
        assertEquals("27.68", report.tvBmi.getText().toString());
    }

    @Test
    public void theRetakenTestSavesTheProfileAndTheGoalAndClosesTheWizard() throws Exception {
        setGoal(100);
        showTab();
        ServerRule.await(() -> "78".equals(text(R.id.tv_target_weight)));
        click(tab.getView().findViewById(R.id.ll_health_test));
        HearlthTestActivity report = next(host.get(), HearlthTestActivity.class);
        // Restarting the test opens the wizard; each step is followed through the intent started
        // by the previous screen.
        click(report.findViewById(R.id.ll_reset_test));

        TestSexActivity sex = next(report, TestSexActivity.class);
        click(sex.findViewById(R.id.ll_women));
        click(sex.findViewById(R.id.tv_next));
        TestHeightActivity height = next(sex, TestHeightActivity.class);
        // The height step starts from the profile's 170 cm.
        assertEquals("170" + height.getString(R.string.cm), ((TextView) height.findViewById(R.id.tv_height)).getText().toString());
        click(height.findViewById(R.id.tv_next));
        TestBirthActivity birth = next(height, TestBirthActivity.class);
        // The birth-year wheel is turned one item later; the server and the local profile then
        // both hold 1991-1.
        pick((DateWheelView) birth.findViewById(R.id.year), 1);
        click(birth.findViewById(R.id.tv_next));
        TestTargetActivity target = next(birth, TestTargetActivity.class);
        click(target.findViewById(R.id.ll_confirm));
        TestSportSizeAvtivity level = next(target, TestSportSizeAvtivity.class);
        // The highest activity level is chosen, which the stored goal records as frequency 3,
        // against the earlier goal's 2.
        click(level.findViewById(R.id.ll_high));
        click(level.findViewById(R.id.ll_next));
        TestHearlthActivity result = next(level, TestHearlthActivity.class);
        click(result.findViewById(R.id.tv_confirm));

        // The last screen closes once the profile and goal are saved; the profile is then read
        // back from both the server and the local database.
        ServerRule.await(result::isFinishing);
        Client client = api.getClientData(BaseModel.getParam("wapApiClientController_myClient", new HashMap<String, Object>()))
                .execute().body().getDatasource();
        // Women was picked, so the stored gender is false.
        assertEquals(false, client.isGender());
        assertEquals("1991-1", client.getBornDate());
        assertEquals("1991-1", DaoManager.getInstance().getUserInfo().getBornDate());
        assertEquals(3, (int) goal().getFrequency());
        assertEquals(78, (int) goal().getGoalWeight());
        // Confirming the result also closes every earlier wizard screen.
        assertTrue(sex.isFinishing() && height.isFinishing() && birth.isFinishing() && target.isFinishing() && level.isFinishing());
    }

    @Test
    public void retakingFromTheResultStartsFromTheStoredProfile() throws Exception {
        // A test result whose gender, height and weight differ from the logged-in profile, to show
        // which fields a retake takes from the profile.
        TestHearlth test = new TestHearlth();
        test.setGender(false);
        test.setHigh(160);
        test.setBirth("1990-1");
        test.setWeight(70);
        test.setTartgetWeight(75);
        test.setPlanTime(3);
        test.setPosition(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestHearlthActivity.class).putExtra("test", test);
        TestHearlthActivity result = Robolectric.buildActivity(TestHearlthActivity.class, intent).setup().get();
        click(result.findViewById(R.id.ll_reset_test));

        // The retake's extra takes gender, height and weight from the stored profile but keeps the
        // earlier position and target weight.
        TestHearlth again = shadowOf(result).getNextStartedActivity().getParcelableExtra("test");
        assertEquals(true, again.isGender());
        assertEquals(170, again.getHigh());
        assertEquals(80, again.getWeight());
        assertEquals(2, again.getPosition());
        assertEquals(75, again.getTartgetWeight());
    }

    /** Shows the Target tab the way MainActivity adds it. */
    private void showTab() {
        // A bare FragmentActivity stands in for the main screen; commitNow attaches the fragment
        // synchronously, so its views exist when the test reads them.
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        tab = new TargetFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
    }

    /**
     * Text of a view in the tab's own layout.
     */
    private String text(int id) {
        return text(tab, id);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** Clicks the view and lets the click's debouncer reset, as a user's next tap would find it. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the wheel by the given number of items (positive: later items). */
    private static void pick(DateWheelView wheel, int items) {
        // One item is taken as a seventh of the wheel's height, and the drag goes 0.4 item further
        // in the same direction; the sign is negated so that a positive count drags upward.
        // Example: items = -3 drags 3.4 items downward.
        drag(wheel, -(items + 0.4f * Math.signum(items)) * wheel.getHeight() / 7);
    }

    private static DateWheelView wheel(PopupWindow popup) {
        return (DateWheelView) popup.getContentView().findViewById(R.id.wv_weight);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the intent this activity started last, which Robolectric removes from the queue,
        // checks that it targets the expected class and builds that activity with full setup.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** An earlier goal: 80 kg to 78 kg in 3 months at activity level 2, with the given daily kcal. */
    private void setGoal(int kcal) throws Exception {
        // Stored through the same call the goal screen uses, before any screen is shown, so the
        // tab loads it as an earlier goal.
        HashMap<String, Object> map = new HashMap<>();
        map.put("currentWeight", 80);
        map.put("goalWeight", 78);
        map.put("planTime", 3);
        map.put("suggestSportKcal", kcal);
        map.put("frequency", 2);
        api.setTargetData(BaseModel.getParam("sportGoalSetControllerImpl_setSportGoalByClient", map)).execute();
    }

    /**
     * Reads the logged-in user's current goal back from the server.
     */
    private SportGoalSet goal() throws Exception {
        return api.getTargetData(BaseModel.getParam("sportGoalSetControllerImpl_getSportGoal", new HashMap<String, Object>()))
                .execute().body().getDatasource();
    }

    /** Uploads a half-hour session at noon of the day this many days from today, as the training screens do. */
    private void train(int days, int kcal) throws Exception {
        Calendar start = Calendar.getInstance();
        // A negative count goes back in time; only the hour is fixed, so the minutes and seconds
        // stay those of the current time.
        start.add(Calendar.DAY_OF_MONTH, days);
        start.set(Calendar.HOUR_OF_DAY, 12);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        HashMap<String, Object> record = new HashMap<>();
        // Each call gets a fresh random synckey, so no two uploads share a key.
        record.put("synckey", UUID.randomUUID().toString());
        record.put("startTime", format.format(start.getTime()));
        start.add(Calendar.MINUTE, 30);
        record.put("finishTIme", format.format(start.getTime()));
        record.put("kcal", kcal);
        HashMap<String, Object> map = new HashMap<>();
        // The server takes the records as a JSON array string in the jsonlist parameter.
        map.put("jsonlist", new Gson().toJson(Collections.singletonList(record)));
        api.sportUpDate(BaseModel.getParam("sportDataSyncController_sportDataSync", map)).execute();
    }
}
