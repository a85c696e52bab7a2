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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GpsDialogTest {

    @Test
    public void openAndCancelReachTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> clicked = new ArrayList<>();
        GpsDialog gpsDialog = new GpsDialog(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked.add(v.getId());
            }
        });
        gpsDialog.show();
        assertTrue(gpsDialog.dialog.isShowing());

        gpsDialog.llOpen.performClick();
        gpsDialog.llCancel.performClick();
        assertEquals(Arrays.asList(R.id.ll_open, R.id.ll_cancel), clicked);
    }
}
