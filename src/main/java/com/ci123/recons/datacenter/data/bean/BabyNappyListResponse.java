/*
 * Response whose Data wraps a list of Item rows, each with a date string and pee, shit, all and
 * num as ints.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class BabyNappyListResponse extends BaseBean<BabyNappyListResponse.Data> {

    public static class Data {
        public List<Item> items;
    }

    public static class Item {
        public String date;
        public int pee;
        public int shit;
        public int all;
        public int num;
    }
}
