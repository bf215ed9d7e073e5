package com.ci123.pregnancy.user;

import java.io.Serializable;

/**
 * The current baby of the legacy serialized user (UserEntity), read once to move old installs to
 * the Room user table. The date is the period start (SPERM), the due date (FETUS) or the birthday
 * (INFANT); mp and mc are the menstrual phase and cycle lengths in days.
 */
public class Baby implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Same numbers as BabyInfoObserve.BabyStatus: 0 preparing, 1 pregnant, 2 born.
     */
    public enum BabyStatus {
        SPERM(0),
        FETUS(1),
        INFANT(2);

        public final int nativeInt;

        BabyStatus(int nativeInt) {
            this.nativeInt = nativeInt;
        }
    }

    /**
     * Same numbers as BabyInfoObserve.BabySex.
     */
    public enum BabySex {
        BOY(1),
        GIRL(2);

        public final int nativeInt;

        BabySex(int nativeInt) {
            this.nativeInt = nativeInt;
        }
    }

    private int id;
    private String name;
    private BabyStatus status;
    private BabySex sex;
    private String dateStr;
    private int mp;
    private int mc;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public BabyStatus getStatus() {
        return status;
    }

    public BabySex getSex() {
        return sex;
    }

    public String getDateStr() {
        return dateStr;
    }

    public int getMp() {
        return mp;
    }

    public int getMc() {
        return mc;
    }
}
