/*
 * Plain data for one tool entry of the home page, holding a title, image path, link and an
 * optional record. Every value is set and read through unchecked accessors.
 */
package com.ci123.pregnancy.fragment.remind.entity;

import com.ci123.pregnancy.fragment.calendar.CalRecordDetailEntity;

/**
 * A tool entry of the home page; the record tools also carry the day's record (calRecordDetailEntity).
 */
public class UtilityEntity extends Entity {
    private String title;
    private String imgPath;
    private String url;
    /**
     * May be null for entries without a record, so readers must check it before use.
     */
    private CalRecordDetailEntity calRecordDetailEntity;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public CalRecordDetailEntity getCalRecordDetailEntity() {
        return calRecordDetailEntity;
    }

    public void setCalRecordDetailEntity(CalRecordDetailEntity calRecordDetailEntity) {
        this.calRecordDetailEntity = calRecordDetailEntity;
    }

}
