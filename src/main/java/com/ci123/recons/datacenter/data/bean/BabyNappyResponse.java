/*
 * Response for a posted nappy record. pee and shit come back as Strings, while id and shitType are
 * ints.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.vo.BaseBean;

public class BabyNappyResponse extends BaseBean<BabyNappyResponse.Data> {
    public static class Data {
        public int id;
        public String pee;
        public String shit;
        public int shitType;
        public String date;
        public String image;
    }
}
