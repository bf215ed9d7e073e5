/*
 * Search bar item holding a hint and a link.
 */
package com.ci123.pb.babyfood.data;

import com.ci123.pb.babyfood.JsonSerializable;

public class ItemSearch extends ItemBase {
    public String hint;
    public String link;

    public ItemSearch() {
        super(SEARCH);
    }

    public static ItemSearch deserialize(JsonSerializable jsonSerializable) {
        return generateTestData();
    }

    /**
     * Sets a fixed hint and leaves link null.
     */
    public static ItemSearch generateTestData() {
        ItemSearch itemSearch = new ItemSearch();
        itemSearch.hint = "热搜：南瓜粥";

        return itemSearch;
    }
}
