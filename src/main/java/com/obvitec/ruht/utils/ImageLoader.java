package com.obvitec.ruht.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the users' head images into image views through Glide (off the main thread, cached).
 */
public class ImageLoader {

    /** url: a server address or a "file://" path. */
    public static void load_head(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void load_head_drawable(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }
}
