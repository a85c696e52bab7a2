/*
 * Robolectric test that lays out a text in a ScrollView, captures it as a bitmap, saves the image
 * through FileUtils and shares the saved file, then expects the success toast.
 */
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obvitec.ruht.R;
import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilTest {

    @Test
    public void qZoneShareOfASavedScreenshotToastsSuccess() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollView scrollView = new ScrollView(activity);
        TextView result = new TextView(activity);
        result.setText("BMI 21.5");
        scrollView.addView(result);
        activity.setContentView(scrollView);
        // Waits until layout has run so the view has a size before it is captured.
        ServerRule.await(() -> result.getHeight() > 0);

        String path = FileUtils.saveImage(activity, FileUtils.compressImage(FileUtils.getBitmapByView(scrollView), 100, 800));
        ShareUtil.qZoneShare(activity, "我的健康报告", "BMI 21.5", path);

        // The toast may come from a later task on the main looper, so the looper is run until one
        // appears.
        ServerRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
    }
}
