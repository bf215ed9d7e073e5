/*
 * A static HCG reference table by pregnancy week, filled once when the class loads. Item 0 is the
 * header row. Each later item is one week span with two range columns, and "-" marks an empty
 * cell.
 */
package com.ci123.pb.hcg.data.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 宝宝App hcg 参考值表格
 */
public class HCGRef {

    /**
     * A public, mutable static list. Any change made through it is seen by every reader for the
     * life of the process.
     */
    public static List<HCGRefItem> ITEMS = new ArrayList<>();

    static {
        // The header row comes first, so index 0 holds column labels, not data.
        ITEMS.add(new HCGRefItem("孕周", "血β-HCG数值\n(mlu/ml)", "血清HCG数值\n(lU/L)"));
        ITEMS.add(new HCGRefItem("0.2-1周", "-", "5-50"));
        ITEMS.add(new HCGRefItem("2周", "-", "50-500"));
        ITEMS.add(new HCGRefItem("3周", "5.8-71.2", "100-5000"));
        ITEMS.add(new HCGRefItem("4周", "9.5-750", "500-10000"));
        ITEMS.add(new HCGRefItem("5周", "217-7138", "10000-100000"));
        ITEMS.add(new HCGRefItem("6周", "758-31795", "15000-200000"));
        ITEMS.add(new HCGRefItem("7周", "3679-163563", "15000-200000"));
        ITEMS.add(new HCGRefItem("8周", "32065-149571", "15000-200000"));
        ITEMS.add(new HCGRefItem("9周", "63803-151410", "10000-100000"));
        ITEMS.add(new HCGRefItem("10周", "46509-186977", "10000-100000"));
        ITEMS.add(new HCGRefItem("11-12周", "27832-210612", "10000-100000"));
        ITEMS.add(new HCGRefItem("13-14周", "13950-62530", "-"));
    }

    /**
     * One table row: the week label plus the two range columns as display strings, in the same
     * order as the header.
     */
    public static class HCGRefItem{
        public String pregWeek;
        public String secondText;
        public String thirdText;

        public HCGRefItem(String pregWeek, String secondText, String thirdText) {
            this.pregWeek = pregWeek;
            this.secondText = secondText;
            this.thirdText = thirdText;
        }
    }

}
