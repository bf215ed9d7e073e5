/*
 * Text-only category chip built from an IconItem that has no icon, or from fixed samples. Every
 * instance built here gets background #EFF9F6, text colour #333333 and size 14. It is the
 * counterpart of ItemImageCategory, which takes the IconItems this class rejects.
 */
package com.ci123.pb.babyfood.data;

import android.text.TextUtils;

import com.ci123.pb.babyfood.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class ItemTextCategory extends ItemBase {
    public String text;
    public String textColor;
    public int textSize;
    public String backgroundColor;

    /**
     * Copied from IconItem.id by deserialize; the sample helpers leave it at 0.
     */
    public int id;

    public ItemTextCategory() {
        super(TEXT_CATEGORY_4);
    }

    /**
     * Returns null for null, for non-IconItem input, and for an IconItem whose icon is non-empty.
     */
    public static ItemTextCategory deserialize(JsonSerializable jsonSerializable) {
        ItemTextCategory itemTextCategory = null;

        if (jsonSerializable instanceof FoodHomeResponse.IconItem) {
            FoodHomeResponse.IconItem iconItem = (FoodHomeResponse.IconItem) jsonSerializable;

            // Accepts only a null or "" icon, the complement of the check in
            // ItemImageCategory.deserialize. The name is copied as-is, even when it is null.
            if (TextUtils.isEmpty(iconItem.icon)) {
                itemTextCategory = new ItemTextCategory();
                itemTextCategory.backgroundColor = "#EFF9F6";
                itemTextCategory.text = iconItem.name;
                itemTextCategory.textSize = 14;
                itemTextCategory.textColor = "#333333";
                itemTextCategory.id = iconItem.id;
            }
        }

        return itemTextCategory;
    }

    /**
     * One sample chip with id 0.
     */
    public static ItemTextCategory generateTestData() {
        ItemTextCategory itemTextCategory = new ItemTextCategory();
        itemTextCategory.backgroundColor = "#EFF9F6";
        itemTextCategory.text = "月龄";
        itemTextCategory.textSize = 14;
        itemTextCategory.textColor = "#333333";

        return itemTextCategory;
    }

    /**
     * Each label is prefixed with its index, so the second entry's label starts with 1. size is
     * also the capacity, so zero gives an empty list and a negative value throws
     * IllegalArgumentException.
     */
    public static List<ItemTextCategory> generateTestList(int size) {
        List<ItemTextCategory> list = new ArrayList<>(size);
        for (int i = 0; i < size; ++i) {
            ItemTextCategory itemTextCategory = new ItemTextCategory();
            itemTextCategory.backgroundColor = "#EFF9F6";
            itemTextCategory.text = i + "月龄";
            itemTextCategory.textSize = 14;
            itemTextCategory.textColor = "#333333";

            list.add(itemTextCategory);
        }

        return list;
    }
}
