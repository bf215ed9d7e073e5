/*
 * Binds one Comment to a comment row with a video: the avatar, the nickname, the content text, and
 * the aspect of the layout that holds the video player. The static inflate and bind methods create
 * the instance, whose constructor picks the views out of the layout and calls invalidateAll.
 * setComment and invalidateAll mark dirty bits in mDirtyFlags while holding a lock on this, then
 * ask for a rebind. executeBindings clears those bits and pushes the comment's values to the
 * views. The player, the ad tag, the user-info layout and the bottom space are exposed to callers
 * but receive no bound values here.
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
import com.ci123.recons.widget.AspectRelativeLayout;
import com.ci123.recons.widget.SampleCoverVideo;

public class ReconsItemCommentVideoBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expression take slots 5 to 8, after the bound views in slots 0
     * to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_user_info, 5);
        sViewsWithIds.put(R.id.img_ad_tag, 6);
        sViewsWithIds.put(R.id.video_item_player, 7);
        sViewsWithIds.put(R.id.vi_bottom, 8);
    }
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
    private final AspectRelativeLayout layoutContent;
    @NonNull
    public final AppTextView txtCommentContent;
    @NonNull
    public final Space viBottom;
    @NonNull
    public final SampleCoverVideo videoItemPlayer;
    @Nullable
    private Comment mComment;

    /**
     * All bits are set at first, so hasPendingBindings reports true until a rebind has run.
     */
    private long mDirtyFlags = -1L;

    public ReconsItemCommentVideoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 9 holds slots 0 to 8: five bound views and four views that only have an id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imgAdTag = (ImageView) bindings[6];
        this.imgCommentAuthorAvatar = (ImageView) bindings[1];
        this.imgCommentAuthorAvatar.setTag(null);
        this.layoutUserInfo = (RelativeLayout) bindings[5];
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.txtCommentNickname = (TextView) bindings[2];
        this.txtCommentNickname.setTag(null);
        this.layoutContent = (AspectRelativeLayout) bindings[4];
        // This is the content layout that receives the aspect value. Its binding tag is cleared
        // like those of the other bound views.
        this.layoutContent.setTag(null);
        this.txtCommentContent = (AppTextView) bindings[3];
        this.txtCommentContent.setTag(null);
        this.viBottom = (Space) bindings[8];
        // The player is only looked up here; executeBindings never touches it.
        this.videoItemPlayer = (SampleCoverVideo) bindings[7];
        setRootTag(root);
        // Forces an initial full pass. Without a comment, that pass sets the aspect to 0f, the
        // nickname to "" and hides the content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It falls inside the 0x3 mask that executeBindings
                // tests, just as the comment bit 0x1 does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted, and it stores the comment. Any other id leaves the binding
        // unchanged and returns false.
        if (19 == variableId) {
            setComment((Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x1 marks a new comment. The setter takes the same lock that executeBindings
            // uses to swap the flags out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // The views change only after the scheduled executeBindings runs, not inside this call.
        super.requestRebind();
    }
    @Nullable
    public Comment getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since 0 was passed to super, so this never requests
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and zeroes them while holding the lock. Changes made during the
            // view updates therefore set new bits and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ci123.recons.vo.comment.Comment comment = mComment;
        java.lang.String commentContentJavaLangStringComment = null;
        java.lang.String commentNicknameJavaLangString = null;
        boolean commentContentCommentNicknameNull = false;
        // Stays 0f when the comment is null, so setAspect then receives 0f.
        float commentAspect = 0f;
        java.lang.String commentAvatarJavaLangString = null;
        int commentContentCommentViewVISIBLEViewGONE = 0;
        boolean commentContentCommentIsEmpty = false;
        java.lang.String commentContentCommentNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null comment leaves every string null and the aspect at 0f. The null content
                // counts as empty, which hides the content view, and the null nickname becomes "".
                if (comment != null) {
                    // read comment.content
                    commentContentJavaLangStringComment = comment.content;
                    // read comment.nickname
                    commentNicknameJavaLangString = comment.nickname;
                    // read comment.aspect
                    commentAspect = comment.aspect;
                    // read comment.avatar
                    commentAvatarJavaLangString = comment.avatar;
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
        // Either dirty bit refreshes all five bound values at once; there is no per-field check.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ci123.recons.binding.BindingAdapters.avatar(this.imgCommentAuthorAvatar, commentAvatarJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentNickname, commentContentCommentNickname);
            // Passes comment.aspect unchanged. For example, a comment with aspect 1.5f sets 1.5f,
            // and no comment sets 0f.
            this.layoutContent.setAspect(commentAspect);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentContent, commentContentJavaLangStringComment);
            // GONE when the content is null or "", VISIBLE otherwise.
            this.txtCommentContent.setVisibility(commentContentCommentViewVISIBLEViewGONE);
        }
    }

    public static ReconsItemCommentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReconsItemCommentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given root and returns the matching
        // binding.
        return android.databinding.DataBindingUtil.<ReconsItemCommentVideoBinding>inflate(inflater, R.layout.recons_item_comment_video, root, attachToRoot, bindingComponent);
    }
    public static ReconsItemCommentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReconsItemCommentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, and bind then checks the root tag.
        return bind(inflater.inflate(R.layout.recons_item_comment_video, null, false), bindingComponent);
    }
    public static ReconsItemCommentVideoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReconsItemCommentVideoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag differs from this layout's root tag, including a null tag, with
        // a RuntimeException.
        if (!"layout/recons_item_comment_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsItemCommentVideoBinding(bindingComponent, view);
    }

}
