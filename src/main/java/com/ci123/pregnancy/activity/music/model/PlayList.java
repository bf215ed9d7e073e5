package com.ci123.pregnancy.activity.music.model;

import com.ci123.pregnancy.activity.music.player.PlayMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The list the player plays: its songs, the index of the current song, the play mode and the
 * album the list came from.
 */
public class PlayList {
    /** Whether the no-Wi-Fi notice still has to be shown before the first play. */
    public static boolean isFirstNotice = true;
    /** Whether the list last played is baby music (true) or stories (false). */
    public static boolean isBabyMusic = true;

    /**
     * Playing index when no song is current.
     */
    public static final int NO_POSITION = -1;

    private List<Song> songs = new ArrayList<>();
    private int playingIndex = NO_POSITION;
    private PlayMode playMode = PlayMode.getDefault();
    private AlbumInfo albumInfo;
    private final Random random = new Random();

    /** A list without an album (the older music list): its album info is empty, album id 0. */
    public PlayList() {
        this(new AlbumInfo());
    }

    public PlayList(AlbumInfo albumInfo) {
        this.albumInfo = albumInfo;
    }

    public List<Song> getSongs() {
        return songs;
    }

    public void setSongs(List<Song> songs) {
        // A null list becomes an empty one. An index past the new end is dropped; a smaller one is
        // kept and may now point at a different song.
        this.songs = songs == null ? new ArrayList<Song>() : songs;
        if (playingIndex >= this.songs.size()) {
            playingIndex = NO_POSITION;
        }
    }

    public int getNumOfSongs() {
        return songs.size();
    }

    public int getPlayingIndex() {
        return playingIndex;
    }

    public void setPlayingIndex(int playingIndex) {
        // Not checked against the list size. prepare and getCurrentSong treat an index past the
        // end as no song.
        this.playingIndex = playingIndex;
    }

    public PlayMode getPlayMode() {
        return playMode;
    }

    public void setPlayMode(PlayMode playMode) {
        this.playMode = playMode;
    }

    public AlbumInfo getAlbumInfo() {
        return albumInfo;
    }

    /**
     * Id of the album this list belongs to: 0 for a list without album, -1 without album info.
     */
    public int getStoryId() {
        return albumInfo == null ? -1 : albumInfo.albumId;
    }

    public Song getCurrentSong() {
        if (playingIndex != NO_POSITION && playingIndex < songs.size()) {
            return songs.get(playingIndex);
        }
        return null;
    }

    /**
     * Makes sure a song is current (the first one when none is); false for an empty list.
     */
    public boolean prepare() {
        if (songs.isEmpty()) {
            return false;
        }
        // An index left past the end after the list shrank restarts at the first song.
        if (playingIndex == NO_POSITION || playingIndex >= songs.size()) {
            playingIndex = 0;
        }
        return true;
    }

    /**
     * Whether there is a song to go on with. After a song completes in LIST mode the list ends
     * at its last song; a user's "next" always finds one in a non-empty list.
     */
    public boolean hasNext(boolean fromComplete) {
        if (songs.isEmpty()) {
            return false;
        }
        // Example: 5 songs, index 4, LIST mode. A completed song ends playback here, while the
        // other modes go on.
        if (fromComplete && playMode == PlayMode.LIST && playingIndex + 1 >= songs.size()) {
            return false;
        }
        return true;
    }

    /**
     * Moves to the next song (a random one in SHUFFLE mode, the first after the last) and returns
     * it.
     */
    public Song next() {
        if (songs.isEmpty()) {
            return null;
        }
        if (playMode == PlayMode.SHUFFLE) {
            // May pick the current song again.
            playingIndex = random.nextInt(songs.size());
        } else {
            // Wraps: with 5 songs, 4 goes to 0. NO_POSITION (-1) also goes to 0.
            playingIndex = playingIndex + 1 >= songs.size() ? 0 : playingIndex + 1;
        }
        return songs.get(playingIndex);
    }

    /**
     * Moves to the previous song (a random one in SHUFFLE mode, the last before the first) and
     * returns it.
     */
    public Song last() {
        if (songs.isEmpty()) {
            return null;
        }
        if (playMode == PlayMode.SHUFFLE) {
            playingIndex = random.nextInt(songs.size());
        } else {
            // Wraps: with 5 songs, 0 goes to 4. NO_POSITION (-1) also goes to 4.
            playingIndex = playingIndex - 1 < 0 ? songs.size() - 1 : playingIndex - 1;
        }
        return songs.get(playingIndex);
    }

    public void clear() {
        // Empties the very list object given to setSongs, which the caller may still hold.
        songs.clear();
        playingIndex = NO_POSITION;
    }
}
