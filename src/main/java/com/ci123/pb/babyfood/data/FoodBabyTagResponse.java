/*
 * Tag list response inside BaseBean. Data holds two TagItem lists, items and subTags, and each
 * entry has a name, an id and a cover.
 */
package com.ci123.pb.babyfood.data;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class FoodBabyTagResponse extends BaseBean<FoodBabyTagResponse.Data> {

    public static class TagItem {
        public String name;
        public int id;

        public String cover;
    }

    public static class Data {
        public List<TagItem> items;

        public List<TagItem> subTags;
    }
}
