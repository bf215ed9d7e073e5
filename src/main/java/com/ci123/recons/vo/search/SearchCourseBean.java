/*
 * Course search response: a BaseBean whose data parameter is fixed to SearchCourseData, a page of
 * CourseItem entries with a hasMore flag.
 */
package com.ci123.recons.vo.search;

import com.ci123.kotlin.vo.expert.CourseItem;
import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class SearchCourseBean extends BaseBean<SearchCourseBean.SearchCourseData> {

    /**
     * Static nested, so it can be built without an enclosing SearchCourseBean instance.
     */
    public static class SearchCourseData {
        public List<CourseItem> items;
        public boolean hasMore;
    }
}
