package com.ci123.pregnancy.activity.prenatal.prenataldetail;

import java.util.List;

/**
 * One prenatal check: its number, name, week, date (yyyy-MM-dd), the dates of the previous and the
 * next check, whether it is done, the reminder label, the chosen hospital and the description
 * sections.
 */
public class PrenatalDetailEntity {
    /** The check's number in the series of checks. */
    public int id;
    /** Pregnancy week of the check, as text (PrenatalReport reads it as a String extra). */
    public String week;
    /**
     * prevTime and nextTime are null, not empty, when the response lacks them.
     */
    public String prevTime;
    public String nextTime;
    /**
     * False when the response does not say.
     */
    public boolean isFinish;
    public String noticeTimeStr;

    private String name;
    /**
     * Taken from "date", else "time", else "".
     */
    private String time;
    /**
     * After parseData this is never null, even for a failed response.
     */
    private HospitalBean hospital;
    /**
     * Never null after parseData; empty when there are no sections.
     */
    private List<ContentBean> content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public HospitalBean getHospital() {
        return hospital;
    }

    public void setHospital(HospitalBean hospital) {
        this.hospital = hospital;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One titled section of the check's description: whether it has subtitles ("1"), its paragraphs
     * and, for sub-sections, their subtitles (one paragraph per subtitle).
     */
    public static class ContentBean {
        private String title;
        private String is_sub;
        /**
         * Filled only from object entries of a section. With mixed entries its indexes do not line
         * up with content's.
         */
        private List<String> subtitle;
        private List<String> content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIs_sub() {
            return is_sub;
        }

        public void setIs_sub(String is_sub) {
            this.is_sub = is_sub;
        }

        public List<String> getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(List<String> subtitle) {
            this.subtitle = subtitle;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }

    }

    /**
     * The hospital the user chose for her checks (empty id when none is chosen).
     */
    public static class HospitalBean {
        /**
         * Null when the response has no hospital object at all; "" when the object has no id.
         */
        private String id;
        private String name;
        private String description;
        private String province;
        private String city;
        /**
         * The counts are kept as the text the response gives.
         */
        private String user_count;
        private String comment_count;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getUser_count() {
            return user_count;
        }

        public void setUser_count(String user_count) {
            this.user_count = user_count;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

    }

}
