package com.ci123.pb.babyremind.data.bean;

import com.ci123.pb.babyremind.utils.BaseNetworkStatusBean;
import com.ci123.recons.util.mutliadapter.DisplayItem;

import java.util.List;

/**
 * Holds one page of mixed DisplayItem rows on top of a network status, along with its dated
 * string, page number and a hasMore flag.
 */
public class PBBabyRemindFlow extends BaseNetworkStatusBean {

    public List<DisplayItem> items;
    public String dated;
    public int page;
    public boolean hasMore;

    /**
     * Only the exact lowercase string success counts; a null or any other status returns false.
     */
    public boolean isSuccess() {
        return "success".equals(status);
    }
}
