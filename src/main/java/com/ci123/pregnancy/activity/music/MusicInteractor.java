/*
 * Fetches song data: a song list, a default first page, a page by start and limit, and sets the
 * URL those requests use.
 */
package com.ci123.pregnancy.activity.music;

import com.ci123.pregnancy.activity.music.model.MusicResponse;
import com.ci123.pregnancy.activity.music.model.Song;

import java.util.List;

public interface MusicInteractor {
    List<Song> getMusicList();

    MusicResponse getResponse();

    MusicResponse getResponse(int start, int limit);

    void setMusicUrl(String url);
}
