package com.obvitec.ruht.dialog;

import android.app.Activity;
import android.view.View;

import com.obvitec.ruht.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class BraceletAlarmDialogTest {

    private static final int[] ROWS = {R.id.ll_select1, R.id.ll_select2, R.id.ll_select3,
            R.id.ll_select4, R.id.ll_select5, R.id.ll_select6, R.id.ll_select7};

    /** The alarm screen's way: each row toggles its day, confirm takes the days and closes. */
    @Test
    public void pickedWeekdaysReachTheCallerOnConfirm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final boolean[] week = new boolean[7];
        final List<Integer> chosen = new ArrayList<>();
        final BraceletAlarmDialog[] alarmDialog = new BraceletAlarmDialog[1];
        alarmDialog[0] = new BraceletAlarmDialog(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_confirm) {
                    for (int day = 0; day < 7; day++) {
                        if (week[day]) chosen.add(day + 1);
                    }
                    alarmDialog[0].dismiss();
                }
                for (int day = 0; day < 7; day++) {
                    if (v.getId() == ROWS[day]) week[day] = !week[day];
                }
            }
        });
        alarmDialog[0].show();

        View sheet = alarmDialog[0].dialog.getWindow().getDecorView();
        sheet.findViewById(R.id.ll_select1).performClick();
        sheet.findViewById(R.id.ll_select5).performClick();
        sheet.findViewById(R.id.ll_select7).performClick();
        sheet.findViewById(R.id.ll_select5).performClick();
        sheet.findViewById(R.id.tv_confirm).performClick();

        assertEquals(Arrays.asList(1, 7), chosen);
        assertFalse(alarmDialog[0].dialog.isShowing());
    }
}
