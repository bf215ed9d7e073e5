/*
 * Bridges the music screen and its data: loading pages, building the playlist, and supplying the
 * list adapter.
 */
package com.ci123.pregnancy.activity.music;

import android.widget.BaseAdapter;

import com.ci123.pregnancy.activity.music.model.PlayList;
import com.ci123.pregnancy.activity.music.model.Song;

import java.util.List;

public interface MusicPresenter {
    List<Song> loadMore(int start, int limit);

    PlayList getPlayList();

    BaseAdapter getAdapter();

    void setPlayList(PlayList mPlayList);
}
