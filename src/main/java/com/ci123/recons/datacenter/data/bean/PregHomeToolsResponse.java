/*
 * Pregnancy home tools response whose Data holds one Weight block and one FetalMovement block. The
 * file also nests Walter, Prenatal and Hospital shapes, and each Prenatal points at a Hospital.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.vo.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class PregHomeToolsResponse extends BaseBean<PregHomeToolsResponse.Data> {

    public static class Data {

        public Weight weight;
        public FetalMovement fetalMovement;
    }

    /**
     * 体重
     */
    public static class Weight {

        /**
         * items holds Float points. low, up and increase are floats, while the recorded weight
         * itself stays a String.
         */
        public List<Float> items;
        public String advice;
        public String date;
        public boolean isRecordedOfWeek;
        public String status;
        public String viewDate;
        public float low;
        public float up;
        public float increase;
        public int id;
        public String weight;
        public int week;
    }

    /**
     * 胎动
     */
    public static class FetalMovement {

        /**
         * Starts as an empty list rather than null on a newly constructed instance.
         */
        public List<FetalMovementItem> items = new ArrayList<>();
        public String date;
        public int dayOfWeek;
        public int reckonCount;
        public String status;
        public boolean isRecordedOfToday;
        public boolean isRecordedOfWeek;
    }

    /**
     * Per-day entry with the same date, dayOfWeek, reckonCount and status fields as the
     * FetalMovement summary.
     */
    public static class FetalMovementItem {

        public String date;
        public int dayOfWeek;
        public int reckonCount;
        public String status;
    }

    public static class Walter {

        public String title;
        public String desc;
        public String advice;
        public String time;
        public int drunk;
        public int nextVolume;
        public int volumeTotal;
        /**
         * detail lists WalterItem entries, each with an id, a time, a volume and an isDrink flag.
         */
        public List<WalterItem> detail;
    }

    public static class WalterItem {

        public int id;
        public String time;
        public int volume;
        public boolean isDrink;
    }

    public static class Prenatal {

        public int id;
        public String name;
        public String date;
        public int day;
        public int week;
        public String weekName;
        public String time;
        public String showtime;
        public String image;
        public String notice;
        public String point;
        public String tips;
        /**
         * Nested Hospital object with id, name, description, int province and city with their
         * names, and comment and user counts.
         */
        public Hospital hospital;
    }

    public static class Hospital {

        public int id;
        public String name;
        public String description;
        public int province;
        public String provinceName;
        public int city;
        public String cityName;
        public int commentCount;
        public int userCount;
    }

}
