/*
 * Binds a comment list item that holds a video player to a UniComment. setComment stores the
 * comment and sets a dirty bit. executeBindings later reads the avatar, nickname, text and the
 * first image's aspect and pushes them into the views. Setters and the rebind pass share one long
 * of dirty bits, read and cleared while synchronized on the instance. The video player is only
 * exposed as a field: nothing from the comment is bound to it here, so whoever holds this binding
 * must set up its content. The inflate and bind factories create instances, and bind checks the
 * root's tag first.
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

import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.vo.unicomment.UniComment;
import com.ci123.recons.vo.unicomment.UniCommentImage;
import com.ci123.recons.widget.AspectRelativeLayout;
import com.ci123.recons.widget.SampleCoverVideo;

import java.util.List;

public class ReconsItemUniCommentVideoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_user_info, 5);
        sViewsWithIds.put(R.id.img_ad_tag, 6);
        // The player takes slot 7, after the user info row at 5 and the ad tag at 6. Together with
        // the tagged slots 0 to 4, that makes the 8 slots passed to mapBindings.
        sViewsWithIds.put(R.id.video_item_player, 7);
    }
    @NonNull
    public final ImageView imgAdTag;
    @NonNull
    public final ImageView imgCommentAuthorAvatar;
    @NonNull
    public final RelativeLayout layoutUserInfo;
    @NonNull
    public final AppTextView txtCommentContent;
    @NonNull
    public final SampleCoverVideo videoItemPlayer;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Container that receives the first image's aspect on each rebind pass.
     */
    @NonNull
    private final AspectRelativeLayout mboundView4;
    @Nullable
    private UniComment mComment;
    /**
     * Bit 0x1 marks a new comment and bit 0x2 a full rebind; -1 sets every bit, so the first pass
     * binds everything.
     */
    private long mDirtyFlags = -1L;

    public ReconsItemUniCommentVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view type at that slot, since mapBindings only fills an
        // Object array.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgAdTag = (ImageView) bindings[6];
        this.imgCommentAuthorAvatar = (ImageView) bindings[1];
        this.imgCommentAuthorAvatar.setTag(null);
        this.layoutUserInfo = (RelativeLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (AspectRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.txtCommentContent = (AppTextView) bindings[3];
        this.txtCommentContent.setTag(null);
        // Unlike the tagged views, the player keeps its tag untouched, because its slot comes from
        // its id and not from a binding tag.
        this.videoItemPlayer = (SampleCoverVideo) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 is enough, because that bit alone forces every
                // value to be recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (19 == variableId) {
            setComment((UniComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable UniComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told at once, while the views themselves wait for the scheduled
        // rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public UniComment getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step lets a setComment made during this pass
        // queue another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Commenttextvisible = 0;
        String CommentAuthorAvatar = null;
        float taleimageaspect = 0f;
        String Commentcontent = null;
        List<UniCommentImage> commentImages = null;
        UniCommentImage tale = null;
        boolean commentcontentisempty = false;
        String CommentAuthorNickname = null;
        UniComment comment = mComment;

        // Mask 0x3 matches a comment change or a full invalidate, and both recompute every value
        // below.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null comment leaves content, avatar, nickname and images null, so the text
                // view is hidden, the other texts are cleared and the aspect falls back to 0f.
                if (comment != null) {
                    // read comment.content
                    Commentcontent = comment.content;
                    // read comment.avatar
                    CommentAuthorAvatar = comment.avatar;
                    // read comment.images
                    commentImages = comment.images;
                    // read comment.nickname
                    CommentAuthorNickname = comment.nickname;
                }


                // read TextUtils.isEmpty(comment.content)
                commentcontentisempty = TextUtils.isEmpty(Commentcontent);
            if((dirtyFlags & 0x3L) != 0) {
                if(commentcontentisempty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read comment.images[0]
                if (commentImages != null && !commentImages.isEmpty()) {
                    // Only the first image counts: a list whose images have aspects 1.5, 0.8 and
                    // 2.0 gives the container aspect 1.5. The later entries are not read here.
                    tale = commentImages.get(0);
                }

                // read TextUtils.isEmpty(comment.content) ? View.GONE : View.VISIBLE
                Commenttextvisible = ((commentcontentisempty) ? (View.GONE) : (View.VISIBLE));


                // With a null or empty images list or a null first element, the aspect stays 0f and is
                // still applied to the container.
                if (tale != null) {
                    // read tale.aspect
                    taleimageaspect = tale.aspect;
                }
        }
        // All five view updates run together whenever either dirty bit was set, so a new comment
        // rewrites avatar, nickname, aspect and text in one pass, even for fields that did not
        // change.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.avatar(this.imgCommentAuthorAvatar, CommentAuthorAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, CommentAuthorNickname);
            // The aspect goes straight to the container, including the 0f case, so a reused item
            // view never keeps the previous comment's aspect.
            this.mboundView4.setAspect(taleimageaspect);
            TextViewBindingAdapter.setText(this.txtCommentContent, Commentcontent);
            this.txtCommentContent.setVisibility(Commenttextvisible);
        }
    }

    @NonNull
    public static ReconsItemUniCommentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemUniCommentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReconsItemUniCommentVideoBinding)DataBindingUtil.<ReconsItemUniCommentVideoBinding>inflate(inflater, R.layout.recons_item_uni_comment_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsItemUniCommentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemUniCommentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recons_item_uni_comment_video, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsItemUniCommentVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemUniCommentVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other tag, including null, throws a
        // RuntimeException naming the tag found.
        if (!"layout/recons_item_uni_comment_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsItemUniCommentVideoBinding(bindingComponent, view);
    }
}
