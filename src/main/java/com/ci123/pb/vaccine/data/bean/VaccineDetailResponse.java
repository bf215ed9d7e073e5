/*
 * Response shape for one vaccine's detail: data carries every VaccineListItem field plus a list of
 * titled content sections, each holding lines of text.
 */
package com.ci123.pb.vaccine.data.bean;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class VaccineDetailResponse extends BaseBean<VaccineDetailResponse.Data> {
    public static class Data extends VaccineListResponse.VaccineListItem {
        public List<VaccineDetailResponse.ContentItem> content; // 疫苗内容集合
    }

    public static class ContentItem {
        public String title; // 内容标题
        public List<String> content; // 内容
    }
}
