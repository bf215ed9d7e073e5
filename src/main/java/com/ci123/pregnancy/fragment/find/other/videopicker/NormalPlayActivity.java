/*
 * A full-screen looping video player screen, opened by static helpers that pack the video path,
 * thumbnail and behaviour flags into intent extras. On API 21 and later they launch it with a
 * shared-element animation keyed by IMG_TRANSITION. onCreate reads the extras and sets up the
 * JCVideoPlayerStandard view. Playback then starts either at once or only after the shared-element
 * enter transition ends. The delete button sets result code 1 before closing, so a caller using
 * startVideoPlayForResult can tell a deletion from a plain back press. Playback is released in
 * onPause and audio focus is given up in onDestroy.
 */
package com.ci123.pregnancy.fragment.find.other.videopicker;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.BarUtils;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.recons.base.BaseActivity;

public class NormalPlayActivity extends BaseActivity implements View.OnTouchListener, View.OnClickListener {

    private JCVideoPlayerStandard videoPlayer;
    /**
     * Set from the "isTransition" extra in initTransition. It decides whether playback waits for
     * the enter animation and which exit animation a back press uses.
     */
    private boolean isTransition = false;
    public static final String IMG_TRANSITION = "IMG_TRANSITION";
    /**
     * When true, the controls are hidden and touching the video closes the screen (see onCreate
     * and onTouch).
     */
    private boolean isClickToFinish;
    private boolean isDelShow;
    private String videoPath, thumbPath;
    private String clickLinkUrl;
    private String deepLink;

    /**
     * Uses the defaults: transition on and an empty click link. An empty link fails the
     * TextUtils.isEmpty test, so only the finish flag can turn on tap-to-close.
     */
    public static void startVideoPlay(Activity context, View view, String videoPath, String thumbPath, boolean finish, boolean isShowDel) {
        startVideoPlay(context, view, videoPath, thumbPath, finish, isShowDel, true, "");
    }

    /**
     * The isTransition extra only changes how the new screen behaves. The launch itself uses a
     * scene transition on every API 21+ device, and on older devices it uses the zoomin animation.
     * The source view is given the IMG_TRANSITION name, which matches the name initTransition
     * gives the player view.
     */
    public static void startVideoPlay(Activity context, View view, String videoPath, String thumbPath, boolean finish, boolean isShowDel, boolean isTransition, String clickLinkUrl) {
        Intent intent = new Intent(context, NormalPlayActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("thumbPath", thumbPath);
        intent.putExtra("isTransition", isTransition);
        intent.putExtra("isClickToFinish", finish);
        intent.putExtra("isDelShow", isShowDel);
        intent.putExtra("clickLinkUrl", clickLinkUrl);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            view.setTransitionName(IMG_TRANSITION);
            Pair<View, String> imgPair = Pair.create(view, IMG_TRANSITION);
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, imgPair);
            ActivityCompat.startActivity(context, intent, options.toBundle());
        } else {
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.zoomin, R.anim.zoomnull);
        }
    }

    /**
     * Same as the full startVideoPlay, plus a "deepLink" extra that onCreate stores in the
     * deepLink field.
     */
    public static void startVideoPlay2(Activity context, View view, String videoPath, String thumbPath, boolean finish, boolean isShowDel, boolean isTransition, String clickLinkUrl, String deepLink) {
        Intent intent = new Intent(context, NormalPlayActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("thumbPath", thumbPath);
        intent.putExtra("isTransition", isTransition);
        intent.putExtra("isClickToFinish", finish);
        intent.putExtra("isDelShow", isShowDel);
        intent.putExtra("clickLinkUrl", clickLinkUrl);
        intent.putExtra("deepLink", deepLink);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            view.setTransitionName(IMG_TRANSITION);
            Pair<View, String> imgPair = Pair.create(view, IMG_TRANSITION);
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, imgPair);
            ActivityCompat.startActivity(context, intent, options.toBundle());
        } else {
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.zoomin, R.anim.zoomnull);
        }
    }


    /**
     * Fixed settings for result callers: transition on, no tap-to-close, delete button shown. The
     * caller receives result code 1 only when delete was tapped.
     */
    public static void startVideoPlayForResult(Activity context, View view, String videoPath, String thumbPath, int requestCode) {
        Intent intent = new Intent(context, NormalPlayActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("thumbPath", thumbPath);
        intent.putExtra("isTransition", true);
        intent.putExtra("isClickToFinish", false);
        intent.putExtra("isDelShow", true);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Pair<View, String> imgPair = Pair.create(view, IMG_TRANSITION);
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, imgPair);
            ActivityCompat.startActivityForResult(context, intent, requestCode, options.toBundle());
        } else {
            context.startActivityForResult(intent, requestCode);
            context.overridePendingTransition(R.anim.zoomin, R.anim.zoomnull);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_normal_play;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A translucent status bar lets the player draw under it. The padding added to the top
        // container below keeps the top controls clear of the bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Missing extras fall back to false for the booleans and null for the strings.
        if (getIntent() != null) {
            videoPath = getIntent().getStringExtra("videoPath");
            thumbPath = getIntent().getStringExtra("thumbPath");
            isClickToFinish = getIntent().getBooleanExtra("isClickToFinish", false);
            isDelShow = getIntent().getBooleanExtra("isDelShow", false);
            clickLinkUrl = getIntent().getStringExtra("clickLinkUrl");
            deepLink = getIntent().getStringExtra("deepLink");
        }

        videoPlayer = (JCVideoPlayerStandard) findViewById(R.id.video_palyer);
        videoPlayer.setLoop(true);
        videoPlayer.mIfCurrentIsFullscreen = true;
        // An empty string is passed as the title; the thumbnail path may be empty or null when the
        // caller gave none.
        videoPlayer.setUp(videoPath, "", thumbPath);
        videoPlayer.getTopContainer().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // Tap-to-close mode turns on when the finish flag is set or clickLinkUrl is non-empty. For
        // example, finish=false with clickLinkUrl "x" still hides the controls. Touches on the
        // surface and the thumbnail are then routed to onTouch.
        if (isClickToFinish || !TextUtils.isEmpty(clickLinkUrl)) {
            videoPlayer.mIsControllerShow = false;
            videoPlayer.getSurfaceContainer().setOnTouchListener(this);
            videoPlayer.getThumb().setOnTouchListener(this);
            videoPlayer.getTopContainer().setVisibility(View.GONE);
            videoPlayer.getBottomControl().setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the button's space in the layout when it is hidden.
        videoPlayer.getDelView().setVisibility(isDelShow ? View.VISIBLE : View.INVISIBLE);
        videoPlayer.getDelView().setOnClickListener(this);
        videoPlayer.getBackView().setOnClickListener(this);
        // Runs after setUp, so a start-button click here plays the source that was just
        // configured.
        initTransition();
    }

    private void initTransition() {
        isTransition = getIntent().getBooleanExtra("isTransition", false);
        // Without a transition, or below API 21, playback starts at once by clicking the player's
        // start button.
        if (isTransition && Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.setTransitionName(videoPlayer, IMG_TRANSITION);
            addTransitionListener();
        } else {
            videoPlayer.getStartButton().performClick();
        }
    }

    /**
     * Returns true when a listener was attached. When the window has no shared-element enter
     * transition it returns false and attaches nothing. The caller ignores the returned value.
     */
    @TargetApi(21)
    private boolean addTransitionListener() {
        final Transition transition = getWindow().getSharedElementEnterTransition();
        if (transition != null) {
            transition.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {
                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    // Playback begins only once the shared view has reached its place. The
                    // listener then removes itself so it runs just once.
                    videoPlayer.getStartButton().performClick();
                    transition.removeListener(this);
                }

                @Override
                public void onTransitionCancel(Transition transition) {
                }

                @Override
                public void onTransitionPause(Transition transition) {
                }

                @Override
                public void onTransitionResume(Transition transition) {
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressedSupport() {
        // Both branches finish the same way. Only the non-transition path adds the zoom_out exit
        // animation, mirroring the zoomin animation used at launch.
        if (isTransition && Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            super.onBackPressedSupport();
        } else {
            super.onBackPressedSupport();
            overridePendingTransition(R.anim.zoomnull, R.anim.zoom_out);
        }
    }

    @Override
    protected void onDestroy() {
        // The audio service is fetched through the application instance rather than this activity.
        AudioManager audioManager = (AudioManager) CiApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, so leaving the screen, even briefly, stops all players.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onClick(View v) {
        if (v == videoPlayer.getDelView()) {
            // The result is set before onBackPressed so it is delivered when the activity
            // finishes.
            setResult(1);
            onBackPressed();
        } else if (v == videoPlayer.getBackView()) {
            onBackPressed();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Always returning true consumes the whole gesture, so ACTION_UP reaches this listener.
        // These listeners are attached only in tap-to-close mode.
        if (v == videoPlayer.getSurfaceContainer() || v == videoPlayer.getThumb()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    onBackPressed();
                    break;
            }
        }
        return true;
    }
}
