/*
 * Holds a code, message and status, along with a data object carrying two ID strings.
 */
package com.ci123.pregnancy.fragment.find.entity;

public class MMSQUserInfo {
    public int code;
    public String message;
    public MMSQUserData data;
    public String status;

    public static class MMSQUserData{
        public String bbsId;
        public String bbsQqId;
    }
}
