/*
 * Binds one MineComment to a list row showing a comment. The row shows the author, dates, like
 * count, the replied-to text, a diamond reward and a line naming the post or notice the comment
 * belongs to. setMineComment, or setVariable with id 47, stores the comment and sets dirty bit 1,
 * while invalidateAll sets bit 2. executeBindings clears the flags under the lock and derives
 * display strings from the comment. While doing so it sets local bit 4 or 8 to choose which origin
 * label to format. Fixed styling for the like view and the container in slot 10 is applied only on
 * bit 2.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.vo.user.local.MineComment;
import com.ci123.recons.widget.LikeView;

public class ReconsItemMineCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgCommentAuthorAvatar;
    @NonNull
    public final ImageView ivPlusAnim;
    @NonNull
    public final LikeView likeComment;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final RelativeLayout mboundView7;
    @Nullable
    private MineComment mMineComment;
    @NonNull
    public final TextView tvGoldDiamond;
    @NonNull
    public final TextView txtCommentAuthorDate;
    @NonNull
    public final TextView txtCommentAuthorNick;
    @NonNull
    public final TextView txtCommentContent;
    @NonNull
    public final TextView txtCommentDate;
    @NonNull
    public final TextView txtCommentNestedContent;
    @NonNull
    public final TextView txtExperience;
    /**
     * Bit 1 means the comment changed and bit 2 means a full rebind was requested. Bits 4 and 8
     * are added only to the local copy in executeBindings, where they mark a topic or a notice
     * origin. The starting value -1 has every bit set, and the constructor replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 12 and 13 hold the two views that have no binding expression. They keep their tags
        // and are not written in executeBindings.
        sViewsWithIds.put(R.id.iv_plus_anim, 12);
        sViewsWithIds.put(R.id.tv_gold_diamond, 13);
    }

    public ReconsItemMineCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 14-slot array from the view tree. Slots 0 to 11 are bound views and slots 12 and
        // 13 come from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.imgCommentAuthorAvatar = (ImageView) bindings[1];
        this.imgCommentAuthorAvatar.setTag(null);
        this.ivPlusAnim = (ImageView) bindings[12];
        this.likeComment = (LikeView) bindings[5];
        this.likeComment.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvGoldDiamond = (TextView) bindings[13];
        this.txtCommentAuthorDate = (TextView) bindings[3];
        this.txtCommentAuthorDate.setTag(null);
        this.txtCommentAuthorNick = (TextView) bindings[2];
        this.txtCommentAuthorNick.setTag(null);
        this.txtCommentContent = (TextView) bindings[6];
        this.txtCommentContent.setTag(null);
        this.txtCommentDate = (TextView) bindings[4];
        this.txtCommentDate.setTag(null);
        this.txtCommentNestedContent = (TextView) bindings[8];
        this.txtCommentNestedContent.setTag(null);
        this.txtExperience = (TextView) bindings[9];
        this.txtExperience.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending bit 1, but bit 2 still passes every mask 3 test, so
            // the stored comment is rebound and the fixed styling at the end is applied too.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Id 47 is the only variable this binding accepts. Any other id returns false and
            // nothing is stored.
            case 47:
                this.setMineComment((MineComment) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setMineComment(@Nullable MineComment mineComment) {
        this.mMineComment = mineComment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public MineComment getMineComment() {
        return this.mMineComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The comment is not observed, so only setMineComment or invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setMineComment during this pass
            // schedules a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean isReplyContentEmpty = false;
        MineComment mineComment = this.mMineComment;
        boolean mineCommentIsNotice = false;
        String mineCommentToReplyUserNickname = null;
        int mineCommentOriginType = 0;
        String mineCommentShowtime = null;
        String mineCommentLikeNum = null;
        String mineCommentToReplyContent = null;
        String mineCommentNickname = null;
        String mineCommentContent = null;
        int mineCommentGoldDiamond = 0;
        String noticeOriginText = null;
        boolean mineCommentIsGold = false;
        String mineCommentViewDate = null;
        String mineCommentAvatar = null;
        String topicOriginText = null;
        String viewDateText = null;
        int replyContentVisibility = 0;
        String toReplyContentUserNikeNameAndToReplyContent = null;
        String experience = null;
        String mineCommentOriginTitle = null;
        String goldDiamondText = null;
        // Mask 3 is non-zero when the comment changed or a full rebind was requested. A null
        // comment leaves every field at null, 0 or false.
        if ((3L & dirtyFlags) != 0L) {
            if (mineComment != null) {
                mineCommentToReplyUserNickname = mineComment.toReplyUserNickname;
                mineCommentOriginType = mineComment.originType;
                mineCommentShowtime = mineComment.showtime;
                mineCommentLikeNum = mineComment.likeNum;
                mineCommentToReplyContent = mineComment.toReplyContent;
                mineCommentNickname = mineComment.nickname;
                mineCommentContent = mineComment.content;
                mineCommentGoldDiamond = mineComment.goldDiamond;
                mineCommentIsGold = mineComment.isGold;
                mineCommentViewDate = mineComment.viewDate;
                mineCommentAvatar = mineComment.avatar;
            }
            // The reply line is built in two steps: nickname plus ":" here, with the reply text
            // appended after the flag checks. For example, nickname "nick" and reply "hi" give
            // "nick:hi". With a null comment the line becomes "null:null", but the reply container
            // is then GONE because the reply text is empty.
            toReplyContentUserNikeNameAndToReplyContent = mineCommentToReplyUserNickname + ":";
            // originType 1 means a notice. Any other value, including 0 from a null comment, means
            // a topic.
            mineCommentIsNotice = mineCommentOriginType == 1;
            isReplyContentEmpty = TextUtils.isEmpty(mineCommentToReplyContent);
            // For example, goldDiamond 5 gives "钻石+5", and a null comment gives "钻石+0".
            goldDiamondText = "钻石+" + mineCommentGoldDiamond;
            // Formats label_comment_view_date with viewDate, using the resources of the date view.
            // The value is passed to getString even when it is null.
            viewDateText = this.txtCommentAuthorDate.getResources().getString(R.string.label_comment_view_date, mineCommentViewDate);
            if ((3L & dirtyFlags) != 0L) {
                // Bit 8 marks a notice and bit 4 a topic. This choice decides which single origin
                // label the 0xc block formats.
                if (mineCommentIsNotice) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if ((3L & dirtyFlags) != 0L) {
                if (isReplyContentEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            toReplyContentUserNikeNameAndToReplyContent += mineCommentToReplyContent;
            // The reply container is hidden when the replied-to text is null or empty and shown
            // otherwise.
            if (isReplyContentEmpty) {
                replyContentVisibility = View.GONE;
            } else {
                replyContentVisibility = View.VISIBLE;
            }
        }
        // Mask 0xc is non-zero when either origin bit was set above. Only the label matching that
        // bit is formatted, and the other stays null.
        if ((0xcL & dirtyFlags) != 0L) {
            if (mineComment != null) {
                mineCommentOriginTitle = mineComment.originTitle;
            }
            // For example, originType 2 sets bit 4, so label_topic_origin_pre is formatted with
            // originTitle, which is null when the comment is null.
            if ((4L & dirtyFlags) != 0L) {
                topicOriginText = this.txtExperience.getResources().getString(R.string.label_topic_origin_pre, mineCommentOriginTitle);
            }
            if ((8L & dirtyFlags) != 0L) {
                noticeOriginText = this.txtExperience.getResources().getString(R.string.label_notice_origin_pre, mineCommentOriginTitle);
            }
        }
        if ((3L & dirtyFlags) != 0L) {
            // This branch uses the same isNotice test that chose the bit, so it picks the label
            // that was actually formatted.
            if (mineCommentIsNotice) {
                experience = noticeOriginText;
            } else {
                experience = topicOriginText;
            }
        }
        if ((3L & dirtyFlags) != 0L) {

            BindingAdapters.avatar(this.imgCommentAuthorAvatar, mineCommentAvatar);
            LikeView.setNum(this.likeComment, mineCommentLikeNum);
            // The isGold flag decides, through BindingAdapters.showHide, the state of the
            // container in slot 10. The diamond text is set on slot 11 just below.
            BindingAdapters.showHide(this.mboundView10, mineCommentIsGold);
            TextViewBindingAdapter.setText(this.mboundView11, goldDiamondText);
            // The replied-to container's visibility follows isReplyContentEmpty: GONE when the
            // reply text is null or empty, VISIBLE otherwise.
            this.mboundView7.setVisibility(replyContentVisibility);
            TextViewBindingAdapter.setText(this.txtCommentAuthorDate, viewDateText);
            TextViewBindingAdapter.setText(this.txtCommentAuthorNick, mineCommentNickname);
            TextViewBindingAdapter.setText(this.txtCommentContent, mineCommentContent);
            TextViewBindingAdapter.setText(this.txtCommentDate, mineCommentShowtime);
            TextViewBindingAdapter.setText(this.txtCommentNestedContent, toReplyContentUserNikeNameAndToReplyContent);
            TextViewBindingAdapter.setText(this.txtExperience, experience);
        }
        if ((2L & dirtyFlags) != 0L) {
            // This styling does not depend on the comment, so it runs only on bit 2, at
            // construction and on invalidateAll, and is skipped when only setMineComment set bit
            // 1.
            LikeView.setTickerColor(this.likeComment, this.getColorFromResource(this.likeComment, R.color.common_cc));
            // The container in slot 10 receives a fixed style string through
            // BindingAdapters.squareCircle.
            BindingAdapters.squareCircle(this.mboundView10, "#f8f8f8,#f8f8f8,0");
        }
    }

    @NonNull
    public static ReconsItemMineCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ReconsItemMineCommentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemMineCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under root, attaching only when attachToRoot is true, and casts the binding
        // DataBindingUtil returns for this layout.
        return (ReconsItemMineCommentBinding) DataBindingUtil.inflate(inflater, R.layout.recons_item_mine_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReconsItemMineCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return ReconsItemMineCommentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemMineCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return ReconsItemMineCommentBinding.bind(inflater.inflate(R.layout.recons_item_mine_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ReconsItemMineCommentBinding bind(@NonNull View view) {
        return ReconsItemMineCommentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemMineCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this exact tag makes bind throw a RuntimeException before the
        // constructor reads any slot.
        if (!"layout/recons_item_mine_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsItemMineCommentBinding(bindingComponent, view);
    }
}
