package com.ci123.pregnancy.activity.music.model;

import com.ci123.pregnancy.activity.music.player.Player;

/**
 * One song or story: title, artist, cover image url (album), audio url (path), duration in
 * milliseconds, the duration as display text and the listen count. Whether it is the current or
 * the playing song is read from the Player.
 */
public class Song {
    private String title;
    private String artist;
    private String album;
    private String path;
    /**
     * Milliseconds; LoadMusicFromInternet converts the server's seconds.
     */
    private int duration;
    private String time;
    private int listenNum;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getListenNum() {
        return listenNum;
    }

    public void setListenNum(int listenNum) {
        this.listenNum = listenNum;
    }

    /**
     * True when this song is the current song of the player's list (playing or paused).
     */
    public boolean isCurrentPlay() {
        PlayList playList = Player.getInstance().getPlayList();
        // Compares by identity. A song read again from the server, with equal fields but a new
        // object, is not the current one.
        return playList != null && playList.getCurrentSong() == this;
    }

    /**
     * True when this song is the current song and the player is playing it.
     */
    public boolean isPlaying() {
        // A paused current song gives false.
        return isCurrentPlay() && Player.getInstance().isPlaying();
    }
}
