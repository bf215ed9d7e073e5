/*
 * Shows one picture from path in a zoomable PhotoView that fills the window, loads it with Glide
 * and closes when the photo is tapped.
 */
package com.ci123.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ci123.pregnancy.R;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Full-screen zoomable picture; a tap closes it. source "assets" means path is inside the app's
 * assets, otherwise path is a file path or URL.
 */
public class ShowBigPicDialog extends Dialog {
    public static final String SOURCE_ASSETS = "assets";

    private final String path;
    private final String source;

    public ShowBigPicDialog(Context context, int themeResId, String path, String source) {
        super(context, themeResId);
        this.path = path;
        this.source = source;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bigpic);
        if (getWindow() != null) {
            // Set after setContentView so the window fills the screen instead of wrapping the
            // layout.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        PhotoView photoView = (PhotoView) findViewById(R.id.iv_photo);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                dismiss();
            }
        });
        // With a null path nothing is loaded and the view stays empty.
        if (path != null) {
            String model = SOURCE_ASSETS.equals(source) ? "file:///android_asset/" + path : path;
            Glide.with(getContext()).load(model).into(photoView);
        }
    }
}
