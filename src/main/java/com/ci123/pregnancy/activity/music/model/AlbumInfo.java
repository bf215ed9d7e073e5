/*
 * Plain holder for an album's display details and id; PlaybackService reads albumId when building
 * its notification tap intent.
 */
package com.ci123.pregnancy.activity.music.model;

public class AlbumInfo {
    public String title;
    public String coverPath;
    public String desc;
    public String author;
    public String authorAvatar;
    public int listenNum;
    public int albumId;
}
