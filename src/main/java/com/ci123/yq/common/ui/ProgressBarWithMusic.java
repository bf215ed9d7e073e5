/*
 * Determinate ProgressBar styled through the platform's horizontal progress bar attribute.
 */
package com.ci123.yq.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal play-progress bar of the music player.
 */
public class ProgressBarWithMusic extends ProgressBar {

    public ProgressBarWithMusic(Context context) {
        this(context, null);
    }

    public ProgressBarWithMusic(Context context, AttributeSet attrs) {
        // The style is passed as defStyleAttr, so attributes set in XML can still override it.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
    }
}
