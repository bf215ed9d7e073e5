/*
 * A comment image's url, width, height and aspect ratio, written to and read from a Parcel as
 * string, int, int, float in that order.
 */
package com.ci123.recons.vo.unicomment;

import android.os.Parcel;
import android.os.Parcelable;

public class UniCommentImage implements Parcelable {
    public String url;
    public int width;
    public int height;
    public float aspect;

    /**
     * Protected, so code outside this package that is not a subclass gets instances through
     * CREATOR; the reads must stay in writeToParcel's order.
     */
    protected UniCommentImage(Parcel in) {
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
        // aspect is carried as its own float rather than recomputed from width and height.
        aspect = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeFloat(aspect);
    }

    public static final Parcelable.Creator<UniCommentImage> CREATOR = new Parcelable.Creator<UniCommentImage>() {
        @Override
        public UniCommentImage createFromParcel(Parcel in) {
            return new UniCommentImage(in);
        }

        @Override
        public UniCommentImage[] newArray(int size) {
            return new UniCommentImage[size];
        }
    };
}
