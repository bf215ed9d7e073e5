package com.ci123.pregnancy.ui.potbelied.data.bean;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

/**
 * The belly photos of the pregnancy album, grouped by pregnancy week.
 */
public class AlbumBean extends BaseBean<AlbumBean.AlbumData> {

    public static class AlbumData {
        public List<AlbumWeekItem> items;
    }

    /**
     * The photos of one week.
     */
    public static class AlbumWeekItem {
        public int week;
        public List<Album> items;
    }

    /**
     * One photo: its id, picture URL and the pregnancy day it was taken on.
     */
    public static class Album {
        public int id;
        public String image;
        public int currentDay;
    }
}
