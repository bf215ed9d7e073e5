/*
 * Pairs status, code and message with a UserType payload that gives type, user id, nickname and
 * avatar strings.
 */
package com.ci123.recons.vo.user.local;

public class UserTypeBean {
    @SuppressWarnings("unused")
    public String status;
    public int code;
    public String message;
    public UserType data;

    public static class UserType {
        public String type;
        public String userId;
        public String nickname;
        public String avatar;
    }
}
