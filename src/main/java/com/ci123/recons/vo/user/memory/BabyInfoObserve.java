/*
 * Holds the observable state of one baby record for data binding, with each field starting empty
 * or at a default code. The nested enums give the integer codes stored in the status and gender
 * fields. PBBabyInfoObserve matches these BabyStatus codes against record status values to work
 * out its own combined state.
 */
package com.ci123.recons.vo.user.memory;

import java.io.Serializable;

public class BabyInfoObserve implements Serializable{
    public StickObservableField<String> babyId = new StickObservableField<>("");
    public StickObservableField<String> babyName = new StickObservableField<>("");
    /**
     * Starts at NONE (-1), so a fresh object reads as having no status until a real code is set.
     */
    public StickObservableField<Integer> babyStatus = new StickObservableField<>(BabyStatus.NONE.getStatus());
    public StickObservableField<String> ageStr = new StickObservableField<>(""); //预产期或出生年龄
    public StickObservableField<String> babyPic = new StickObservableField<>("");
    /**
     * Holds a BabySex nativeInt; the default 0 matches neither BOY (1) nor GIRL (2).
     */
    public StickObservableField<Integer> babyGender = new StickObservableField<>(0); //BabySex

    public StickObservableField<String> babyCycle = new StickObservableField<>("");//mc
    public StickObservableField<String> babyPhase = new StickObservableField<>("");//mp
    public StickObservableField<String> viewDate = new StickObservableField<>("");//预产期

    public StickObservableField<String> babyPeriod = new StickObservableField<>("");//孕期
    public StickObservableField<String> babyDate = new StickObservableField<>("");//怀孕时间

    public StickObservableField<String> babyBirth = new StickObservableField<>("");//生日
    public StickObservableField<String> babyMenses = new StickObservableField<>("");//正常周期

    /**
     * SPERM, FETUS and INFANT (0, 1, 2) are the codes compared against record status values; NONE
     * (-1) and EMPTY (-2) are negative so they never clash with those three.
     */
    public enum BabyStatus implements Serializable {
        NONE(-1),
        SPERM(0),
        FETUS(1),
        INFANT(2),
        EMPTY(-2);
        public final int status;
        BabyStatus(int status) {
            this.status = status;
        }
        public int getStatus() {
            return status;
        }
    }

    public enum BabySex implements Serializable {
        BOY(1),
        GIRL(2);
        public final int nativeInt;
        BabySex(int nativeInt) {
            this.nativeInt = nativeInt;
        }
    }

    /**
     * Plain code pair 0 and 1; no field in this class stores a BirthMethod value.
     */
    public enum BirthMethod implements Serializable {
        EUTOCIA(0),
        CESAREAN(1);
        public final int nativeInt;
        BirthMethod(int nativeInt) {
            this.nativeInt = nativeInt;
        }
    }

    /**
     * These share the values 0, 1 and 2 with SPERM, FETUS and INFANT in BabyStatus.
     */
    public static final int TO_PREG = 0;
    public static final int IN_PREG = 1;
    public static final int AF_PREG = 2;

    @Override
    public String toString() {
        // Reads each field's current value through get() at call time and leaves out ageStr.
        return "BabyInfoObserve{" +
                "babyId=" + babyId.get() +
                ", babyName=" + babyName.get() +
                ", babyStatus=" + babyStatus.get() +
                ", babyPic=" + babyPic.get() +
                ", babyGender=" + babyGender.get() +
                ", babyCycle=" + babyCycle.get() +
                ", babyPhase=" + babyPhase.get() +
                ", viewDate=" + viewDate.get() +
                ", babyPeriod=" + babyPeriod.get() +
                ", babyDate=" + babyDate.get() +
                ", babyBirth=" + babyBirth.get() +
                ", babyMenses=" + babyMenses.get() +
                '}';
    }
}
