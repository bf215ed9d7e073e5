package com.ci123.recons.vo.remind;

import java.util.List;

/**
 * Holds sign-in check data: today and tomorrow values, a diamond count, per-day CheckItem entries
 * and a money string.
 */
public class Check {

    public int today;
    public int diamond;
    public int tomorrow;
    public List<CheckItem> items;
    public String money;

    /**
     * Debug text omits money.
     */
    @Override
    public String toString() {
        return "Check{" +
                "items=" + items +
                ", today=" + today +
                ", diamond=" + diamond +
                ", tomorrow=" + tomorrow +
                '}';
    }
}
