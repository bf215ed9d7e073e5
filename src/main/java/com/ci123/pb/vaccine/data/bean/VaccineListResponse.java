/*
 * Response shape for the vaccine table: data is a list of titled VaccineListGroup objects, each
 * with its VaccineListItem entries. VaccineTableDataMapper flattens them, and
 * VaccineDetailResponse.Data reuses the item fields.
 */
package com.ci123.pb.vaccine.data.bean;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class VaccineListResponse extends BaseBean<List<VaccineListResponse.VaccineListGroup>> {
    public static class VaccineListGroup {
        public String title;
        public List<VaccineListResponse.VaccineListItem> items;

        /**
         * The mapper copies this onto the first item of the group.
         */
        public boolean isSelected;
    }

    public static class VaccineListItem {
        public String title;
        public int id;
        public String time;
        public int ord;
        public String point;
        public String currentDose; // 当前针次
        public String dose; // 共需针次

        public String weekStr;
        public String dayStr;
        public int day;
        public int state; // 疫苗状态

        public String unit; // 疫苗单位
        public int slot;

        public boolean isNoticed; // 是否已被通知
        public String noticeTimeStr;// 提醒时间描述
        public String noticeTime;// 提醒时间

        /**
         * Set true by the mapper only on each group's first item, which also takes the group
         * title.
         */
        public boolean isHasTitle;
        public boolean isSelected;
        public boolean isPlan; // 是否计划
    }
}
