/*
 * Models the pregnancy home response as a BaseBean whose Data carries a head block, weekly tips,
 * tool items, flow tags and ads. Head, FlowTagFlow and the tips type are DisplayItems, so they can
 * go straight into a row list. FlowTagFlow reuses the FlowTagItem key-value pairs that Data reads
 * from flow_tag.
 */
package com.ci123.pb.babyremind.data.bean;

import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.remind.CaringToolsBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PBForPregHomeResponse extends BaseBean<PBForPregHomeResponse.Data> {

    public static class Data {
        public Head head;
        public PBForPregTipResponse tips;      // 孕周内容
        public List<CaringToolsBean.CaringToolsItem> tool;

        /**
         * Gson reads the JSON key flow_tag into this camel-case field; without the annotation it
         * would look for the key flowTag.
         */
        @SerializedName("flow_tag")
        public List<FlowTagItem> flowTag;

        public List<AdEntity> ad;

    }

    public static class Head implements DisplayItem {
        public String conception;       // 2018-10-01
        public String date;             // 产前-039-01：孕周-天
        public String position;         // 胎儿位置：右侧背位
        public int type;                // 1 首月 2 新的一周 3 正常
        public int ovu;                 // 1无排卵  2 排卵日未知
        public int prob;                // 1无同房  2 同房可能受孕
        public int sexual;              // 1 顺产 2 剖腹产
        @SerializedName("next_menses")
        public int nextMenses;          // 下次月经，距离预产期

        /**
         * This field has no annotation and defaults to false unless the JSON carries an isAttached
         * key.
         */
        public boolean isAttached;
    }

    public static class FlowTagFlow implements DisplayItem {
        public List<FlowTagItem> flowTag;

        public boolean isAttached;
    }

    public static class FlowTagItem {
        public String key;
        public String value;
    }
}
