package com.ci123.common.imagechooser.listener;

import com.ci123.common.imagechooser.ImageWrap;

import java.util.ArrayList;

/**
 * Result of an image chooser task (on the main thread).
 */
public interface OnTaskResultListener {
    /**
     * images is a fresh copy of the gallery list, given even when success is false.
     */
    void onResult(boolean success, String errorMsg, ArrayList<ImageWrap> images);
}
