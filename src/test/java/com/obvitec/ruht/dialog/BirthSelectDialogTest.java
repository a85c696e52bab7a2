/*
 * Drives the date dialog on a plain Robolectric activity the way a user would. It confirms once
 * before anything is picked, then turns the calendar back to a chosen month, taps that day's cell
 * and confirms again. The click listener joins the parts that the dialog's title gives for the
 * shown month, so the test sees both confirms in order. The public pick helper is shared with the
 * history tests and expects a dialog that is already shown.
 */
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

    /**
     * A field rather than a local, because the listener passed to the constructor must reach the
     * dialog that the same constructor call is still building.
     */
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
        // Confirming before any tap yields the empty string that leads the expected list.
        birthDialog.holder.tvConfirm.performClick();

        // December 25th of last year.
        Calendar day = Calendar.getInstance();
        // Clears the time fields so that only the set date counts.
        day.clear();
        day.set(Calendar.getInstance().get(Calendar.YEAR) - 1, Calendar.DECEMBER, 25);
        pick(birthDialog, day);

        assertEquals(Arrays.asList("", day.get(Calendar.YEAR) + "-12-25"), confirmed);
    }

    /** Turns the calendar back to the day's month, taps the day and confirms. */
    public static void pick(BirthSelectDialog dialog, Calendar day) {
        shadowOf(Looper.getMainLooper()).idle();
        Calendar today = Calendar.getInstance();
        // Whole months between today and the day, e.g. today in March 2025 and the day in December
        // 2024 give 2025*12+2 - 2024*12-11 = 3.
        int back = today.get(Calendar.YEAR) * 12 + today.get(Calendar.MONTH) - day.get(Calendar.YEAR) * 12 - day.get(Calendar.MONTH);
        for (int i = 0; i < back; i++) {
            // Clicks the title's first child once per month counted above.
            dialog.holder.title.getChildAt(0).performClick();
        }
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DATE, 1);
        // Index of the day in a grid whose rows start on Sunday: if the 1st is a Tuesday
        // (DAY_OF_WEEK 3), the 25th is cell 2 + 25 - 1 = 26, column 5 of row 3.
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.get(Calendar.DATE) - 1;
        View month = dialog.holder.month;
        // Aims at the centre of that cell, taking the month view as 7 columns by 6 rows.
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7, y = (cell / 7 + 0.5f) * month.getHeight() / 6;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 100 ms apart, form the tap.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        dialog.holder.tvConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
