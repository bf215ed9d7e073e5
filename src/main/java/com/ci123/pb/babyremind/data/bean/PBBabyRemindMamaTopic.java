package com.ci123.pb.babyremind.data.bean;

import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.vo.remind.Discussion;

import java.util.List;

/**
 * One DisplayItem row for a discussion topic: a list of avatar strings, a join count and the
 * discussions themselves.
 */
public class PBBabyRemindMamaTopic implements DisplayItem {

    public List<String> avatar;
    public int joinNum;

    public List<Discussion> items;
}
