/*
 * Response whose BaseBean payload is a Data wrapper around a list of Item entries. Each Item
 * carries an id, a name, a link and a selected flag. Both nested classes are static, so they can
 * be built without an outer instance.
 */
package com.ci123.recons.vo.postslist;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class BBSGroupListResponse extends BaseBean<BBSGroupListResponse.Data> {

    public static class Data {
        public List<BBSGroupListResponse.Item> items;
    }

    public static class Item {
        public String qid;
        public String name;
        public String type;
        public String recordDate;
        public String url;
        public boolean selected;
        public String umengEvent;
    }
}
