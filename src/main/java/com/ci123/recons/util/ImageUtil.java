/*
 * Wraps Glide to show a picture in an ImageView; nothing is requested when the view is null or the
 * URL is empty.
 */
package com.ci123.recons.util;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Image loading helpers.
 */
public class ImageUtil {

    /**
     * Loads the picture at its original size, untransformed, for full-screen viewing (zoomable
     * image views).
     */
    public static void loadFull(String url, ImageView target, @Nullable RequestListener<Drawable> listener) {
        if (target == null || TextUtils.isEmpty(url)) {
            return;
        }
        // SIZE_ORIGINAL skips downsampling to the view's size, and dontTransform skips the crop or
        // fit that the view's scale type would apply.
        Glide.with(target.getContext())
                .load(url)
                .apply(new RequestOptions().override(Target.SIZE_ORIGINAL).dontTransform())
                .listener(listener)
                .into(target);
    }
}
