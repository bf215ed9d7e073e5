/*
 * A comment item that can travel inside an Android Parcel: writeToParcel writes a fixed subset of
 * fields, and the private Parcel constructor, reached through CREATOR, reads them back in the same
 * order. Fields outside that subset, such as video, the share links, isPlus, isGold, isAd,
 * diamond, goldDiamond and modeType, come back at their defaults after a round trip. equals
 * matches comments by id alone.
 */
package com.ci123.recons.vo.unicomment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UniComment implements Parcelable {
    public String id;
    public String userId;
    public String avatar;
    public String nickname;
    public String viewDate;
    public String showtime;
    public String content;
    public String video;
    public int toReplyId;
    public String toReplyUserNickname;
    /**
     * Starts as an empty string for comments built with the no-arg constructor; the Parcel
     * constructor replaces it with whatever was written.
     */
    public String toReplyContent = "";
    public int toReplyUserId;
    public String likeNum;
    public boolean isLike;
    public boolean isTop;
    public int userGroup;
    public List<UniCommentImage> images;
    public String shareLink;
    public String androidLink;
    public String sharePhotoLink;
    public boolean isPlus;
    public boolean isGold;
    public boolean isAd;
    public int diamond;
    public int goldDiamond;
    public  int modeType;
    public UniComment() {
    }

    /**
     * A Parcel has no field names, so reads must follow writeToParcel's order exactly; moving or
     * adding a read without the matching write shifts every later value.
     */
    private UniComment(Parcel in) {
        id = in.readString();
        userId = in.readString();
        avatar = in.readString();
        nickname = in.readString();
        viewDate = in.readString();
        showtime = in.readString();
        content = in.readString();
        toReplyId = in.readInt();
        toReplyUserNickname = in.readString();
        toReplyContent = in.readString();
        toReplyUserId = in.readInt();
        likeNum = in.readString();
        // Booleans travel as single bytes, and any non-zero byte reads back as true, matching the
        // 1 or 0 written.
        isLike = in.readByte() != 0;
        isTop = in.readByte() != 0;
        userGroup = in.readInt();
        // readList fills this fresh list; UniComment's class loader resolves element classes such
        // as UniCommentImage.
        images = new ArrayList<>();
        in.readList(images, UniComment.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 flags no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format that the Parcel constructor mirrors line for line.
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(avatar);
        dest.writeString(nickname);
        dest.writeString(viewDate);
        dest.writeString(showtime);
        dest.writeString(content);
        dest.writeInt(toReplyId);
        dest.writeString(toReplyUserNickname);
        dest.writeString(toReplyContent);
        dest.writeInt(toReplyUserId);
        dest.writeString(likeNum);
        dest.writeByte((byte) (isLike ? 1 : 0));
        dest.writeByte((byte) (isTop ? 1 : 0));
        dest.writeInt(userGroup);
        // writeList writes each element through Parcel's generic value writer, so elements must be
        // types Parcel can write, such as the Parcelable UniCommentImage.
        dest.writeList(images);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; createFromParcel delegates
     * to the private constructor.
     */
    public static final Parcelable.Creator<UniComment> CREATOR = new Parcelable.Creator<UniComment>() {
        @Override
        public UniComment createFromParcel(Parcel in) {
            return new UniComment(in);
        }

        @Override
        public UniComment[] newArray(int size) {
            return new UniComment[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // Only id strings are compared, so two comments with the same id but different text are
        // equal; ids "12" and "12" match, "12" and "13" do not.
        if(obj instanceof UniComment){
            UniComment uniComment = (UniComment) obj;
            if(uniComment.id.equals(this.id))
                return true;
        }
        return false;
    }
}
