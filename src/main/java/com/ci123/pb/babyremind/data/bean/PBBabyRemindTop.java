package com.ci123.pb.babyremind.data.bean;

import com.ci123.recons.util.mutliadapter.DisplayItem;

/**
 * A top-list row that inherits listType and adds an id, a title, tag text, a tag color and a url
 * string.
 */
public class PBBabyRemindTop extends PBBabyRemindListType implements DisplayItem {

    public int id;
    public String title;
    public String listTag;
    public String listTagColor;
    public String url;
}
