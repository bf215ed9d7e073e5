/*
 * Builds the standard player's overlay in code on top of the base player's surface container: a
 * thumbnail, a centered start button, a translucent top bar with back and delete labels, and a
 * bottom bar with a play/pause toggle. The base hooks drive the overlay: onPlaying hides the
 * thumbnail and start button and shows a pause glyph, and onStopped brings back the start button
 * and the play glyph. Back and delete get no click listener here; their getters, like the other
 * accessors, let the owning screen attach behavior or change visibility.
 */
package com.ci123.pregnancy.fragment.find.other.videopicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * The standard video player: the thumbnail and a start button over the surface, a top bar (back,
 * delete) and a bottom bar (play/pause); a tap on the surface shows or hides the bars unless
 * mIsControllerShow is false.
 */
public class JCVideoPlayerStandard extends JCVideoPlayer {

    /**
     * When false, taps on the surface no longer toggle the bars, and their current visibility
     * stays.
     */
    public boolean mIsControllerShow = true;

    private ImageView thumb;
    private TextView startButton;
    private LinearLayout topContainer;
    private TextView backView;
    private TextView delView;
    private LinearLayout bottomControl;
    private TextView playPause;

    public JCVideoPlayerStandard(Context context) {
        super(context);
        initStandard(context);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStandard(context);
    }

    private void initStandard(Context context) {
        setBackgroundColor(Color.BLACK);
        // 12 density-independent pixels converted to pixels; for example a density of 3.0 gives 36
        // px of padding.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // FrameLayout draws later children on top, so the thumbnail covers the video surface, and
        // the start button and both bars lie above the thumbnail.
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        startButton = new TextView(context);
        startButton.setText("▶");
        startButton.setTextSize(40);
        startButton.setTextColor(Color.WHITE);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startVideo();
            }
        });

        topContainer = new LinearLayout(context);
        topContainer.setOrientation(LinearLayout.HORIZONTAL);
        topContainer.setBackgroundColor(Color.parseColor("#66000000"));
        backView = new TextView(context);
        backView.setText("←");
        backView.setTextSize(20);
        backView.setTextColor(Color.WHITE);
        backView.setPadding(pad, pad, pad, pad);
        // Weight 1 lets the back label take the free width, pushing the delete label to the right
        // end.
        topContainer.addView(backView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        delView = new TextView(context);
        delView.setText("删除");
        delView.setTextColor(Color.WHITE);
        delView.setPadding(pad, pad, pad, pad);
        topContainer.addView(delView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(topContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        bottomControl = new LinearLayout(context);
        bottomControl.setOrientation(LinearLayout.HORIZONTAL);
        bottomControl.setBackgroundColor(Color.parseColor("#66000000"));
        playPause = new TextView(context);
        playPause.setText("▶");
        playPause.setTextColor(Color.WHITE);
        playPause.setPadding(pad, pad, pad, pad);
        playPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle follows the VideoView's actual state rather than the glyph shown.
                if (isPlaying()) {
                    pauseVideo();
                } else {
                    startVideo();
                }
            }
        });
        bottomControl.addView(playPause, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bottomControl, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        surfaceContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mIsControllerShow) {
                    return;
                }
                // Both bars get the same value taken from the top bar, so they show and hide
                // together.
                int visibility = topContainer.getVisibility() == VISIBLE ? GONE : VISIBLE;
                topContainer.setVisibility(visibility);
                bottomControl.setVisibility(visibility);
            }
        });
    }

    /**
     * Sets the video, its title and the thumbnail shown until it plays.
     */
    public void setUp(String url, String title, String thumbPath) {
        // The two-argument setUp stops playback and calls onStopped first; an empty or null
        // thumbPath leaves whatever image thumb already shows.
        setUp(url, title);
        if (thumbPath != null && !thumbPath.isEmpty()) {
            Glide.with(getContext()).load(thumbPath).into(thumb);
        }
    }

    @Override
    protected void onPlaying() {
        // thumb is assigned only after the base constructor returns, so the null check keeps both
        // hooks from touching views that initStandard has not yet created.
        if (thumb != null) {
            thumb.setVisibility(GONE);
            startButton.setVisibility(GONE);
            playPause.setText("❚❚");
        }
    }

    @Override
    protected void onStopped() {
        if (thumb != null) {
            // The thumbnail is not shown again, so after a pause the current video frame stays
            // visible under the start button.
            startButton.setVisibility(VISIBLE);
            playPause.setText("▶");
        }
    }

    public ImageView getThumb() {
        return thumb;
    }

    public View getStartButton() {
        return startButton;
    }

    public View getSurfaceContainer() {
        return surfaceContainer;
    }

    public LinearLayout getTopContainer() {
        return topContainer;
    }

    public LinearLayout getBottomControl() {
        return bottomControl;
    }

    public View getBackView() {
        return backView;
    }

    public View getDelView() {
        return delView;
    }
}
