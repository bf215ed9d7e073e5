/*
 * Response shape for the charge list: data holds titled ChargeGroup objects, each with its
 * ChargeItem entries, which VaccineChargeDataMapper flattens into one list.
 */
package com.ci123.pb.vaccine.data.bean;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class VaccineChargeListResponse extends BaseBean<List<VaccineChargeListResponse.ChargeGroup>> {
    public static class ChargeGroup {
        public String title;
        public List<VaccineChargeListResponse.ChargeItem> items;
    }

    public static class ChargeItem {
        public String title;
        public int id;
        public int ord;
        public String does;
        public String currentDoes;
        public String point;
        public String dayStr;
        public int day;
        public int state;
        public int slot;
        public String unit;

        /**
         * Not filled from the server group. The mapper sets it true, with the group title, on the
         * first item of each group only.
         */
        public boolean isHasTitle;
        public boolean isPlan;
    }
}
