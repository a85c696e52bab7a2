package com.obvitec.ruht.dialog;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.obvitec.ruht.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BirthSelectDialogTest {

    private BirthSelectDialog birthDialog;

    @Test
    public void aDayPickedGivesYearMonthDay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> confirmed = new ArrayList<>();
        // Joins the parts as the history screens do.
        birthDialog = new BirthSelectDialog(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_confirm) {
                    StringBuilder builder = new StringBuilder();
                    for (String s : birthDialog.holder.title.getDate(birthDialog.holder.month)) {
                        builder.append(s);
                    }
                    confirmed.add(builder.toString());
                }
            }
        });
        birthDialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        birthDialog.holder.tvConfirm.performClick();

        // Back to December of last year, then the 25th.
        Calendar today = Calendar.getInstance();
        for (int i = 0; i <= today.get(Calendar.MONTH); i++) {
            birthDialog.holder.title.getChildAt(0).performClick();
        }
        Calendar december = Calendar.getInstance();
        december.clear();
        december.set(today.get(Calendar.YEAR) - 1, Calendar.DECEMBER, 1);
        int cell = december.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + 24;
        View month = birthDialog.holder.month;
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7, y = (cell / 7 + 0.5f) * month.getHeight() / 6;
        long t = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        birthDialog.holder.tvConfirm.performClick();

        assertEquals(Arrays.asList("", (today.get(Calendar.YEAR) - 1) + "-12-25"), confirmed);
    }
}
