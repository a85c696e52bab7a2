package com.obvitec.ruht.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Downloads an image and saves it as a file (a third-party user's avatar).
 */
public class SaveUrlImageUtil {

    /** Blocking read; null when the image can't be had. */
    public static Bitmap GetImageInputStream(String imageurl) {
        return FileUtils.returnBitmap(imageurl);
    }

    /** Writes bitmap as a PNG to dirPath/fileName, making the folder; nothing is written for no bitmap. */
    public static void SavaImage(Bitmap bitmap, String dirPath, String fileName) {
        if (bitmap == null) {
            return;
        }
        File dir = new File(dirPath);
        dir.mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(new File(dir, fileName));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            MyLog.i(e.getMessage());
        }
    }
}
