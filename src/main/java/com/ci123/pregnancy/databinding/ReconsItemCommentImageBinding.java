/*
 * Binds one Comment to a comment row with an image: the avatar, the nickname, the content text and
 * an aspect-sized image. The static inflate and bind methods build the instance. Its constructor
 * collects the layout's views through mapBindings and then calls invalidateAll. setComment and
 * invalidateAll only record dirty bits in mDirtyFlags, under a lock on this, and then request a
 * rebind. executeBindings, run through the ViewDataBinding base class, takes and clears those bits
 * and copies the comment's fields onto the views.
 */
package com.ci123.pregnancy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.ci123.recons.vo.comment.Comment;
import com.ci123.recons.widget.AspectImageView;

public class ReconsItemCommentImageBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives array slots to views that have an id but no binding expression. Bound views fill slots
     * 0 to 4, and these three take slots 5 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_user_info, 5);
        sViewsWithIds.put(R.id.img_ad_tag, 6);
        sViewsWithIds.put(R.id.vi_bottom, 7);
    }
    @NonNull
    public final AspectImageView contentImg;
    @NonNull
    public final ImageView imgAdTag;
    @NonNull
    public final ImageView imgCommentAuthorAvatar;
    @NonNull
    public final RelativeLayout layoutUserInfo;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView txtCommentNickname;
    @NonNull
    public final AppTextView txtCommentContent;
    @NonNull
    public final Space viBottom;
    @Nullable
    private Comment mComment;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ReconsItemCommentImageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 8 covers slots 0 to 7. Slots 0 to 4 are the views with binding expressions, and
        // slots 5 to 7 are the ids listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contentImg = (AspectImageView) bindings[4];
        // Clears the tag that marked this view for binding, so the view's tag is free for other
        // use.
        this.contentImg.setTag(null);
        this.imgAdTag = (ImageView) bindings[6];
        this.imgCommentAuthorAvatar = (ImageView) bindings[1];
        this.imgCommentAuthorAvatar.setTag(null);
        this.layoutUserInfo = (RelativeLayout) bindings[5];
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.txtCommentNickname = (TextView) bindings[2];
        this.txtCommentNickname.setTag(null);
        this.txtCommentContent = (AppTextView) bindings[3];
        this.txtCommentContent.setTag(null);
        this.viBottom = (Space) bindings[7];
        setRootTag(root);
        // Schedules a first full binding, so a new instance shows a defined state before
        // setComment is ever called. With no comment, the nickname is empty and the content view
        // is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". executeBindings tests mask 0x3, so this bit
                // has the same effect as a new comment (bit 0x1).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by setComment or invalidateAll counts as pending until executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the variable id this binding uses for comment, the same id it passes to
        // notifyPropertyChanged. For any other id nothing is stored, and false tells the caller
        // that this binding does not know the variable.
        if (19 == variableId) {
            setComment((Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable Comment Comment) {
        // The field is written outside the lock, but the dirty bit is set inside it. This keeps
        // the bit from being lost while executeBindings reads and clears the flags under the same
        // lock.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // Only schedules executeBindings, so the views keep the old comment until it runs.
        super.requestRebind();
    }
    @Nullable
    public Comment getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was told there are 0 observable fields, so no field change is ever
        // tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them in one locked step. A setComment that
            // arrives during the view updates then sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ci123.recons.vo.comment.Comment comment = mComment;
        java.lang.String commentContentJavaLangStringComment = null;
        java.lang.String commentNicknameJavaLangString = null;
        boolean commentContentCommentNicknameNull = false;
        java.lang.String commentAvatarJavaLangString = null;
        int commentContentCommentViewVISIBLEViewGONE = 0;
        boolean commentContentCommentIsEmpty = false;
        java.lang.String commentContentCommentNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment, the content, avatar and nickname all stay null.
                // TextUtils.isEmpty(null) is true, so the content view becomes GONE and the
                // nickname is shown as "".
                if (comment != null) {
                    // read comment.content
                    commentContentJavaLangStringComment = comment.content;
                    // read comment.avatar
                    commentAvatarJavaLangString = comment.avatar;
                    // read comment.nickname
                    commentNicknameJavaLangString = comment.nickname;
                }


                // read TextUtils.isEmpty(comment.content)
                commentContentCommentIsEmpty = android.text.TextUtils.isEmpty(commentContentJavaLangStringComment);
                // read comment.nickname == null
                commentContentCommentNicknameNull = (commentNicknameJavaLangString) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(commentContentCommentIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentContentCommentNicknameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(comment.content) ? View.GONE : View.VISIBLE
                commentContentCommentViewVISIBLEViewGONE = ((commentContentCommentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read comment.nickname == null ? "" : comment.nickname
                commentContentCommentNickname = ((commentContentCommentNicknameNull) ? ("") : (commentNicknameJavaLangString));
        }
        // Either dirty bit updates all five views together. For example, content "" with nickname
        // "abc" shows abc, sets the content text to "" and hides the content view.
        if ((dirtyFlags & 0x3L) != 0) {

            // This adapter receives the whole comment, which may be null, instead of a single
            // field.
            com.ci123.recons.binding.BindingAdapters.commontImageAspect(this.contentImg, comment);
            com.ci123.recons.binding.BindingAdapters.avatar(this.imgCommentAuthorAvatar, commentAvatarJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentNickname, commentContentCommentNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentContent, commentContentJavaLangStringComment);
            this.txtCommentContent.setVisibility(commentContentCommentViewVISIBLEViewGONE);
        }
    }

    /**
     * Uses the default DataBindingComponent. DataBindingUtil inflates the layout and creates the
     * binding for it.
     */
    public static ReconsItemCommentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReconsItemCommentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ReconsItemCommentImageBinding>inflate(inflater, R.layout.recons_item_comment_image, root, attachToRoot, bindingComponent);
    }
    public static ReconsItemCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReconsItemCommentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check there applies.
        return bind(inflater.inflate(R.layout.recons_item_comment_image, null, false), bindingComponent);
    }
    public static ReconsItemCommentImageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReconsItemCommentImageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, including one with no
        // tag, fails the equals check and throws.
        if (!"layout/recons_item_comment_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsItemCommentImageBinding(bindingComponent, view);
    }

}
