/*
 * Provides a lazily created shared instance whose loadImg passes an image URL to GlideApp for
 * display in an ImageView.
 */
package com.ci123.pregnancy.helper;

import android.content.Context;
import android.widget.ImageView;

import com.ci123.pregnancy.R;

public class GlideLoaderHelper{

    private static volatile GlideLoaderHelper instance = null;

    private GlideLoaderHelper(){
    }

    public static GlideLoaderHelper getInstance(){
        // Double-checked locking: the volatile field lets threads skip the lock once the instance
        // is published, and the second check inside the lock stops two threads from each creating
        // one.
        if(instance == null){
            synchronized(GlideLoaderHelper.class){
                if(instance == null){
                    instance = new GlideLoaderHelper();
                }
            }
        }
        return instance;
    }


    public void loadImg(Context context, String url, ImageView img) {
        // A null context skips the load, and failed loads show placeholder_grey.
        if (context != null) {
            GlideApp.with(context)
                    .load(url)
                    .error(R.drawable.placeholder_grey)
                    .into(img);
        }
    }

    public void loadImage(Context mContext,String url,int width,int height,ImageView imageView) {

    }
}
