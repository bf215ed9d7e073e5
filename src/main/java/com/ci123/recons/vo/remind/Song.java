/*
 * Holds a path string and an integer duration.
 */
package com.ci123.recons.vo.remind;

public class Song {
    public String path;
    public int duration;

}
