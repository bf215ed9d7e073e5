/*
 * Paged list payload in which hasMore tells whether further items exist, and items holds
 * InventoryItem entries that can each embed a Goods record with prices, sales, a coupon value and
 * a url.
 */
package com.ci123.recons.vo.remind;

import java.util.List;

public class Inventory {
    public boolean hasMore;
    public List<InventoryItem> items;

    public static final class Goods {
        public String title;
        public int price;
        public int originPrice;
        public int id;
        public String tagName;
        public String description;
        public String image;
        public int sales;
        public String url;
        public int coupon;
    }

    public static final class InventoryItem {
        public String title;
        public boolean isShowMore;

        public int id;
        public String desc;
        public String num;
        public boolean isSelected;

        /**
         * goods is a nested object that stays null when the item carries no product data.
         */
        public Goods goods;
    }

}
