/*
 * Milestone summary that can be passed as an Android Parcelable. writeToParcel writes the fields
 * in a fixed order, the protected constructor reads them back in that same order, and CREATOR
 * hands that constructor to the framework. The write and read sequences must stay aligned field
 * for field, because a field added to only one of them shifts every later read.
 */
package com.ci123.recons.vo.remind;

import android.os.Parcel;
import android.os.Parcelable;

import com.ci123.pregnancy.ad.AdEntity;

import java.util.List;

public class MilestoneBrief implements Parcelable{

    public String id;
    public String image;
    public String finishDate;
    public String icon;
    public String title;
    public String shareLink;
    public String desc;
    public String ageStr;
    public int percent;
    public boolean isUpload;
    public boolean isGet; //领取状态
    public String popUpsDesc;
    /**
     * ads is neither written nor read by the parcel code, so an instance rebuilt through CREATOR
     * has ads null.
     */
    public List<AdEntity> ads;

    protected MilestoneBrief(Parcel in) {
        id = in.readString();
        image = in.readString();
        finishDate = in.readString();
        icon = in.readString();
        title = in.readString();
        shareLink = in.readString();
        desc = in.readString();
        ageStr = in.readString();
        percent = in.readInt();
        // Each boolean travels as a single byte and any nonzero value reads back as true. isGet
        // comes before isUpload here to match writeToParcel, not the order in which the fields are
        // declared.
        isGet = in.readByte() != 0;
        isUpload = in.readByte() != 0;
        popUpsDesc = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings, an int and bytes, and no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(image);
        dest.writeString(finishDate);
        dest.writeString(icon);
        dest.writeString(title);
        dest.writeString(shareLink);
        dest.writeString(desc);
        dest.writeString(ageStr);
        dest.writeInt(percent);
        dest.writeByte((byte) (isGet ? 1 : 0));
        dest.writeByte((byte) (isUpload ? 1 : 0));
        dest.writeString(popUpsDesc);
    }

    public static final Creator<MilestoneBrief> CREATOR = new Creator<MilestoneBrief>() {
        @Override
        public MilestoneBrief createFromParcel(Parcel in) {
            return new MilestoneBrief(in);
        }

        @Override
        public MilestoneBrief[] newArray(int size) {
            return new MilestoneBrief[size];
        }
    };
}
