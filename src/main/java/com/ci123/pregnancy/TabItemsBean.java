/*
 * Response of the init request, holding tab items, a tab-4 flag and logoutState, where 0 marks a
 * deregistered account.
 */
package com.ci123.pregnancy;

import java.io.Serializable;
import java.util.List;

public class TabItemsBean implements Serializable {

    public int code;
    public String status;
    public String message;
    public Data data;

    public static class Data {
        public boolean showTab4;
        public List<Item> items;
        public int logoutState; // 0 已注销
    }

    public static class Item {
        public int type;
        public String text;
    }

}
