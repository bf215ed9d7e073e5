/*
 * Callback interface that receives a list of chosen image paths together with a boolean flag.
 */
package com.ci123.common.imagechooser.listener;

import java.util.ArrayList;

public interface OnImageSelectedListener {

    /**
     * @param imagePaths 选择的图片
     */
    public void onImageSeleted(ArrayList<String> imagePaths, boolean source);
}
