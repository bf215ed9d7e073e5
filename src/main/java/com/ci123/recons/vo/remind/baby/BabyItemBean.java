/*
 * Response wrapper whose BabyItemData payload bundles baby info, cases, links, helper, notice,
 * food, a Hoth entry, knowledge items, a paid question and ads.
 */
package com.ci123.recons.vo.remind.baby;

import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.remind.notice.PayQuestion;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BabyItemBean extends BaseBean<BabyItemBean.BabyItemData> {

    public static class BabyItemData {

        public Baby baby;
        /**
         * The JSON key is case, a Java keyword, so it is mapped to the field cases.
         */
        @SerializedName("case") public List<ConcernCase> cases;
        public Link link;
        public Helper helper;
        public Notice notice;
        public Food food;
        public Hoth daren;
        public List<Knowledge> knowledge;
        public PayQuestion question;
        public List<AdEntity> ad;
    }
}
