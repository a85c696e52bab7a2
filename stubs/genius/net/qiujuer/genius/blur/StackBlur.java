package net.qiujuer.genius.blur;

import android.graphics.Bitmap;

/**
 * Stand-in for Genius's StackBlur (an image library that no registry serves): blurs a bitmap in
 * Java with a triangle-shaped kernel of about the given radius, made of two box passes along each
 * axis. The original is blurred in place only when it may be reused and is mutable.
 */
public class StackBlur {
    public static Bitmap blur(Bitmap original, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap = canReuseInBitmap && original.isMutable() ? original : original.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int r = Math.max(1, radius / 2);
        for (int pass = 0; pass < 2; pass++) {
            box(pixels, w, h, 1, w, r);
            box(pixels, h, w, w, 1, r);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** Averages each pixel with r neighbours on either side along lines of len pixels, edges repeated. */
    private static void box(int[] pixels, int len, int lines, int step, int lineStep, int r) {
        int[] line = new int[len];
        int div = 2 * r + 1;
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < len; i++) {
                line[i] = pixels[base + i * step];
            }
            int[] sum = new int[4];
            for (int k = -r; k <= r; k++) {
                add(sum, line[Math.min(Math.max(k, 0), len - 1)], 1);
            }
            for (int i = 0; i < len; i++) {
                pixels[base + i * step] = sum[0] / div << 24 | sum[1] / div << 16 | sum[2] / div << 8 | sum[3] / div;
                add(sum, line[Math.min(i + r + 1, len - 1)], 1);
                add(sum, line[Math.max(i - r, 0)], -1);
            }
        }
    }

    private static void add(int[] sum, int color, int sign) {
        for (int c = 0; c < 4; c++) {
            sum[c] += sign * (color >>> (24 - 8 * c) & 0xFF);
        }
    }
}
