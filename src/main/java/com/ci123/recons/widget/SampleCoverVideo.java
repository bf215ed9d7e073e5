/*
 * A list-item video view that stacks a VideoView, a cover ImageView and a ▶ mark inside a
 * FrameLayout. The cover and mark show until a tap starts playback. A tap while playing pauses and
 * shows only the mark. When the video ends, the cover comes back. The VideoView's tag records
 * which URL is loaded, so resuming does not reload the video. setUp(), release() and detaching
 * from the window all stop playback and clear that tag.
 */
package com.ci123.recons.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

/**
 * A video item of a list: shows the cover picture with a play mark until tapped, then plays the
 * video in place; a tap while playing pauses it, the end of the video shows the cover again.
 */
public class SampleCoverVideo extends FrameLayout {
    private VideoView videoView;
    private ImageView coverImage;
    private TextView playMark;
    private String url;
    private String title;
    /**
     * Starts at -1; it is only stored and returned here for callers.
     */
    private int playPosition = -1;

    public SampleCoverVideo(Context context) {
        super(context);
        init(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        // Views are added in order, so the cover sits above the video and the mark is on top.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playMark = new TextView(context);
        playMark.setText("▶");
        playMark.setTextSize(36);
        playMark.setTextColor(Color.WHITE);
        addView(playMark, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                showCover();
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A pause keeps the cover hidden. A later tap calls startPlayLogic, which skips
                // setVideoURI because the tag still matches, so playback resumes.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    playMark.setVisibility(VISIBLE);
                } else {
                    startPlayLogic();
                }
            }
        });
    }

    /**
     * Sets the video to play; a new URL stops what was playing and shows the cover again.
     */
    public boolean setUp(String url, String title) {
        // The same URL returns false and leaves playback alone; a null URL always resets.
        if (url != null && url.equals(this.url)) {
            return false;
        }
        this.url = url;
        this.title = title;
        videoView.stopPlayback();
        // Clearing the tag makes the next start load the URI again.
        videoView.setTag(null);
        showCover();
        return true;
    }

    public void loadCoverImage(String coverUrl) {
        Glide.with(getContext()).load(coverUrl).into(coverImage);
    }

    public void startPlayLogic() {
        // Without a URL, a tap does nothing and the cover stays.
        if (url == null || url.isEmpty()) {
            return;
        }
        coverImage.setVisibility(GONE);
        playMark.setVisibility(GONE);
        // The URI is set only when this URL is not the one already loaded, because setting it
        // again would restart from the beginning.
        if (!url.equals(videoView.getTag())) {
            videoView.setTag(url);
            videoView.setVideoURI(Uri.parse(url));
        }
        videoView.start();
    }

    private void showCover() {
        coverImage.setVisibility(VISIBLE);
        playMark.setVisibility(VISIBLE);
    }

    public void release() {
        videoView.stopPlayback();
        videoView.setTag(null);
        showCover();
    }

    public String getTitle() {
        return title;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    /**
     * Leaving the window stops playback, so a detached list item does not keep playing.
     */
    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }
}
