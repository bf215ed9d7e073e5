/*
 * Holds a landmark's label and image URL. It also supplies fixed sample items so screens can be
 * built without server data.
 */
package com.ci123.recons.vo.remind;

import java.util.ArrayList;
import java.util.List;

/**
 * 标记里程碑
 */
public class BabyLandmarkItem {

    public String text;
    public String imgUrl;

    /**
     * Returns a new item with the same fixed image URL and label on every call.
     */
    public static BabyLandmarkItem generateTestData() {
        BabyLandmarkItem item = new BabyLandmarkItem();
        item.imgUrl = "https://static.example/upload_new/images/common/20171110/GMA2dSBMJCQBX9qb6AcpYnxBz8k0xJfFSHqUL7C1.png";
        item.text = "狗蛋";
        return item;
    }

    /**
     * Builds count separate sample items; a count of zero or less gives an empty list.
     */
    public static List<BabyLandmarkItem> generateTestListData(int count) {
        List<BabyLandmarkItem> landmarkItemList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            landmarkItemList.add(generateTestData());
        }
        return landmarkItemList;
    }
}
