package com.ci123.pregnancy.user;

import java.io.Serializable;

/**
 * The user of old installs, kept as a serialized file "UserEntity" in the files folder;
 * UserController reads it once and moves it into the Room user table.
 */
public class UserEntity implements Serializable {

    /**
     * Instances are read back from files written by old installs, so changing this id or the field
     * names or types stops those files from being read.
     */
    private static final long serialVersionUID = 1L;

    private String user_id;
    private String bbs_id;
    private int city_id;
    private Baby current_baby;

    public String getUser_id() {
        return user_id;
    }

    public String getBbs_id() {
        return bbs_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public Baby getCurrent_baby() {
        return current_baby;
    }
}
