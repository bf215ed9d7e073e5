/*
 * Copies the audio and video tracks of a source file sample by sample into a new MP4 container,
 * running the copy on its own thread and relaying every callback to the main looper. compressVideo
 * posts onStart, then starts the worker, which posts onSuccess or onFail once remux returns; remux
 * itself posts onProgress whenever the whole percentage changes. Because onStart is queued before
 * the thread starts and the main queue runs in posting order, the listener sees onStart before any
 * progress or result.
 */
package com.ci123.pregnancy.fragment.find.other;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Prepares a picked video for posting: rewrites it into an MP4 at destPath (its audio and video
 * tracks, without re-encoding) on a background thread, reporting start, progress (0–100),
 * success with the new path, or failure on the main thread.
 */
public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess(String destPath);

        void onFail();

        void onProgress(float percent);
    }

    /**
     * Size of the single reusable sample buffer; each sample is read into it and written out
     * before the next read overwrites it.
     */
    private static final int BUFFER_SIZE = 1024 * 1024;

    /**
     * listener must be non-null, since every callback is invoked on it without a check.
     */
    public static void compressVideo(final String srcPath, final String destPath, final CompressListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean ok = remux(srcPath, destPath, main, listener);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            listener.onSuccess(destPath);
                        } else {
                            listener.onFail();
                        }
                    }
                });
            }
        }, "VideoCompress").start();
    }

    /**
     * Returns true only after every sample has been written and the muxer stopped; any exception,
     * or a source without audio or video tracks, yields false.
     */
    @SuppressLint("WrongConstant")
    private static boolean remux(String srcPath, String destPath, Handler main, final CompressListener listener) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(srcPath);
            muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            Map<Integer, Integer> tracks = new HashMap<Integer, Integer>();
            long duration = 0;
            // Tracks whose MIME type is neither video nor audio are left unselected, so the
            // extractor never returns their samples; tracks maps the extractor index to the muxer
            // index, and duration becomes the longest selected track's, used as the progress
            // denominator.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime == null || !(mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    continue;
                }
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    duration = Math.max(duration, format.getLong(MediaFormat.KEY_DURATION));
                }
                extractor.selectTrack(i);
                tracks.put(i, muxer.addTrack(format));
            }
            if (tracks.isEmpty()) {
                return false;
            }
            // The muxer is started only after all tracks are added, and stopped only after the
            // last sample is written.
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int lastPercent = -1;
            while (true) {
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                // A negative size means the extractor has no more samples.
                if (info.size < 0) {
                    break;
                }
                Integer track = tracks.get(extractor.getSampleTrackIndex());
                if (track != null) {
                    info.presentationTimeUs = extractor.getSampleTime();
                    info.flags = extractor.getSampleFlags();
                    muxer.writeSampleData(track, buffer, info);
                }
                if (duration > 0) {
                    // Example: with a duration of 10,000,000 µs, a sample at 2,500,000 µs gives
                    // 25; min caps the value at 100, and consecutive samples in the same percent
                    // post nothing.
                    final int percent = (int) Math.min(100, extractor.getSampleTime() * 100 / duration);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(percent);
                            }
                        });
                    }
                }
                extractor.advance();
            }
            muxer.stop();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
