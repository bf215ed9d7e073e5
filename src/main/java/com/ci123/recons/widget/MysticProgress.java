/*
 * Shows a price, a voice icon and a progress bar, and plays a song when tapped. A tap is ignored
 * until setSong has been given a song and setEnablePlay(true) has been called. Playback goes
 * through SimplePlayerDelegate with this view as the callback. The player's duration and position
 * callbacks drive the bar, and its completion, disconnect and pause callbacks reset the icon. The
 * icon swaps between a frame animation while playing and a still drawable when stopped.
 */
package com.ci123.recons.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.recons.util.SimplePlayer;
import com.ci123.recons.util.SimplePlayerDelegate;
import com.ci123.recons.vo.remind.Song;

public class MysticProgress extends FrameLayout implements SimplePlayer.OnSimplePlayerCallBack, View.OnTouchListener {

    public MysticProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private TextView txt_price;
    private ImageView img_voice;
    private android.widget.ProgressBar progressBar;
    private Song song;

    private boolean enablePlay;

    private void initView(Context context) {
        // Inflates straight into this FrameLayout, so the child lookups below search its own tree.
        inflate(context, R.layout.recons_pay_voice_container, this);
        txt_price = (TextView) findViewById(R.id.txt_price);
        img_voice = (ImageView) findViewById(R.id.img_voice);
        progressBar = (android.widget.ProgressBar) findViewById(R.id.progressBar);
        progressBar.setProgress(0);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener();
            }
        });
        // The touch listener returns false, so the click listener set above still receives taps.
        setOnTouchListener(this);
    }

    public void setEnablePlay(boolean enable) {
        // Turning playback off also makes the view non-clickable, so taps stop reaching the click
        // handler.
        setClickable(enable);
        this.enablePlay = enable;
    }

    public void setSong(Song song) {
        this.song = song;
    }

    private void onClickListener() {
        if (!enablePlay || song == null) {
            return;
        }
        // A false result from play means nothing started, so the icon is reset to its still image.
        // On success an analytics event is sent and the animation starts.
        if (!SimplePlayerDelegate.play(song, this)) {
            stopAnimation();
        } else {
            UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Index_Expert_Voice, null);
            startAnimation();
        }
    }

    @Override
    public void onGetDuration(int duration) {
        // The player's duration becomes the bar maximum, so later position values from
        // onGetCurrentDuration fill the bar in the same units.
        progressBar.setMax(duration);
    }

    @Override
    public void onGetCurrentDuration(int currentDuration) {
        progressBar.setProgress(currentDuration);
    }

    @Override
    public void onComplete() {
        // The bar is pushed to full and then cleared, so it ends empty and ready for the next
        // play.
        progressBar.setProgress(progressBar.getMax());
        progressBar.setProgress(0);
        stopAnimation();
    }

    @Override
    public void onDisconnect() {
        progressBar.setProgress(0);
        stopAnimation();
    }

    @Override
    public void onPause() {
        stopAnimation();
    }

    private void stopAnimation(){
        // Only an icon that currently holds an AnimationDrawable is reset, so calling this while
        // already stopped leaves the still image as it is.
        Drawable drawable = img_voice.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable mAnimationDrawable = (AnimationDrawable) img_voice.getDrawable();
            mAnimationDrawable.stop();
            img_voice.clearAnimation();
            img_voice.setImageResource(R.drawable.voice3);
        }
    }

    private void startAnimation() {
        // The animation resource is loaded fresh before the cast, so the drawable is an
        // AnimationDrawable here.
        img_voice.setImageResource(R.drawable.anim_pay_voice);
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) img_voice.getDrawable();
        mAnimationDrawable.start();
    }

    public void onDestroy() {
        // Releases the shared player through the delegate. The host calls this from its own
        // teardown, since this view has no lifecycle hook of its own.
        SimplePlayerDelegate.onDestroy();
    }

    private float lastX, lastY;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // Records the down position only. No event is consumed here.
        switch (motionEvent.getAction()){
            case  MotionEvent.ACTION_DOWN:
                lastX = motionEvent.getX();
                lastY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:

                break;
        }
        return false;
    }
}
