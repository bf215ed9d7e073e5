/*
 * Wraps a VideoView in a FrameLayout and turns its prepare, completion and error events into two
 * hooks, onPlaying and onStopped, that subclasses override to update their controls. Every
 * constructed player registers in a static list of weak references; startVideo walks that list to
 * release every other player, and releaseAllVideos releases them all and drops entries whose views
 * have been collected. The URL loaded into the VideoView is remembered in its tag, so a start
 * after a pause resumes instead of reloading, while setUp and release clear it to force a fresh
 * load.
 */
package com.ci123.pregnancy.fragment.find.other.videopicker;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The base of the in-app video player: a surface (a VideoView in surfaceContainer) that plays
 * one URL, optionally in a loop. Only one player plays at a time; releaseAllVideos stops every
 * player that exists.
 */
public class JCVideoPlayer extends FrameLayout {

    /**
     * Weak references let the registry list every player without keeping discarded views alive;
     * all access is synchronized on the list itself.
     */
    private static final List<WeakReference<JCVideoPlayer>> PLAYERS = new ArrayList<WeakReference<JCVideoPlayer>>();

    public boolean mIfCurrentIsFullscreen;

    protected FrameLayout surfaceContainer;
    protected VideoView videoView;
    protected String url;
    protected String title;
    protected boolean loop;

    public JCVideoPlayer(Context context) {
        super(context);
        initPlayer(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPlayer(context);
    }

    private void initPlayer(Context context) {
        surfaceContainer = new FrameLayout(context);
        addView(surfaceContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView = new VideoView(context);
        surfaceContainer.addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping is set on the MediaPlayer, which is handed over here once preparation
                // finishes.
                mp.setLooping(loop);
                onPlaying();
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (!loop) {
                    onStopped();
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                onStopped();
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own.
                return true;
            }
        });
        synchronized (PLAYERS) {
            PLAYERS.add(new WeakReference<JCVideoPlayer>(this));
        }
    }

    /**
     * Sets the video to play and its title.
     */
    public void setUp(String url, String title) {
        this.url = url;
        this.title = title;
        videoView.stopPlayback();
        videoView.setTag(null);
        onStopped();
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    /**
     * Starts (or resumes) this player and stops every other one.
     */
    public void startVideo() {
        // Without a URL nothing starts and other players keep playing.
        if (url == null || url.isEmpty()) {
            return;
        }
        synchronized (PLAYERS) {
            for (WeakReference<JCVideoPlayer> ref : PLAYERS) {
                JCVideoPlayer other = ref.get();
                if (other != null && other != this) {
                    other.release();
                }
            }
        }
        // Example: after pauseVideo the tag still equals url, so only start() runs and playback
        // resumes; after release or setUp the tag is null, so the URI is set again.
        if (!url.equals(videoView.getTag())) {
            videoView.setTag(url);
            videoView.setVideoURI(Uri.parse(url));
        }
        videoView.start();
        // onPlaying runs again from the prepared listener once a newly set URI finishes preparing.
        onPlaying();
    }

    public void pauseVideo() {
        videoView.pause();
        onStopped();
    }

    public void release() {
        videoView.stopPlayback();
        videoView.setTag(null);
        onStopped();
    }

    /**
     * Called when playback starts; the standard player hides its thumbnail and start button.
     */
    protected void onPlaying() {
    }

    /**
     * Called when playback stops or pauses; the standard player shows its start button again.
     */
    protected void onStopped() {
    }

    /**
     * Stops and releases every player.
     */
    public static void releaseAllVideos() {
        synchronized (PLAYERS) {
            Iterator<WeakReference<JCVideoPlayer>> iterator = PLAYERS.iterator();
            while (iterator.hasNext()) {
                JCVideoPlayer player = iterator.next().get();
                if (player == null) {
                    iterator.remove();
                } else {
                    player.release();
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Leaving the window stops playback, so a player that is no longer on screen does not keep
        // playing.
        release();
        super.onDetachedFromWindow();
    }
}
