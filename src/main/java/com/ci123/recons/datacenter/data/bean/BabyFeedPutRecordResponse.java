/*
 * Response for a posted feeding record. type, volume and feedingType come back as ints, while
 * left, right and date stay Strings.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.vo.BaseBean;

public class BabyFeedPutRecordResponse extends BaseBean<BabyFeedPutRecordResponse.Data> {
    public static class Data {
        public int id;
        public int type;
        public int volume;
        public int feedingType;
        public String left;
        public String right;
        public String date;
    }
}
