/*
 * Question search response: a BaseBean whose data is SearchQuestionData, a list of
 * RecommendedQuestionItem entries with a hasMore flag.
 */
package com.ci123.recons.vo.search;

import com.ci123.kotlin.vo.RecommendedQuestionItem;
import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class SearchQuestionBean extends BaseBean<SearchQuestionBean.SearchQuestionData> {

    /**
     * Static nested, so it can be created without an enclosing SearchQuestionBean.
     */
    public static class SearchQuestionData {
        public List<RecommendedQuestionItem> items;
        public boolean hasMore;
    }
}
