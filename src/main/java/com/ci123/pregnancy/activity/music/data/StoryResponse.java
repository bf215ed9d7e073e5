/*
 * Response body for one page of stories: the payload carries a hasMore flag for paging and a list
 * of story items with their album display fields.
 */
package com.ci123.pregnancy.activity.music.data;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class StoryResponse extends BaseBean<StoryResponse.Data> {

    public static class Data {
        public boolean hasMore;
        public List<Item> items;
    }

    public static class Item {
        public int age;
        public String avatar;
        public int cateId;
        public String desc;
        public int id;
        public String image;
        public String name;
        public String nickname;
        public int total;
        public String fmtListenNum;

        /**
         * Same formatting as the detail item, but driven by total: 25000 gives "2.5万" and 500
         * gives "500".
         */
        public void fmtListenNum() {
            if (total >= 10000) {
                fmtListenNum = String.format("%.1f万", total * 1.0 / 10000);
            } else {
                fmtListenNum = String.valueOf(total);
            }
        }
    }
}
