package com.ci123.pregnancy.fragment.find.listener;

import com.ci123.pregnancy.fragment.find.entity.PublicTestList;

/**
 * Given to the nested PublicTestAdapter, which passes it a tapped test entry.
 */
public interface OnHotTestItemClickListener {
    void OnItemClick(PublicTestList.PublicTestData data);
}
