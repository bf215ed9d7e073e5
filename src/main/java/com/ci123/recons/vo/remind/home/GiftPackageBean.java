/*
 * Holds the gift package reply in Data, and lets Data and its coupons pass between Android
 * components as a Parcel. Data and CouponsItem each write their fields in a fixed order and read
 * them back in that same order through their protected Parcel constructors. Their CREATOR objects
 * call those constructors when a Parcel is unpacked.
 */
package com.ci123.recons.vo.remind.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.ci123.recons.vo.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift package offered to the user: title, description, button text, price (in fen), its
 * coupons, and whether the user has bought it already.
 */
public class GiftPackageBean extends BaseBean<GiftPackageBean.Data> {

    public static class Data implements Parcelable {
        public int id;
        public String title;
        public String desc;
        public String button;
        public int price;
        public boolean isBuy;
        public List<CouponsItem> coupons = new ArrayList<>();

        public Data() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
         * reordering a field on only one side shifts every later read.
         */
        protected Data(Parcel in) {
            id = in.readInt();
            title = in.readString();
            desc = in.readString();
            button = in.readString();
            price = in.readInt();
            // A boolean travels as one byte, 1 for true and 0 for false, so any nonzero byte reads
            // back as true.
            isBuy = in.readByte() != 0;
            // Rebuilds the coupon list through CouponsItem.CREATOR, replacing the empty list the
            // field starts with.
            coupons = in.createTypedArrayList(CouponsItem.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(desc);
            dest.writeString(button);
            dest.writeInt(price);
            dest.writeByte((byte) (isBuy ? 1 : 0));
            // Writes each coupon with its own writeToParcel, which is the form
            // createTypedArrayList in the Parcel constructor reads back.
            dest.writeTypedList(coupons);
        }

        @Override
        public int describeContents() {
            // Zero means no file descriptors or other special objects are written.
            return 0;
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }

    public static class CouponsItem implements Parcelable {
        public String title;
        public String desc;

        public CouponsItem() {
        }

        /**
         * Reads title then desc, the order writeToParcel writes them.
         */
        protected CouponsItem(Parcel in) {
            title = in.readString();
            desc = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(desc);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CouponsItem> CREATOR = new Creator<CouponsItem>() {
            @Override
            public CouponsItem createFromParcel(Parcel in) {
                return new CouponsItem(in);
            }

            @Override
            public CouponsItem[] newArray(int size) {
                return new CouponsItem[size];
            }
        };
    }
}
