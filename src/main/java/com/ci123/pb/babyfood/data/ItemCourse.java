/*
 * List item that wraps a CourseItem taken from the home response.
 */
package com.ci123.pb.babyfood.data;

import com.ci123.kotlin.vo.expert.CourseItem;
import com.ci123.pb.babyfood.JsonSerializable;

public class ItemCourse extends ItemBase {
    public CourseItem courseItem;

    public ItemCourse() {
        super(COURSE);
    }

    /**
     * Stores the same CourseItem instance rather than a copy. Returns null for null or any other
     * type.
     */
    public static ItemCourse deserialize(JsonSerializable jsonSerializable) {
        ItemCourse itemCourse = null;

        if (jsonSerializable instanceof CourseItem) {
            itemCourse = new ItemCourse();
            itemCourse.courseItem = (CourseItem) jsonSerializable;
        }

        return itemCourse;
    }
}
