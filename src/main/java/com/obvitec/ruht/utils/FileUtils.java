package com.obvitec.ruht.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.widget.ScrollView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Images as files: fetching one, a screenshot of a whole scroll view, and saving one to share.
 */
public class FileUtils {

    /** Blocking network read; null when the image can't be had. */
    public static Bitmap returnBitmap(String url) {
        try {
            URLConnection conn = new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream in = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (IOException e) {
            MyLog.i(e.getMessage());
            return null;
        }
    }

    /** Draws the scroll view's whole content, not only the part on screen. */
    public static Bitmap getBitmapByView(ScrollView scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        scrollView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** JPEG from quality down in steps of 10 until it is at most maxKb kilobytes (or quality 10). */
    public static Bitmap compressImage(Bitmap image, int quality, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality > 10) {
            quality -= 10;
            out.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
    }

    /** Saves the bitmap as a JPEG in the app's pictures folder; the file's path, or "" on failure. */
    public static String saveImage(Context context, Bitmap bitmap) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            MyLog.i(e.getMessage());
            return "";
        }
    }
}
