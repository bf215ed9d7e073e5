/*
 * Response body for one story's detail: the payload holds album-level text and counts plus a list
 * of items, which it can turn into Song objects for the player.
 */
package com.ci123.pregnancy.activity.music.data;

import com.ci123.pregnancy.activity.music.model.Song;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.vo.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class DetailResponse extends BaseBean<DetailResponse.Data> {

    public static class Data {
        public String avatar;
        public String desc;
        public String image;
        public String name;
        public String nickname;
        public int num;
        public int total;
        public List<Item> items;

        /**
         * Maps each item to a Song in list order; a null items list makes the loop throw a
         * NullPointerException.
         */
        public List<Song> transToSongList() {
            List<Song> songList = new ArrayList<>();

            for (Item item : items) {
                songList.add(item.transToSong());
            }

            return songList;
        }
    }

    public static class Item {
        public int id;
        public String image;
        public String name;
        public String nickname;
        public int num;
        public int time;
        public String voice;
        public String fmtListenNum;

        /**
         * Fills fmtListenNum from num: at 10000 or more it shows tens of thousands (万) with one
         * decimal, so 12345 gives "1.2万"; below that it is the plain count, so 9999 stays "9999".
         */
        public void fmtListenNum() {
            if (num >= 10000) {
                fmtListenNum = String.format("%.1f万", num * 1.0 / 10000);
            } else {
                fmtListenNum = String.valueOf(num);
            }
        }

        Song transToSong() {
            Song song = new Song();
            song.setPath(voice);
            // time is in seconds and the Song duration is in milliseconds, so 180 becomes 180000,
            // which is then formatted into the display time.
            song.setDuration(time * 1000);
            song.setTime(TimeUtils.formatTime(song.getDuration()));
            song.setTitle(name);
            song.setAlbum(image);
            song.setArtist(nickname);
            song.setListenNum(num);
            return song;
        }
    }
}
