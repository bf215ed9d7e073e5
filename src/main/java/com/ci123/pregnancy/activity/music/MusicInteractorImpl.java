/*
 * Loads song pages over the network through a lazily created shared instance. setMusicUrl stores
 * the endpoint. Each getResponse builds start and limit parameters and returns what
 * LoadMusicFromInternet's execute yields. Because the URL is shared state, callers set it before
 * each request; getMusicList returns null.
 */
package com.ci123.pregnancy.activity.music;

import com.ci123.pregnancy.activity.music.model.MusicResponse;
import com.ci123.pregnancy.activity.music.model.Song;
import com.ci123.pregnancy.activity.music.util.LoadMusicFromInternet;

import java.util.HashMap;
import java.util.List;

public class MusicInteractorImpl implements MusicInteractor {
    private String musicUrl;

    private static MusicInteractorImpl musicLoader;

    public static MusicInteractorImpl instance() {
        if (musicLoader == null) {
            musicLoader = new MusicInteractorImpl();
        }
        return musicLoader;
    }

    @Override
    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    private MusicResponse getSongsFromInternet(int start, int limit) {
        HashMap<String, String> map = new HashMap<>();
        // Both values are sent as strings. Example: getResponse() sends start=1 and limit=20.
        map.put("start", String.valueOf(start));
        map.put("limit", String.valueOf(limit));

        LoadMusicFromInternet load = new LoadMusicFromInternet(musicUrl, map);
        return load.execute();
    }


    @Override
    public List<Song> getMusicList() {
        return null;
    }

    @Override
    public MusicResponse getResponse() {
        // The default page starts at 1 and holds 20 songs.
        return getResponse(1, 20);
    }

    @Override
    public MusicResponse getResponse(int start, int limit) {
        return getSongsFromInternet(start, limit);
    }
}
