/*
 * Shows one gruopList image as a zoomable PhotoView page, scaling from 0.5x to 5x. The page keeps
 * only its list index, saves it in the instance state, and looks up the path when its view is
 * built. A bounds-only decode reads the image width, so images as wide as the screen or wider are
 * loaded at a size from ImageUtils instead of full size.
 */
package com.ci123.common.imagechooser;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.ImageUtils;
import com.ci123.pregnancy.helper.GlideApp;

import java.io.File;

import uk.co.senab.photoview.PhotoView;

public class ImagePagerItem extends Fragment {
    private String path;
    private PhotoView iv_photo;
    private int current;

    public static ImagePagerItem newInstance(int current) {
        ImagePagerItem fragment = new ImagePagerItem();
        fragment.current = current;
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A restored page is rebuilt without newInstance, so current would be 0; the saved index
        // is what keeps it pointing at the right image.
        outState.putInt("current", current);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_singlepic, null);
        iv_photo = (PhotoView) v.findViewById(R.id.iv_photo);
        iv_photo.setMinimumScale(0.5f);
        iv_photo.setMaximumScale(5f);

        if (savedInstanceState != null) {
            path = BaseTask.gruopList.get(savedInstanceState.getInt("current", 0)).getPath();
        } else {
            path = BaseTask.gruopList.get(current).getPath();
        }
        // Read only the image bounds; images at least as wide as the screen are loaded downsized
        int[] data = {Integer.MIN_VALUE, Integer.MIN_VALUE};
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inPurgeable = true;
        // With inJustDecodeBounds set, no bitmap is returned; only outWidth and outHeight are
        // filled, and they stay -1 if the file can't be decoded, which keeps the original size.
        BitmapFactory.decodeFile(path, options);
        int picWidth = options.outWidth;
        if (picWidth >= getResources().getDisplayMetrics().widthPixels)
            data = ImageUtils.calculateInSampleSize(path, 480);

        // The two array entries become the width and height that Glide scales the image to.
        GlideApp.with(this).load(new File(path)).override(data[0], data[1]).dontAnimate().into(iv_photo);
        return v;
    }
}
