/*
 * Binds a Comment to the header of a comment row. The avatar goes through BindingAdapters.avatar,
 * a null nickname is shown as an empty string, view_date and show_date are shown as given, and the
 * floor number is formatted through a string resource. setComment and invalidateAll mark
 * mDirtyFlags and request a rebind; executeBindings reads and clears the flags under the object
 * lock before writing the five header views. The other views, such as the nested reply block, the
 * content text and the action texts, are only looked up and exposed as public fields, and nothing
 * here writes to them.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.vo.comment.Comment;
import com.ci123.recons.widget.CopyableText;

public class ReconsItemPostCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sixteen views found by resource id rather than binding tag, in slots 6 to 21; they back
     * public fields that callers fill in themselves.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgAuthorAvatar;
    @NonNull
    public final ImageView imgComment;
    @NonNull
    public final ImageView imgCommentTopTag;
    @NonNull
    public final ImageView imgNested;
    @NonNull
    public final ImageView ivPlusAnim;
    @NonNull
    public final LinearLayout llayoutComment;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rlNestedContent;
    @NonNull
    public final RelativeLayout rlayoutCommentBottom;
    @NonNull
    public final RelativeLayout rlayoutCommentNested;
    @NonNull
    public final AppTextView txtAuthorName;
    @NonNull
    public final AppTextView txtAuthorPregnantDate;
    @NonNull
    public final CopyableText txtCommentContent;
    @NonNull
    public final AppTextView txtCommentDelete;
    @NonNull
    public final AppTextView txtCommentFloor;
    @NonNull
    public final AppTextView txtCommentMore;
    @NonNull
    public final AppTextView txtCommentNestedMore;
    @NonNull
    public final AppTextView txtCommentTime;
    @NonNull
    public final AppTextView txtNestedContent;
    @NonNull
    public final CopyableText txtNestedFloor;
    @NonNull
    public final CopyableText txtNestedFloor2;
    @NonNull
    public final View viCommentNested;
    @Nullable
    private Comment mComment;
    // Bit 0: comment changed, bit 1: full rebind requested
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_plus_anim, 6);
        sViewsWithIds.put(R.id.img_comment_top_tag, 7);
        sViewsWithIds.put(R.id.llayout_comment, 8);
        sViewsWithIds.put(R.id.txt_comment_content, 9);
        sViewsWithIds.put(R.id.img_comment, 10);
        sViewsWithIds.put(R.id.rlayout_comment_bottom, 11);
        sViewsWithIds.put(R.id.txt_comment_delete, 12);
        sViewsWithIds.put(R.id.txt_comment_more, 13);
        sViewsWithIds.put(R.id.rlayout_comment_nested, 14);
        sViewsWithIds.put(R.id.vi_comment_nested, 15);
        sViewsWithIds.put(R.id.rl_nested_content, 16);
        sViewsWithIds.put(R.id.txt_nested_content, 17);
        sViewsWithIds.put(R.id.img_nested, 18);
        sViewsWithIds.put(R.id.txt_nested_floor, 19);
        sViewsWithIds.put(R.id.txt_nested_floor2, 20);
        sViewsWithIds.put(R.id.txt_comment_nested_more, 21);
    }

    /**
     * Slot 0 is the root and slots 1 to 5 are the five views executeBindings writes, and only
     * these six have their tags cleared. The 22 slots cover those six plus the sixteen views found
     * by id. invalidateAll then leaves the flags at 2 so the first pass binds everything.
     */
    public ReconsItemPostCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.imgAuthorAvatar = (ImageView) bindings[1];
        this.imgAuthorAvatar.setTag(null);
        this.imgComment = (ImageView) bindings[10];
        this.imgCommentTopTag = (ImageView) bindings[7];
        this.imgNested = (ImageView) bindings[18];
        this.ivPlusAnim = (ImageView) bindings[6];
        this.llayoutComment = (LinearLayout) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlNestedContent = (RelativeLayout) bindings[16];
        this.rlayoutCommentBottom = (RelativeLayout) bindings[11];
        this.rlayoutCommentNested = (RelativeLayout) bindings[14];
        this.txtAuthorName = (AppTextView) bindings[2];
        this.txtAuthorName.setTag(null);
        this.txtAuthorPregnantDate = (AppTextView) bindings[3];
        this.txtAuthorPregnantDate.setTag(null);
        this.txtCommentContent = (CopyableText) bindings[9];
        this.txtCommentDelete = (AppTextView) bindings[12];
        this.txtCommentFloor = (AppTextView) bindings[4];
        this.txtCommentFloor.setTag(null);
        this.txtCommentMore = (AppTextView) bindings[13];
        this.txtCommentNestedMore = (AppTextView) bindings[21];
        this.txtCommentTime = (AppTextView) bindings[5];
        this.txtCommentTime.setTag(null);
        this.txtNestedContent = (AppTextView) bindings[17];
        this.txtNestedFloor = (CopyableText) bindings[19];
        this.txtNestedFloor2 = (CopyableText) bindings[20];
        this.viCommentNested = (View) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 2 instead of OR-ing drops bit 0, which does no harm because bit 1 alone makes
     * executeBindings recompute every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.mDirtyFlags != 0;
            return pending;
        }
    }


    /**
     * Only variable id 19 is handled, through setComment; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 19: {
                this.setComment((Comment) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * The comment is stored before bit 0 is set, so the following pass reads it; a null comment is
     * accepted and binds empty texts with floor 0.
     */
    public void setComment(@Nullable Comment comment) {
        this.mComment = comment;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public Comment getComment() {
        return this.mComment;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ReconsItemPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReconsItemPostCommentBinding) DataBindingUtil.inflate(inflater, R.layout.recons_item_post_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReconsItemPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recons_item_post_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ReconsItemPostCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemPostCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root view whose tag is not this layout's, naming the tag it found, before
        // any cast of child views can go wrong.
        if (!"layout/recons_item_post_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ReconsItemPostCommentBinding(bindingComponent, view);
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        String avatar = null;
        String nickname = null;
        boolean nicknameIsNull = false;
        String showDate = null;
        String viewDate = null;
        String nicknameText = null;
        int floor = 0;
        String floorText = null;
        // Copying and zeroing the flags in one locked step means a setComment during the writes
        // below leaves the binding dirty for another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Comment comment = this.mComment;

        // Entered when bit 0 or bit 1 is set. With a null comment every string stays null and
        // floor stays 0, so the floor label is still formatted, using 0.
        if ((dirtyFlags & 3L) != 0) {
            if (comment != null) {
                avatar = comment.avatar;
                nickname = comment.nickname;
                showDate = comment.show_date;
                viewDate = comment.view_date;
                floor = comment.floor;
            }

            nicknameIsNull = nickname == null;
            AppTextView floorView = this.txtCommentFloor;
            int floorRes = R.string.label_comment_floor;
            // The floor int is boxed into the format arguments: floor 3 gives the
            // label_comment_floor string with 3 substituted, read through the floor view's
            // resources.
            Object[] floorArgs = new Object[]{floor};
            floorText = floorView.getResources().getString(floorRes, floorArgs);
            // Bit 3 marks a null nickname and bit 2 a present one; these bits live only in the
            // local copy and never reach mDirtyFlags.
            if ((dirtyFlags & 3) != 0) {
                if (nicknameIsNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        }

        // Bit 3 is set when the nickname is null
        if ((dirtyFlags & 8L) != 0) {
            nicknameText = "";
        } else {
            // Outside a rebind this is null, but the write below is then skipped as well.
            nicknameText = nickname;
        }

        // The five header views are written only under the rebind check, with the avatar string
        // passed to the avatar adapter as given, null included.
        if ((3L & dirtyFlags) != 0) {
            BindingAdapters.avatar(this.imgAuthorAvatar, avatar);
            TextViewBindingAdapter.setText(this.txtAuthorName, nicknameText);
            TextViewBindingAdapter.setText(this.txtAuthorPregnantDate, viewDate);
            TextViewBindingAdapter.setText(this.txtCommentFloor, floorText);
            TextViewBindingAdapter.setText(this.txtCommentTime, showDate);
        }

    }
}
