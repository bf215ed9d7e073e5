/*
 * Pairs status, code and message with OldHospitalData, which holds a hospital id string and a
 * nested OldHospital record. That record uses snake_case field names and keeps its comment and
 * user counts as strings.
 */
package com.ci123.recons.vo.user.local;

public class OldHospitalBean {
    @SuppressWarnings("unused")
    public String status;
    public int code;
    public String message;
    public OldHospitalData data;

    public static class OldHospitalData {
        public String hospital_id;
        public OldHospital hospital;
    }

    public static class OldHospital {
        public String id;
        public String name;
        public String description;
        public String province;
        public String province_name;
        public String city;
        public String city_name;
        public String comment_count;
        public String user_count;
    }
}
