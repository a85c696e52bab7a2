/*
 * Checks that the training tab shows today's totals and all-time totals, built from sessions
 * stored on the test server. upload posts one session in the request format the app uses. The test
 * logs in, stores one session today and one on an earlier date, hosts TrainFragment in a bare
 * activity and waits for the labels that load in the background.
 */
package com.obvitec.ruht.ui.train;

import android.support.v4.app.FragmentActivity;

import com.google.gson.Gson;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.utils.TimeUtil;
import com.obvitec.ruht.utils.retrofit.APIFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TrainFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Stores a session on the server the way the app uploads one. */
    static void upload(Date start, int minutes, long kcal) throws Exception {
        HashMap<String, Object> record = new HashMap<>();
        record.put("sporttype", 1);
        record.put("synckey", UUID.randomUUID().toString());
        record.put("startTime", TimeUtil.ConverToString2(start));
        // The L suffix makes the millisecond product a long, and the finish time is the start plus
        // that duration.
        record.put("finishTIme", TimeUtil.ConverToString2(new Date(start.getTime() + minutes * 60000L)));
        record.put("kcal", kcal);
        List<HashMap<String, Object>> list = new ArrayList<>();
        list.add(record);
        HashMap<String, Object> map = new HashMap<>();
        map.put("jsonlist", new Gson().toJson(list));
        APIFactory.getInstance().getService()
                .sportUpDate(BaseModel.getParam("sportDataSyncController_sportDataSync", map)).execute();
    }

    @Test
    public void showsTodaysAndAllTimeTotalsFromTheServer() throws Exception {
        server.login("13800000601", "secret", 175, 70);
        upload(new Date(), 30, 120);
        // The old session counts only toward the all-time figures: 30 + 20 = 50 minutes and 120 +
        // 50 = 170 kcal, while today's labels show 120 kcal and 30 minutes.
        upload(TimeUtil.ConverToDate("2020-01-01 10:00:00"), 20, 50);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final TrainFragment fragment = new TrainFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The wait is on two labels filled by the load; the other labels are read once these have
        // appeared.
        ServerRule.await(() -> "50".equals(fragment.tvAllTime.getText().toString())
                && "1".equals(fragment.tvTime.getText().toString()));

        assertEquals("120", fragment.tvTrainCal.getText().toString());
        assertEquals("30", fragment.tvTrainTime.getText().toString());
        assertEquals("170", fragment.tvAllCal.getText().toString());
    }
}
