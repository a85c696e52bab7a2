/*
 * Drives a DateWheelView with synthetic touch drags under Robolectric and checks which index it
 * settles on. A downward drag on a cyclic 12-item month wheel wraps from the first item to the
 * last. An upward drag on a plain wheel stops at its last item. The listener records each reported
 * selection, so the test also sees how often it fires.
 */
package com.obvitec.ruht.views.DateWheelView;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DateWheelViewTest {

    /** Drags a finger slowly (no fling) by dy pixels over the view, then lets the wheel settle. */
    public static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        // The finger lifts 500 ms after the last move and at the same point, so it has stopped
        // before ACTION_UP and the drag ends without a fling.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Running the main looper for a simulated second lets the wheel finish settling before the
        // caller reads the current item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void cyclicWheelWrapsAroundAndPlainWheelStopsAtItsEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DateWheelView wheel = new DateWheelView(activity, null);
        activity.setContentView(wheel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Idling the looper runs layout, so getHeight below gives the laid-out height rather than
        // zero.
        shadowOf(Looper.getMainLooper()).idle();
        final List<Integer> selected = new ArrayList<>();
        wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selected.add(index);
            }
        });
        NumericWheelAdapter months = new NumericWheelAdapter(1, 12, "%02d");
        wheel.setAdapter(months);
        wheel.setCyclic(true);
        wheel.setCurrentItem(0);
        // One item's height is taken as a seventh of the wheel's height.
        int item = wheel.getHeight() / 7;

        // Dragging down 1.3 items from index 0 moves one item back, and on the cyclic 12-item
        // wheel that wraps to index 11, shown as "12" by the %02d format.
        drag(wheel, 1.3f * item);
        assertEquals(11, wheel.getCurrentItem());
        assertEquals("12", months.getItem(wheel.getCurrentItem()));
        assertEquals(11, months.indexOf("12"));

        wheel.setCyclic(false);
        wheel.setCurrentItem(10);
        // Dragging up 4.2 items from index 10 would move four items forward to 14, but the
        // non-cyclic wheel stops at its last index, 11.
        drag(wheel, -4.2f * item);
        // The list has exactly two entries, one per drag, so the setCurrentItem calls made after
        // the listener was attached did not report to it.
        assertEquals(Arrays.asList(11, 11), selected);
    }
}
