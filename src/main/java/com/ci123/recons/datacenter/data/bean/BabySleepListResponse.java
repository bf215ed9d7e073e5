/*
 * Response whose Data lists Item rows, each pairing a date string with a float length.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class BabySleepListResponse extends BaseBean<BabySleepListResponse.Data> {
    public static class Data {
        public List<Item> items;
    }

    public static class Item {
        public float length;
        public String date;
    }
}
