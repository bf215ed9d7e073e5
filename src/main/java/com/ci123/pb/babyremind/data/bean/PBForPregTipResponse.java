package com.ci123.pb.babyremind.data.bean;

import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A DisplayItem holding a tip block: a name, a day string, a url and a list of Item entries.
 * generateTestData builds a filled instance locally, without any response.
 */
public class PBForPregTipResponse implements DisplayItem {

    public boolean isAttached;
    public String name;         //  胎儿大小
    /**
     * Gson maps the JSON key day_str to this field.
     */
    @SerializedName("day_str")
    public String dayStr;       //  39（天）
    public String url;

    public List<Item> list;

    /**
     * Builds an instance with three Items that share one title and one long content text. name,
     * dayStr, url and every other Item field stay at their defaults: null, 0 or false.
     */
    public static PBForPregTipResponse generateTestData() {
        List<Item> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Item item = new Item();
            item.title = "孕前应做的优生筛查";
            item.content = "临床中常做的优生四项检查，包括巨细胞病毒、单纯疱疹病毒、风疹病毒及弓形虫。" +
                    "优生六项检查包括临床中常做的优生四项检查，包括巨细胞病毒、单纯疱疹病毒、风疹病毒及弓形虫。" +
                    "优生六项检查包括临床中常做的优生四项检查，包括巨细胞病毒、单纯疱疹病毒、风疹病毒及弓形虫。" +
                    "优生六项检查包括。";
            list.add(item);
        }

        PBForPregTipResponse tipResponse = new PBForPregTipResponse();
        tipResponse.list = list;

        return tipResponse;
    }

    public static class Item {
        /**
         * The counter fields, such as id, views, shares and loves, are strings. useful and type
         * are ints, so they read as 0 when absent.
         */
        public String id;               // 14902      INT y
        public String title;            // 详情       VARCHAR y
        public String content;          // 详情       VARCHAR y
        public String views;            // 阅读量        y
        public String shares;           // 分享量        y
        public String loves;            // 喜欢量        y
        // end 文章相关
        public int useful;              // 0 没用过  1 有帮助 2无帮助
        public String marks;            // 点击量 未使用
        public String share_views;      // 分享浏览量 未使用
        public int type;                // 1 为文章 2 视频 未使用
    }
}
