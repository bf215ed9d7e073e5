/*
 * Category item with an image and a label, built from a FoodHomeResponse.IconItem that has an
 * icon, or from fixed samples. Both the deserializer and the sample helpers apply the same fixed
 * text colour #333333 and size 14. The entries it rejects are the ones
 * ItemTextCategory.deserialize accepts.
 */
package com.ci123.pb.babyfood.data;

import android.text.TextUtils;

import com.ci123.pb.babyfood.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class ItemImageCategory extends ItemBase {
    public String text;
    public String imageUrl;
    public String textColor;
    public int textSize;

    /**
     * Copied from IconItem.id by deserialize; the sample helpers leave it at 0.
     */
    public int id;


    public ItemImageCategory() {
        super(IMAGE_CATEGORY_5);
    }

    /**
     * Returns null unless the input is an IconItem with a non-empty icon; TextUtils.isEmpty treats
     * both null and "" as empty. This check is the exact opposite of
     * ItemTextCategory.deserialize's, so every IconItem is accepted by exactly one of the two.
     * Text colour and size are fixed rather than taken from the item.
     */
    public static ItemImageCategory deserialize(JsonSerializable jsonSerializable) {
        ItemImageCategory itemImageCategory = null;

        if (jsonSerializable instanceof FoodHomeResponse.IconItem) {
            FoodHomeResponse.IconItem iconItem = (FoodHomeResponse.IconItem) jsonSerializable;

            if (!TextUtils.isEmpty(iconItem.icon)) {
                itemImageCategory = new ItemImageCategory();
                itemImageCategory.imageUrl = iconItem.icon;
                itemImageCategory.text = iconItem.name;
                itemImageCategory.id = iconItem.id;
                itemImageCategory.textColor = "#333333";
                itemImageCategory.textSize = 14;
            }
        }

        return itemImageCategory;
    }

    /**
     * One sample with a fixed image and label, and an id of 0.
     */
    public static ItemImageCategory generateTestData() {
        ItemImageCategory itemImageCategory = new ItemImageCategory();
        itemImageCategory.imageUrl = "https://static.app.example/upload_new/images/avatar/20180109/b005289be86604f01aaa106f314140e0.png";
        itemImageCategory.text = "烦";
        itemImageCategory.textColor = "#333333";
        itemImageCategory.textSize = 14;

        return itemImageCategory;
    }

    /**
     * Each label is prefixed with its index, so size 3 gives labels starting with 0, 1 and 2. size
     * is also the ArrayList capacity, so a negative value throws IllegalArgumentException.
     */
    public static List<ItemImageCategory> generateList(int size) {
        List<ItemImageCategory> list = new ArrayList<>(size);
        for (int i = 0; i < size; ++i) {
            ItemImageCategory itemImageCategory = new ItemImageCategory();
            itemImageCategory.imageUrl = "https://static.app.example/upload_new/images/avatar/20180109/b005289be86604f01aaa106f314140e0.png";
            itemImageCategory.text = i + "烦";
            itemImageCategory.textColor = "#333333";
            itemImageCategory.textSize = 14;

            list.add(itemImageCategory);
        }

        return list;
    }
}
