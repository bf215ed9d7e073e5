/*
 * Plays the video at the URI given in the intent extra "videoPath" in the bound VideoView, with
 * standard media controls. It sets the URI and starts playback in each onStart and pauses in
 * onPause. The position saved on pause is sought to in the next onResume and then reset, so it is
 * used only once.
 */
package com.ci123.pregnancy.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityMediaplayBinding;
import com.ci123.recons.base.BaseActivity;

public class MediaPlay extends BaseActivity<ActivityMediaplayBinding> implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    /**
     * -1 means there is no position to restore. The field starts at 0, so the first onResume seeks
     * to 0.
     */
    private int mPositionWhenPaused;
    private MediaController mediaco;

    @Override
    protected int layoutId() {
        return R.layout.activity_mediaplay;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mediaco = new MediaController(this);
        getDataBinding().videoView.setMediaController(mediaco);
        getDataBinding().videoView.setOnCompletionListener(this);
        getDataBinding().videoView.setOnErrorListener(this);
        getDataBinding().videoView.setOnPreparedListener(this);
    }

    @Override
    protected void onStart() {
        // Runs on every onStart, so returning from the background sets the URI and starts playback
        // again before onResume seeks.
        getDataBinding().videoView.setVideoURI(Uri.parse(this.getIntent().getStringExtra("videoPath")));
        getDataBinding().videoView.start();
        super.onStart();
    }

    @Override
    protected void onPause() {
        mPositionWhenPaused = getDataBinding().videoView.getCurrentPosition();
        getDataBinding().videoView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // For example, paused at 12000 ms: onResume seeks to 12000, then stores -1 so a later
        // resume without a pause doesn't seek.
        if (mPositionWhenPaused >= 0) {
            getDataBinding().videoView.seekTo(mPositionWhenPaused);
            mPositionWhenPaused = -1;
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning false leaves the error unhandled here, so the platform's default error
        // handling runs.
        return false;
    }


    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {

    }
}
