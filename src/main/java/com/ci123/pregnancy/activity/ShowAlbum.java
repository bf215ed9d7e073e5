/*
 * Shows one album photo full screen with zoom. It reads an Album from the "mAlbum" intent extra
 * and titles the screen with its pregnancy week and day. Glide loads the image as a bitmap, and a
 * handler message puts it on the PhotoView.
 */
package com.ci123.pregnancy.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.Album;
import com.ci123.pregnancy.core.BaseActivity;
import com.ci123.pregnancy.helper.GlideApp;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ShowAlbum extends BaseActivity {
    @BindView(R.id.iv_photo)
    PhotoView iv_photo;
    private Album mAlbum;
    private Bitmap mBitmap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bigpic);
        ButterKnife.bind(this);
        iv_photo.setBackgroundColor(Color.parseColor("#faf3f2"));
        mAlbum = (Album) getIntent().getSerializableExtra("mAlbum");
        // Day 7 shows the whole week. Otherwise the title uses the previous week plus days: week
        // 12, day 3 reads as pregnancy 11周+3 followed by the day string.
        if(mAlbum.getDayInWeek() == 7){
            setActionTitle(CiApplication.getInstance().getString(R.string.pregnancy)+mAlbum.getWeek()+CiApplication.getInstance().getString(R.string.week));
        }else {
            setActionTitle(CiApplication.getInstance().getString(R.string.pregnancy)+(mAlbum.getWeek()-1)+"周+"+mAlbum.getDayInWeek()+CiApplication.getInstance().getString(R.string.day));
        }
        iv_photo = (PhotoView) findViewById(R.id.iv_photo);
        // Taps on or outside the photo are handled as no-ops.
        iv_photo.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener()
        {
            @Override
            public void onPhotoTap(View view,float v,float v2)
            {
            }

            public void onOutsidePhotoTap()
            {
            }
        });
        // Users can zoom from half size up to five times.
        iv_photo.setMinimumScale((float) 0.5);
        iv_photo.setMaximumScale((float) 5.0);
        GlideApp.with(this)
                .asBitmap()
                .load(mAlbum.getImgPath())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The bitmap is kept in a field for the handler to read when it applies
                        // the image.
                        mBitmap = resource;
                        mHandler.sendEmptyMessage(0);
                    }
                });
    }

    /**
     * Created with no Looper argument, the handler uses the looper of the thread that builds the
     * activity. handleMessage sets the last loaded bitmap on the photo view.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            iv_photo.setImageBitmap(mBitmap);
        }
    };
}
