/*
 * Pager page that shows one image, given by path, in a zoomable PhotoView. The path survives
 * recreation through the saved-state bundle. On view creation, Glide downloads the file, its size
 * is read from the header, and the image is loaded again scaled to the screen width.
 */
package com.ci123.pregnancy.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.GlideApp;

import java.io.File;

import uk.co.senab.photoview.PhotoView;

public class ImagePagerItem extends Fragment {


    private PhotoView iv_photo;

    private String path;

    public static ImagePagerItem newInstance(String path){
        ImagePagerItem fragment =new ImagePagerItem();
        // The path is stored in a field rather than in arguments, so after recreation it comes
        // only from the bundle written in onSaveInstanceState.
        fragment.path = path;
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("wxaPage",path);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.item_image,null);
        iv_photo = (PhotoView) v.findViewById(R.id.iv_photo);
        iv_photo.setMinimumScale(0.5f);
        iv_photo.setMaximumScale(5);
        // 恢复保存的图片地址
        if (savedInstanceState != null) {
            path = savedInstanceState.getString("wxaPage", "");
        }
        GlideApp.with(this).downloadOnly().load(path).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // Only the bounds are decoded, so no pixel memory is allocated just to learn the
                // size.
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(resource.getAbsolutePath(), opts);
                width = opts.outWidth;
                height = opts.outHeight;
                // Keeps the aspect ratio at screen width. For example, a 1000x2000 image on a
                // 1080-pixel screen gives height 1080 / 1000 * 2000 = 2160 and width 1080.
                height = (int)((float) getResources().getDisplayMetrics().widthPixels / width * height);
                width = getResources().getDisplayMetrics().widthPixels;
                Utils.Log("ImagePagerItem width=>" + width + ",height=>" + height);

                GlideApp.with(ImagePagerItem.this).asBitmap().load(resource).override(width, height).dontAnimate().into(iv_photo);
            }
        });
        return v;
    }

    private int width;
    private int height;


}
