package com.ci123.pregnancy.fragment.find.listener;

import com.ci123.pregnancy.fragment.find.entity.PublicTestReportList;

/**
 * PublicTestReportAdapter calls OnItemClick with a tapped report and OnStarClick with that
 * report's data index, which excludes the header.
 */
public interface OnReportItemClickListener {
    void OnItemClick(PublicTestReportList.PublicTestReportData data);
    void OnStarClick(int position);
}
