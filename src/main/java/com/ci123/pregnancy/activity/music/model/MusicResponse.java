package com.ci123.pregnancy.activity.music.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the music / story list request: a result code and the songs of the page.
 * LoadMusicFromInternet reports a failed request with the code {@link #CODE_FAILURE}.
 */
public class MusicResponse {
    /**
     * Set by LoadMusicFromInternet before the request and kept on every failure path.
     */
    public static final String CODE_FAILURE = "000000";

    private String code;
    /**
     * Starts empty, so a failed response still gives an empty list.
     */
    private List<Song> list = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<Song> getList() {
        return list;
    }

    public void setList(List<Song> list) {
        this.list = list;
    }
}
