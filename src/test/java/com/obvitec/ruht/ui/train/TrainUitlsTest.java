/*
 * Tests the training helper: its upload of locally saved sessions, which should flag only the rows
 * the server stored, and its body-fat classification. Two sessions are saved through saveIMData
 * and one keyless row straight through the DAO. Rows are found again by their distinct kcal
 * values, and the server's copy is read back through its daily history call.
 */
package com.obvitec.ruht.ui.train;

import android.Manifest;
import android.app.Application;

import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.entity.TrainTimesTable;
import com.obvitec.ruht.entity.TrainTimesTableDao;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.retrofit.APIFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrainUitlsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void upDataMarksExactlyTheRecordsTheServerAccepted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        server.login("13800000602", "secret", 175, 70);
        TrainUitls trainUitls = new TrainUitls(app);
        TrainTimesTableDao dao = DaoManager.getInstance().getDaoSession().getTrainTimesTableDao();
        // The overload with the extra argument also records a distance of 1500, which the test
        // later finds both in the local row and on the server.
        trainUitls.saveIMData(1201L, 0, "run_0c4ed078-ce08-4061-b643-9f1a6c433bbd", 70, new Date(), 1500L);
        trainUitls.saveIMData(801L, 0, "AA:BB:CC:DD:EE:FF", 70, new Date());
        // A row without a synckey, which the server cannot store.
        TrainTimesTable keyless = new TrainTimesTable();
        keyless.setKcal(11L);
        keyless.setIsUpdate(false);
        keyless.setCourseFinish(false);
        keyless.setStartTime(new Date());
        keyless.setEndTime(new Date());
        dao.save(keyless);

        // The upload runs asynchronously, so the test waits for both keyed rows to be flagged
        // before checking that the keyless one stayed unflagged.
        trainUitls.upData(app, APIFactory.getInstance());
        ServerRule.await(() -> row(dao, 1201).getIsUpdate() && row(dao, 801).getIsUpdate());

        assertFalse(row(dao, 11).getIsUpdate());
        assertEquals(Long.valueOf(1500), row(dao, 1201).getDistance());
        assertTrue(recordsOfToday().contains("distance=1500"));
    }

    /** Today's records as the server holds them, read through its history code. */
    public static String recordsOfToday() throws Exception {
        HashMap<String, Object> inbo = new HashMap<>();
        inbo.put("stattype", "DAY");
        inbo.put("statval", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        inbo.put("page", 1);
        // The history response's data is turned into text and searched as a whole, so the check
        // depends only on its string form containing the field.
        return String.valueOf(APIFactory.getInstance().getService()
                .syncData(BaseModel.getParam("sportHistoryDataController_historyStatDetail", inbo)).execute().body().getDatasource());
    }

    private static TrainTimesTable row(TrainTimesTableDao dao, long kcal) {
        // Rows are told apart by kcal; unique() expects at most one match, so each row in the test
        // uses a different value.
        return dao.queryBuilder().where(TrainTimesTableDao.Properties.Kcal.eq(kcal)).unique();
    }

    @Test
    public void bodyFatIsClassifiedOnTheBodyFatItComputes() {
        Application app = RuntimeEnvironment.getApplication();
        // A man of BMI 25 and 20 years: 30 + 4.6 - 16.2 = 18.4 % body fat, a normal value.
        assertEquals(app.getString(R.string.tizhishuoming_normal), TrainUitls.getBIA(app, 25, 20, true).get("value2"));
        // A woman of BMI 17 and 20 years: 20.4 + 4.6 - 5.4 = 19.6 %, below the normal band.
        assertEquals(app.getString(R.string.tizhishuoming_low), TrainUitls.getBIA(app, 17, 20, false).get("value2"));
    }
}
