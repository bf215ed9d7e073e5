package com.ci123.pregnancy.ui.potbelied.data.bean;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

/**
 * The belly photos of the pregnancy album as one list, for the slide show.
 */
public class AlbumSlideBean extends BaseBean<AlbumSlideBean.SlideData> {

    public static class SlideData {
        public List<AlbumBean.Album> items;
    }
}
