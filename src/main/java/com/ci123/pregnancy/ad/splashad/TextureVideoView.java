/*
 * Plays a video through a MediaPlayer that draws onto this view's SurfaceTexture. Playback starts
 * from two events that can come in either order: setDataSource and the surface becoming available.
 * Once both exist, prepare builds a new player and prepares it asynchronously. onPrepared marks
 * the player ready, tells the listener, and starts playback if play() was already called. Each
 * video size report sets a transform matrix that fills the view. The player is released when the
 * surface is destroyed or the view is detached.
 */
package com.ci123.pregnancy.ad.splashad;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * Plays a local video file on a TextureView, scaled to fill the view; ScaleType says which part
 * stays visible when the video's shape differs from the view's (BOTTOM keeps the bottom edge,
 * CENTER_CROP the middle, TOP the top edge).
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    public enum ScaleType {
        CENTER_CROP, TOP, BOTTOM
    }

    public interface MediaPlayerListener {
        void onVideoPrepared(MediaPlayer mediaPlayer);

        void onVideoEnd(MediaPlayer mp);
    }

    /**
     * Null until both a data source and a surface exist; every prepare call replaces it with a new
     * player.
     */
    private MediaPlayer mediaPlayer;
    private MediaPlayerListener listener;
    private ScaleType scaleType = ScaleType.CENTER_CROP;
    private String dataSource;
    /**
     * Guards start and stop, because MediaPlayer throws IllegalStateException when it is called in
     * the wrong state. It becomes true in onPrepared, and setDataSource, stop and release reset
     * it.
     */
    private boolean prepared;
    /**
     * Remembers a play() call made before preparation finished, so onPrepared can start playback
     * then.
     */
    private boolean playRequested;
    /**
     * Stays 0 until the first size report, and updateTextureViewSize does nothing while it is 0.
     */
    private float videoWidth;
    private float videoHeight;

    public TextureVideoView(Context context) {
        super(context);
        // The view is its own surface listener, so the surface lifecycle drives prepare and
        // release.
        setSurfaceTextureListener(this);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setDataSource(String path) {
        this.dataSource = path;
        prepared = false;
        // Without a surface, preparation waits for onSurfaceTextureAvailable.
        if (isAvailable()) {
            prepare(getSurfaceTexture());
        }
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        updateTextureViewSize();
    }

    public void setListener(MediaPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Starts playback, at once when the video is ready, else as soon as it is.
     */
    public void play() {
        playRequested = true;
        // When the player is not prepared yet, only the request is kept and onPrepared starts
        // playback.
        if (prepared && mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void stop() {
        playRequested = false;
        if (mediaPlayer != null && prepared) {
            mediaPlayer.stop();
            prepared = false;
            // A stopped MediaPlayer must be prepared again before it can restart. onPrepared then
            // fires again and notifies the listener, but it does not start playback because
            // playRequested is now false.
            mediaPlayer.prepareAsync();
        }
    }

    private void prepare(SurfaceTexture texture) {
        if (dataSource == null || texture == null) {
            return;
        }
        // Drops any earlier player, so only one player draws to the surface.
        release();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(dataSource);
            mediaPlayer.setSurface(new Surface(texture));
            mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                    videoWidth = width;
                    videoHeight = height;
                    updateTextureViewSize();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (listener != null) {
                        listener.onVideoEnd(mp);
                    }
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    if (listener != null) {
                        listener.onVideoPrepared(mp);
                    }
                    if (playRequested) {
                        mp.start();
                    }
                }
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // After a failure no player is left, so play() only records the request.
            e.printStackTrace();
            release();
        }
    }

    private void updateTextureViewSize() {
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        // The view starts out stretched to the video, so this scale fills the view. Example: a
        // 1080x1920 view and a 1080x2400 video give scale = max(1, 0.8) = 1, scaleX = 1 and scaleY
        // = 1.25. BOTTOM pins y = 1920, so the extra height is cut off at the top.
        float scale = Math.max(viewWidth / videoWidth, viewHeight / videoHeight);
        float scaleX = videoWidth * scale / viewWidth;
        float scaleY = videoHeight * scale / viewHeight;
        float pivotY;
        switch (scaleType) {
            case TOP:
                pivotY = 0;
                break;
            case BOTTOM:
                pivotY = viewHeight;
                break;
            default:
                pivotY = viewHeight / 2;
                break;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, viewWidth / 2, pivotY);
        setTransform(matrix);
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        prepare(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        updateTextureViewSize();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        release();
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }
}
