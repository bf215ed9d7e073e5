/*
 * List response whose Data carries hasMore, page items, a single recent entry and InitialData.
 * InitialData holds weight, height and target Strings, the same three names putPregWeightInitial
 * takes.
 */
package com.ci123.recons.datacenter.data.bean;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class PregWeightListResponse extends BaseBean<PregWeightListResponse.Data> {
    public static class Data {
        public boolean hasMore;
        public List<PregWeightBean> items;
        public PregWeightBean recent;
        public InitialData init;
    }

    public static class InitialData {
        public String weight;
        public String height;
        public String target;
    }
}
