/*
 * Holds an original and a compressed video path with the video's width, height and duration, and
 * can be saved to JSON and rebuilt from it. init reads the dimensions and duration through a
 * synchronous MediaPlayer prepare, then builds a cold Observable that, for each subscription,
 * grabs the sync frame nearest time zero on the io scheduler and delivers it on the main thread.
 * The JSON constructor counts a record as compressed, and calls init, only when both saved files
 * still exist on disk.
 */
package com.ci123.pregnancy.fragment.find.other;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 压缩后的video bean
 */
public class VideoCompressBean {
    private boolean isCompressComplete = false;
    private String originVideoPath = "";
    private String compressedVideoPath = "";
    //video info
    private int videoWidth = 720;
    private int videoHeight = 1280;
    private int duration = 10;

    /**
     * Stays null when init never ran: after the no-argument constructor, or when the JSON record
     * names a file that is gone.
     */
    private Observable<Bitmap> observable;

    public VideoCompressBean() { }

    public VideoCompressBean(final String videoPath) {
        init(videoPath);
    }

    public VideoCompressBean(JSONObject videoCompressBeanJson) {
        if (videoCompressBeanJson != null) {
            // optInt falls back to 0 for a missing key, so an incomplete record replaces the
            // 720x1280 defaults with zeros unless init later overwrites them.
            isCompressComplete = videoCompressBeanJson.optBoolean("isCompressComplete");
            originVideoPath = videoCompressBeanJson.optString("originVideoPath");
            compressedVideoPath = videoCompressBeanJson.optString("compressedVideoPath");
            videoWidth = videoCompressBeanJson.optInt("videoWidth");
            videoHeight = videoCompressBeanJson.optInt("videoHeight");
            duration = videoCompressBeanJson.optInt("duration");
            // 校验
            boolean checkCompressedVideo = new File(compressedVideoPath).exists();
            boolean checkOriginVideo = new File(originVideoPath).exists();
            // The stored flag is ignored here; for example, a record saying complete whose
            // compressed file was deleted ends with isCompressComplete false and no observable.
            if (checkCompressedVideo && checkOriginVideo) {
                isCompressComplete = true;
                String videoThumbFile = videoCompressBeanJson.optString("videoThumbFile");
                // Re-reads width, height and duration from the original file, replacing the values
                // just taken from the JSON.
                init(originVideoPath);
            } else {
                isCompressComplete = false;
            }
        }
    }

    private void init(final String videoPath) {
        LogUtils.d(TimeUtils.getNowDate());
        originVideoPath = videoPath;
        MediaPlayer mediaPlayer = new MediaPlayer();
        // getDuration reports milliseconds; if setDataSource or prepare throws IOException, the
        // fields keep whatever values they held before.
        try {
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.prepare();
            videoWidth = mediaPlayer.getVideoWidth();
            videoHeight = mediaPlayer.getVideoHeight();
            duration = mediaPlayer.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Released in finally so the player is freed even when preparing fails.
            mediaPlayer.release();
        }
        observable = Observable.create((ObservableEmitter<Bitmap> emitter) -> {
            LogUtils.d(TimeUtils.getNowDate());
            //创建MediaMetadataRetriever对象
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            //使用MediaMetadataRetriever的setDataSource方法设置路径
            retriever.setDataSource(videoPath);
            //获得第一帧图片
            Bitmap videoThumbImage = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            //最后调用release方法释放掉资源
            retriever.release();
            emitter.onNext(videoThumbImage);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public String getCompressedVideoPath() {
        return compressedVideoPath;
    }

    public void setCompressedVideoPath(String compressedVideoPath) {
        this.compressedVideoPath = compressedVideoPath;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isCompressComplete() {
        return isCompressComplete;
    }

    public void setCompressComplete(boolean compressComplete) {
        isCompressComplete = compressComplete;
    }

    public String getOriginVideoPath() {
        return originVideoPath;
    }

    public void setOriginVideoPath(String originVideoPath) {
        this.originVideoPath = originVideoPath;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public Observable<Bitmap> getObservable() {
        return observable;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * Writes the same six keys the JSON constructor reads, so a bean can be stored and restored;
     * the observable is not saved and is rebuilt by init.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("isCompressComplete", isCompressComplete);
            json.put("originVideoPath", originVideoPath);
            json.put("compressedVideoPath", compressedVideoPath);
            json.put("videoWidth", videoWidth);
            json.put("videoHeight", videoHeight);
            json.put("duration", duration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
