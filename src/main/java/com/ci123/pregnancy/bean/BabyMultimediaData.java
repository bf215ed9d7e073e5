/*
 * Carries the picture, video, week and development points of one pregnancy day.
 * getBabyMultimediaData creates a BabyMultiMediaDataHandler for the context and day and returns
 * its parse() result unchanged.
 */
package com.ci123.pregnancy.bean;

import android.content.Context;
import com.ci123.pregnancy.core.io.BabyMultiMediaDataHandler;
import java.util.List;

/**
 * The fetus picture, video and development points of a pregnancy day.
 */
public class BabyMultimediaData {
    private int day;
    private int week;
    private String image;
    private String video;
    /**
     * Points shown for this day, each a PointData with marker and text positions.
     */
    private List<PointData> pointDatAlist;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public List<PointData> getPointDatAlist() {
        return pointDatAlist;
    }

    public void setPointDatAlist(List<PointData> pointDatAlist) {
        this.pointDatAlist = pointDatAlist;
    }

    public static BabyMultimediaData getBabyMultimediaData(Context context, int day) {
        // A new handler is built for each call, so no data is kept between calls.
        return new BabyMultiMediaDataHandler(context, day).parse();
    }

}
