/*
 * Parcelable baby record; BabyInfo.transToPB fills most of its fields but not weight, height or
 * level. The Parcel constructor must read fields in exactly the order writeToParcel writes them,
 * or values land in the wrong fields. isBaby, isPregnant and isForPregnant compare status with
 * values from BabyInfoObserve.BabyStatus.
 */
package com.ci123.recons.vo.user.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.ci123.recons.vo.user.memory.BabyInfoObserve;

public class PBBabyInfo  implements Parcelable {

    public String id;
    public String name;
    public String avatar;
    public int gender; // 性别
    public String date; //出生日期 | 预产期
    public String viewDate; //显示是多大或者孕周
    public int status; // 状态   0：备孕  1：怀孕  2：宝宝
    public int menstrualCycle;  // 周期
    public int  menstrualPhase;  //  经期


    public String weight;
    public String height;
    public int level;

    public PBBabyInfo() {
    }


    /**
     * Reads all twelve fields in the same order writeToParcel writes them, with strings and ints
     * interleaved as declared; adding a field means adding it at the same position in both
     * methods.
     */
    protected PBBabyInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        avatar = in.readString();
        gender = in.readInt();
        date = in.readString();
        viewDate = in.readString();
        status = in.readInt();
        menstrualCycle = in.readInt();
        menstrualPhase = in.readInt();
        weight = in.readString();
        height = in.readString();
        level = in.readInt();
    }

    /**
     * Lets the Android framework rebuild instances from a Parcel and create typed arrays of a
     * given size.
     */
    public static final Creator<PBBabyInfo> CREATOR = new Creator<PBBabyInfo>() {
        @Override
        public PBBabyInfo createFromParcel(Parcel in) {
            return new PBBabyInfo(in);
        }

        @Override
        public PBBabyInfo[] newArray(int size) {
            return new PBBabyInfo[size];
        }
    };

    /**
     * True only when status equals the INFANT status value; the two checks below test FETUS and
     * SPERM the same way.
     */
    public boolean isBaby(){
        return    status == BabyInfoObserve.BabyStatus.INFANT.status;
    }

    public boolean isPregnant(){
        return    status == BabyInfoObserve.BabyStatus.FETUS.status;
    }

    public boolean isForPregnant(){
        return    status == BabyInfoObserve.BabyStatus.SPERM.status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeInt(gender);
        dest.writeString(date);
        dest.writeString(viewDate);
        dest.writeInt(status);
        dest.writeInt(menstrualCycle);
        dest.writeInt(menstrualPhase);
        dest.writeString(weight);
        dest.writeString(height);
        dest.writeInt(level);
    }
}
