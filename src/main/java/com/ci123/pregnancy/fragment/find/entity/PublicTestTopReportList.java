/*
 * Wraps a list of report entries, of the same type PublicTestReportList uses, inside one nested
 * data object.
 */
package com.ci123.pregnancy.fragment.find.entity;

import java.util.List;

public class PublicTestTopReportList {
    public int ret;
    public PublicTestTopReportData data;

    public static class PublicTestTopReportData{
        public List<PublicTestReportList.PublicTestReportData> list;
    }
}
