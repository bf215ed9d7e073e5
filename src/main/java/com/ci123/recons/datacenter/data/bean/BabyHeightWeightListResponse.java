/*
 * Paged list response: Data holds a hasMore flag and the page's BabyHeightWeightBean items.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class BabyHeightWeightListResponse extends BaseBean<BabyHeightWeightListResponse.Data> {
        public static class Data {
            public boolean hasMore;
            public List<BabyHeightWeightBean> items;
    }
}
