/*
 * A serializable description of one local video. Two items count as equal when their paths match
 * ignoring case and their addTime values are the same.
 */
package com.ci123.pregnancy.fragment.find.other.videopicker;

import java.io.Serializable;

/**
 * For image or video information processing class
 */
public class VideoItem implements Serializable {

    public String name;
    public String path;
    public String uri;
    /**
     * mp4 3gp webm
     */
    public String mimeType;
    public long addTime;
    public long size;
    public int width;
    public int height;

    public long timeLong;


    /**
     * A non-VideoItem argument is caught as ClassCastException and falls back to identity
     * equality.
     */
    @Override
    public boolean equals(Object o) {
        try {
            VideoItem other = (VideoItem) o;
            return this.path.equalsIgnoreCase(other.path) && this.addTime == other.addTime;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }
}
