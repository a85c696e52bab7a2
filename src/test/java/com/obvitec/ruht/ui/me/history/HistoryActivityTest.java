/*
 * Checks the history screen's day view and range view against training records uploaded to the
 * server the way the app syncs them. Records collect in a list and are sent together as one JSON
 * string, each with its own sync key, start at the hour and finish after the given minutes. The
 * day test expects today's sums, then picks a day 40 days back through the shared date dialog
 * helper. The range tests pick a start date, page through the days with a scroll, and expect an
 * end date before the start to be refused with a toast and left unchanged.
 */
package com.obvitec.ruht.ui.me.history;

import com.google.gson.Gson;
import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.utils.PreferencesUtils;
import com.obvitec.ruht.utils.retrofit.APIFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.obvitec.ruht.dialog.BirthSelectDialogTest.pick;
import static com.obvitec.ruht.ui.me.setting.SettingActivityTest.click;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * JUnit builds a new instance per test, so each test uploads only its own records.
     */
    private final List<Map<String, Object>> records = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        PreferencesUtils.putBooleanToSPMap(RuntimeEnvironment.getApplication(), "language", true);
        server.login("13800000071", "secret", 175, 70);
    }

    /**
     * Keeps the current time of day, so only the date moves back.
     */
    private static Calendar daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -days);
        return day;
    }

    /** A training record of that day from hour:00 on, as the training screens keep it for upload. */
    private void record(Calendar day, int hour, int minutes, int kcal) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar start = (Calendar) day.clone();
        start.set(Calendar.HOUR_OF_DAY, hour);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        Map<String, Object> record = new HashMap<>();
        // A fresh random key for each record, so no two records share one.
        record.put("synckey", UUID.randomUUID().toString());
        record.put("sporttype", "2");
        record.put("startTime", format.format(start.getTime()));
        start.add(Calendar.MINUTE, minutes);
        // The key is spelled exactly as written here.
        record.put("finishTIme", format.format(start.getTime()));
        record.put("kcal", kcal);
        records.add(record);
    }

    /** Uploads the records the way the app syncs them. */
    private void upload() throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        // The list goes as one JSON string under a single key.
        map.put("jsonlist", new Gson().toJson(records));
        APIFactory.getInstance().getService().sportUpDate(BaseModel.getParam("sportDataSyncController_sportDataSync", map)).execute();
    }

    @Test
    public void aDayShowsItsRecordsAndTheirSums() throws Exception {
        // Today: 30 + 20 = 50 minutes and 100 + 50 = 150 kcal; the 40-day-old record is kept out
        // of today's sums.
        record(daysAgo(0), 8, 30, 100);
        record(daysAgo(0), 18, 20, 50);
        record(daysAgo(40), 7, 45, 200);
        upload();
        // Waiting on the calories shows that the server's reply has been applied.
        final HistoryDayFragment day = Robolectric.buildActivity(HistoryActivity.class).setup().get().dayFragment;
        ServerRule.await(() -> "150".equals(day.tvCal.getText().toString()));
        assertEquals("50", day.tvTime.getText().toString());
        assertEquals(2, day.listview.getAdapter().getCount());

        click(day.getActivity(), R.id.iv_select_date);
        pick(day.birthDialog, daysAgo(40));
        ServerRule.await(() -> "200".equals(day.tvCal.getText().toString()));
        assertEquals("45", day.tvTime.getText().toString());
        assertEquals(1, day.listview.getAdapter().getCount());
        // The day of month is shown with two digits, e.g. "07".
        assertEquals(String.format("%02d", daysAgo(40).get(Calendar.DATE)), day.tvDay.getText().toString());
    }

    @Test
    public void aRangeShowsItsDaysPageByPageAndItsSums() throws Exception {
        // Ten minutes and 10 kcal on each of the last 12 days including today, and one more on day
        // 12.
        for (int i = 0; i < 12; i++) {
            record(daysAgo(i), 9, 10, 10);
        }
        record(daysAgo(12), 9, 10, 10);
        upload();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        click(history, R.id.tv_title_year);
        final HistoryAllFragment all = history.allFragment;
        // The default range holds only today, 10 kcal; the adapter has one extra item besides the
        // days.
        ServerRule.await(() -> "10".equals(all.tvCal.getText().toString()));
        assertEquals(1, all.rvHistory.getAdapter().getItemCount() - 1);

        click(history, R.id.tv_start_date);
        // From 11 days back to today: 12 records, so 120 kcal and 120 minutes.
        pick(all.birthDialog, daysAgo(11));
        ServerRule.await(() -> "120".equals(all.tvCal.getText().toString()));
        assertEquals("120", all.tvTime.getText().toString());
        // The first page lists 10 of those 12 days.
        assertEquals(10, all.rvHistory.getAdapter().getItemCount() - 1);

        // Scrolling to the bottom loads the next page, bringing in the last two days; day 12 stays
        // outside the range.
        all.rvHistory.scrollBy(0, 10000);
        ServerRule.await(() -> all.rvHistory.getAdapter().getItemCount() - 1 == 12);
    }

    @Test
    public void anEndBeforeTheStartIsRefused() throws Exception {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        click(history, R.id.tv_title_year);
        // The end date before the refused pick, to compare after it.
        String end = history.allFragment.tvEndDate.getText().toString();
        click(history, R.id.tv_end_date);
        // Yesterday as the end is refused, the range's default start being today as above.
        pick(history.allFragment.birthDialog, daysAgo(1));
        assertEquals(history.getString(R.string.history_select_date3), ShadowToast.getTextOfLatestToast());
        assertEquals(end, history.allFragment.tvEndDate.getText().toString());
    }
}
