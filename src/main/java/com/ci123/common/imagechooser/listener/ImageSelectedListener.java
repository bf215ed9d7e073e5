package com.ci123.common.imagechooser.listener;

import java.util.ArrayList;

/**
 * Receives the chosen image paths when the chooser is confirmed.
 */
public interface ImageSelectedListener {
    /**
     * paths are in the order the images were chosen.
     */
    void onImageSelected(ArrayList<String> paths);
}
