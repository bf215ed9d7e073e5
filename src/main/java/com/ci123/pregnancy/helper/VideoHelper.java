package com.ci123.pregnancy.helper;

import android.content.Context;
import android.view.View;

import com.ci123.recons.widget.SampleCoverVideo;

/**
 * Sets up a video item of a list: its cover picture, video URL, title and list position.
 */
public class VideoHelper {

    public static void inject(Context context, View player, String cover, String video, String title, int position) {
        if (!(player instanceof SampleCoverVideo)) {
            return;
        }
        SampleCoverVideo videoPlayer = (SampleCoverVideo) player;
        videoPlayer.loadCoverImage(cover);
        videoPlayer.setUp(video, title);
        videoPlayer.setPlayPosition(position);
    }
}
