package com.obvitec.ruht.utils;

import android.graphics.Bitmap;

import com.obvitec.ruht.config.Contents;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class CommonUtil {

    /**
     * Calories of a run or walk: weight (kg) × distance (km) × 1.036, from a distance in metres.
     * 60 kg over 5000 m gives 311.
     */
    public static int getCalorie(int weight, double distance) {
        return (int) Math.round(weight * distance / 1000 * 1.036);
    }

    /**
     * Seconds as "mm:ss", or "HH:mm:ss" from one hour on: 60 gives "01:00".
     */
    public static String secToTime(int seconds) {
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) {
            return String.format("%02d:%02d:%02d", hour, minute, second);
        }
        return String.format("%02d:%02d", minute, second);
    }

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * y at x on the straight line through (x1, y1) and (x2, y2).
     */
    public static float getLineY(float x1, float y1, float x2, float y2, float x) {
        return y1 + (y2 - y1) * (x - x1) / (x2 - x1);
    }

    public static double getDistance(int x1, int y1, int x2, int y2) {
        return Math.sqrt((double) (x2 - x1) * (x2 - x1) + (double) (y2 - y1) * (y2 - y1));
    }

    /**
     * Writes the bitmap as a PNG named name into the app's cache folder (Contents.FILE_PATH).
     */
    public static File saveImage(Bitmap bitmap, String name) throws IOException {
        File file = new File(Contents.FILE_PATH, name);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
        return file;
    }
}
