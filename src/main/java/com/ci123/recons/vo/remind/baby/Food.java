/*
 * Food section: a nutrition note and link, plus FoodList groups that each carry an image, month
 * and time fields and their own FoodData name and id pairs.
 */
package com.ci123.recons.vo.remind.baby;

import java.util.List;

public class Food {

    public String nutrition_point;
    public String url;
    public List<FoodList> list;

    public static class FoodList {
        public String name;
        public String img;
        public int month;
        public int time;
        public String time_str;
        public String combine;
        public List<FoodData> data;
    }

    public static class FoodData{
        public String name;
        public String id;
    }
}
