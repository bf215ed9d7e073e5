package com.ci123.pb.babyremind.data.bean;

import com.ci123.recons.util.mutliadapter.DisplayItem;

import java.util.List;

/**
 * Carries a list of per-baby details as one DisplayItem row. BabyInfo holds each baby's dates,
 * height and weight strings, age text, avatar and guide link as they arrive in the data.
 */
public class PBBabyRemindCard implements DisplayItem {

    public List<BabyInfo> baby;

    public static class BabyInfo {
        public String countdown; //= 2018-12-27,
        public String date; //= 2018-12-09,
        public String height; //= 0,
        public String weight; //= 0,
        public String description; //= 猴宝宝,
        public int day; // = 15,
        public int id; // = 35,
        public String avatar;
        public String name;
        public String ageStr; //= 0月15天,
        public String guideUrl;

    }

    /**
     * A plain mutable flag that starts false; nothing in this class sets it.
     */
    public boolean isAttached = false;

}
