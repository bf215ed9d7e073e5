/*
 * Converts a course module body into one course adapter that holds every element of the dynamic
 * list, each deserialized into an ItemCourse.
 */
package com.ci123.pb.babyfood.data.convert;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.ci123.kotlin.vo.expert.CourseItem;
import com.ci123.pb.babyfood.JsonSerializable;
import com.ci123.pb.babyfood.api.Api_CMS_BodyData;
import com.ci123.pb.babyfood.data.ItemCourse;
import com.ci123.pb.babyfood.ui.adapter.CMSCourseAdapter;
import com.ci123.recons.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseConverter extends BaseConverter {
    @Override
    protected DelegateAdapter.Adapter convertBody(Api_CMS_BodyData module) {
        CMSCourseAdapter adapter = null;
        if (module != null && !ListUtils.isEmpty(module.dynamicList)) {
            // Only the first element's type is checked. For example, three elements with a
            // CourseItem first become three ItemCourse entries, while a first element of any other
            // type gives null.
            if (module.dynamicList.get(0) instanceof CourseItem) {
                List<ItemCourse> list = new ArrayList<>(ListUtils.size(module.dynamicList));
                for (JsonSerializable od : module.dynamicList) {
                    list.add(ItemCourse.deserialize(od));
                }
                adapter = new CMSCourseAdapter(list);
            }
        }
        return adapter;
    }
}
