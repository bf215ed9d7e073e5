/*
 * Response body for a category list: the payload wraps a list of category items, each an id and a
 * name.
 */
package com.ci123.pregnancy.activity.music.data;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class CateResponse extends BaseBean<CateResponse.Data> {

    public static class CateItem {
        public int cateId;
        public String name;
    }

    public static class Data {
        public List<CateItem> items;
    }
}
