/*
 * Plain data holder for a selectable entry with an id, a display name and a value, plus a helper
 * that builds placeholder lists.
 */
package com.ci123.yq.common.adapter.bean;

import java.util.ArrayList;
import java.util.List;

public class ChoiceItem {
    public int id;
    public String name;
    public String value;

    public ChoiceItem() {
    }

    public ChoiceItem(int id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    /**
     * Builds size entries named item1 up to itemN, with id left at 0 and value left null; a size
     * of zero or less gives an empty list.
     */
    public static List<ChoiceItem> generateTestList(int size) {
        List<ChoiceItem> list = new ArrayList<>();
        ChoiceItem choiceItem;
        for (int i = 0; i < size; i++) {
            choiceItem = new ChoiceItem();
            choiceItem.name = "item" + (i + 1);
            list.add(choiceItem);
        }
        return list;
    }
}
