package com.ci123.pb.babyremind.data.bean;

import com.ci123.recons.util.mutliadapter.DisplayItem;

import java.util.List;

/**
 * A milestone row that inherits listType and adds an id, a title, an image list, a count, and a
 * tag with its color string.
 */
public class PBBabyRemindMilestone extends PBBabyRemindListType implements DisplayItem {

    public int id;
    public String title;
    public List<String> images;
    public int num;
    public String listTag;
    public String listTagColor;

}
