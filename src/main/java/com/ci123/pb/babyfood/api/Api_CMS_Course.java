/*
 * Course card fields, plus a helper that builds placeholder lists of courses.
 */
package com.ci123.pb.babyfood.api;

import com.ci123.pb.babyfood.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_Course implements JsonSerializable {
    public String image;
    public String discount;
    public String title;
    public String listener;
    public String doctorName;
    public String doctorRank;
    public String price;

    /**
     * Returns size new courses with every field null. size is also the initial capacity, so zero
     * gives an empty list and a negative value throws IllegalArgumentException.
     */
    public static List<Api_CMS_Course> generateTestList(int size) {
        List<Api_CMS_Course> list = new ArrayList<>(size);

        for (int i = 0; i < size; ++i) {
            list.add(new Api_CMS_Course());
        }

        return list;
    }
}
