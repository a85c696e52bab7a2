/*
 * Feeds CutAvatarActivity a generated 300 by 200 picture and checks what happens when the cut
 * button is pressed. The crop must be saved as a square image under the requested name in the
 * cache folder, and its path must come back as the activity result. Native graphics mode is used
 * so the bitmaps are really encoded to and decoded from PNG files.
 */
package com.obvitec.ruht.ui.more;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.obvitec.ruht.R;
import com.obvitec.ruht.config.Contents;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutAvatarActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A 300 x 200 picture file, as the picker hands it on. */
    public static String picture(File dir) throws Exception {
        // Width and height differ, so a square saved image shows that the crop changed the shape.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(dir, "picked.png");
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless, so the quality argument of 100 does not change the pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file.getAbsolutePath();
    }

    @Test
    public void theCutIsSavedUnderTheGivenNameAndHandedBack() throws Exception {
        // Points the app's output folder at a fresh temporary folder, so the expected path below
        // is known and the output stays inside the test's own files.
        Contents.FILE_PATH = folder.newFolder("cache").getAbsolutePath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CutAvatarActivity.class)
                .putExtra("img_path", picture(folder.getRoot())).putExtra("pathName", "head.png");
        CutAvatarActivity cut = Robolectric.buildActivity(CutAvatarActivity.class, intent).setup().get();
        cut.findViewById(R.id.btn_cut).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(cut).getResultCode());
        String head = shadowOf(cut).getResultIntent().getStringExtra("HeadImg");
        assertEquals(new File(Contents.FILE_PATH, "head.png").getAbsolutePath(), head);
        Bitmap saved = BitmapFactory.decodeFile(head);
        // Equal sides show that the 300 × 200 input was cropped to a square.
        assertEquals(saved.getWidth(), saved.getHeight());
    }
}
