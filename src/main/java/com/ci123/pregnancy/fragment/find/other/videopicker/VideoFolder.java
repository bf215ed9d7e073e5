package com.ci123.pregnancy.fragment.find.other.videopicker;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * For information processing class
 */
public class VideoFolder implements Serializable {
    /**
     * name of the directory
     */
    public String name;
    /**
     * path of the directory
     */
    public String path;
    /**
     * lists of image or video
     */
    public ArrayList<VideoItem> videos;

    public VideoItem cover;


    /**
     * Folders are equal when both path and name match, ignoring case. A null path or name throws
     * NullPointerException, and a non-folder falls back to identity after its stack trace is
     * printed.
     */
    @Override
    public boolean equals(Object o) {
        try {
            VideoFolder other = (VideoFolder) o;
            return this.path.equalsIgnoreCase(other.path) && this.name.equalsIgnoreCase(other.name);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }
}
