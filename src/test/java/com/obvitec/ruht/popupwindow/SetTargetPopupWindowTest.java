/*
 * Checks that the weight popup reports a wheel choice to its listener. The popup is built for a 30
 * to 200 range starting at 30 and shown over the activity's window, and the main looper is run so
 * the wheel has a size before the drag. One drag must give exactly one callback, with index 32,
 * and getWeight must then return "32".
 */
package com.obvitec.ruht.popupwindow;

import android.app.Activity;
import android.os.Looper;

import com.obvitec.ruht.views.DateWheelView.OnItemSelectedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.obvitec.ruht.views.DateWheelView.DateWheelViewTest.drag;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SetTargetPopupWindowTest {

    @Test
    public void aChoiceOnTheWheelReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> picked = new ArrayList<>();
        SetTargetPopupWindow popup = new SetTargetPopupWindow(activity, "Kg", 30, 200, 30, false, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                picked.add(index);
            }
        });
        popup.showPopupWindow(activity.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();

        // Drags upward by 2.4 of the seven visible rows, so the wheel has to settle on a whole
        // row.
        drag(popup.holder.wvWeight, -2.4f * popup.holder.wvWeight.getHeight() / 7);
        // A single entry: the listener is called once for the settled row.
        assertEquals(Collections.singletonList(32), picked);
        assertEquals("32", popup.getWeight());
    }
}
