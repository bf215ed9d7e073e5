/*
 * A response type whose BaseBean payload is a list of HCG records. Each Record implements
 * Parcelable, so it can travel in Bundles and Intents. The parcel constructor and writeToParcel
 * must handle the fields in the same fixed order.
 */
package com.ci123.pb.hcg.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

/**
 * 宝宝App HCG 测量记录
 */
public class HCGRecordResponse extends BaseBean<List<HCGRecordResponse.Record>>{

    public static class Record implements Parcelable {
        public int id;
        public int userId;
        public int hcg;// 血清hcg浓度值
        public int hcgUnit;
        public float p4;// 孕酮浓度值
        public int p4Unit;
        public String date;// 记录日期
        public String viewDate;
        public int pregDay;// 此时孕天数
        public float hcgGrowth;// HCG倍增系数
        public int hcgState;// 血清HCG浓度状态
        public String hcgDesc;// 血清hcg指标项说明
        public int p4State;
        public String p4Desc;// 孕酮指标项说明
        public String remark;

        public Record(){}

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
         * reordering a field in only one of the two shifts every later value, for example a float
         * read where an int was written.
         */
        protected Record(Parcel in) {
            this.id = in.readInt();
            this.userId = in.readInt();
            this.hcg = in.readInt();
            this.hcgUnit = in.readInt();
            this.p4 = in.readFloat();
            this.p4Unit = in.readInt();
            this.date = in.readString();
            this.viewDate = in.readString();
            this.pregDay = in.readInt();
            this.hcgGrowth = in.readFloat();
            this.hcgState = in.readInt();
            this.hcgDesc = in.readString();
            this.p4State = in.readInt();
            this.p4Desc = in.readString();
            this.remark = in.readString();
        }

        @Override
        public int describeContents() {
            // Returns 0 because a Record holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.userId);
            dest.writeInt(this.hcg);
            dest.writeInt(this.hcgUnit);
            dest.writeFloat(this.p4);
            dest.writeInt(this.p4Unit);
            // Parcel.writeString accepts null, so null string fields come back as null.
            dest.writeString(this.date);
            dest.writeString(this.viewDate);
            dest.writeInt(this.pregDay);
            dest.writeFloat(this.hcgGrowth);
            dest.writeInt(this.hcgState);
            dest.writeString(this.hcgDesc);
            dest.writeInt(this.p4State);
            dest.writeString(this.p4Desc);
            dest.writeString(this.remark);
        }

        /**
         * Parcelable needs this to rebuild Records and to build typed Record arrays.
         */
        public static final Creator<Record> CREATOR = new Creator<Record>() {
            @Override
            public Record createFromParcel(Parcel source) {
                return new Record(source);
            }

            @Override
            public Record[] newArray(int size) {
                return new Record[size];
            }
        };
    }
}
