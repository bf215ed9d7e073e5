/*
 * Binds one post record to a footer row that shows the author's avatar, the author's name, the
 * publish time and the comment count. The static inflate and bind factories build the binding; the
 * constructor finds the five views and schedules a first full bind. setPostBase stores the post
 * and sets flag bit 1, while invalidateAll sets flag bit 2. executeBindings takes and clears the
 * flags under the lock, and if either bit is set it pushes all four post fields to the views.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.pb.babyremind.data.bean.PostBase;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;

public class PbBabyRemindPostFooterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvCommentNum;
    @NonNull
    public final TextView tvPostAuthorName;
    @NonNull
    public final TextView tvPostPublishTime;
    @Nullable
    private PostBase mPostBase;
    /**
     * Holds pending-change bits: 1 means a new post was set and 2 means a full rebind was
     * requested. The mask 0x3 in executeBindings accepts either bit. All reads and writes go
     * through synchronized (this).
     */
    private long mDirtyFlags;

    public PbBabyRemindPostFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Setting -1 turns on every bit, so hasPendingBindings reports true during construction;
        // invalidateAll at the end then narrows the value to 2.
        mDirtyFlags = -1L;
        // mapBindings walks the tagged views under root into a five-slot array. Slots 0 to 4 are
        // read below as the root, avatar, author name, publish time and comment count.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        ivAvatar = (ImageView) bindings[1];
        // Clears the view tag that the layout used to locate this view during mapping.
        ivAvatar.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        tvCommentNum = (TextView) bindings[4];
        tvCommentNum.setTag(null);
        tvPostAuthorName = (TextView) bindings[2];
        tvPostAuthorName.setTag(null);
        tvPostPublishTime = (TextView) bindings[3];
        tvPostPublishTime.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bit 1 is folded into the full-rebind bit 2.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings resets the flags to 0.
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 is the variable id for the post. Any other id returns false, which tells the caller
        // this layout has no such variable.
        if (62 == variableId) {
            setPostBase((PostBase) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPostBase(@Nullable PostBase postBase) {
        // Only the flag update is locked; the reference itself is written before entering the
        // lock.
        this.mPostBase = postBase;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies property listeners on this binding under the same id 62 before the rebind is
        // scheduled.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public PostBase getPostBase() {
        return mPostBase;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed local fields, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setPostBase that races with this pass
            // sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int postBaseReNum = 0;
        String postBaseShowtime = null;
        String postBaseNickname = null;
        java.lang.String stringValueOfPostBaseReNum = null;
        PostBase postBase = mPostBase;
        String postBaseAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null post every string stays null and reNum stays 0. The comment count
            // therefore reads "0", not blank, because String.valueOf(0) is "0".
            if (postBase != null) {
                // read postBase.showtime
                postBaseShowtime = postBase.showtime;
                // read postBase.nickname
                postBaseNickname = postBase.nickname;
                // read postBase.avatar
                postBaseAvatar = postBase.avatar;
                // read postBase.reNum
                postBaseReNum = postBase.reNum;
            }


            // read String.valueOf(postBase.reNum)
            stringValueOfPostBaseReNum = String.valueOf(postBaseReNum);
        }
        // For example, dirtyFlags 1 & 0x3 is 1, so the views update, while 0 skips them. Both
        // blocks test the same mask, so the values read above are always the ones applied here.
        if ((dirtyFlags & 0x3L) != 0) {

            // Avatar loading is handed to BindingAdapters.avatar, which may receive a null URL
            // when no post is set.
            BindingAdapters.avatar(this.ivAvatar, postBaseAvatar);
            TextViewBindingAdapter.setText(this.tvCommentNum, stringValueOfPostBaseReNum);
            TextViewBindingAdapter.setText(this.tvPostAuthorName, postBaseNickname);
            TextViewBindingAdapter.setText(this.tvPostPublishTime, postBaseShowtime);
        }
    }
    @NonNull
    public static PbBabyRemindPostFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads without a component all fall back to
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindPostFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (android.databinding.DataBindingUtil.<PbBabyRemindPostFooterBinding>inflate(inflater, R.layout.pb_baby_remind_post_footer, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static PbBabyRemindPostFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindPostFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.pb_baby_remind_post_footer, null, false), bindingComponent);
    }
    @NonNull
    public static PbBabyRemindPostFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindPostFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root must carry this exact tag. Any view from a different layout is rejected
        // with a RuntimeException that names the tag it found.
        if (!"layout/pb_baby_remind_post_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbBabyRemindPostFooterBinding(bindingComponent, view);
    }

}
