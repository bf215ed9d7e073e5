/*
 * Response for an uploaded contraction. Unlike the list Items, duration is a String here and there
 * is no int interval field.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.vo.BaseBean;

public class ContractionResponse extends BaseBean<ContractionResponse.ContractionData> {

    public static class ContractionData {
        public int id;
        public int userId;
        public int babyId;
        public String date;
        public String duration;
        public String intervalTime;
        public String start;
        public String tip;
    }
}
