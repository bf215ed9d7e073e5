/*
 * Response whose payload wraps a list of Item rows. Each Item carries a date string plus breast,
 * left, right, formula and volume as ints.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class BabyFeedListResponse extends BaseBean<BabyFeedListResponse.Data> {
    public static class Data {
        public List<Item> items;
    }

    public static class Item {
        public String date;
        public int breast;
        public int left;
        public int right;
        public int formula;
        public int volume;
    }
}
