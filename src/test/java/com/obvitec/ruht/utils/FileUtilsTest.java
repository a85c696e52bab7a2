package com.obvitec.ruht.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.obvitec.ruht.ServerRule;
import com.obvitec.ruht.config.Contents;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void anImageTheServerServesIsReadSavedAndShown() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String url = Contents.SERVER + "/app/uploads/sharePic/app.png";
        Bitmap bitmap = FileUtils.returnBitmap(url);
        assertEquals(200, bitmap.getWidth());

        String path = FileUtils.saveImage(activity, bitmap);
        assertTrue(new File(path).length() > 0);
        assertEquals(200, FileUtils.returnBitmap("file://" + path).getHeight());
        assertNull(FileUtils.returnBitmap(Contents.SERVER + "/app/uploads/objectfile/missing.png"));

        ImageView head = new ImageView(activity);
        activity.setContentView(head);
        ImageLoader.load_head(activity, url, head);
        // The condition goes to ServerRule.await instead of a single assertion, so a drawable set
        // after load_head returns still counts.
        ServerRule.await(() -> head.getDrawable() != null);
    }
}
