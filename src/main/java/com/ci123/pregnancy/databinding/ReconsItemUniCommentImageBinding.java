/*
 * Connects a comment list item that shows an image to a UniComment. The constructor collects the
 * layout's views into fields. setComment stores the comment and marks it dirty. executeBindings
 * later copies the avatar, nickname, text and the comment itself into the views. Setters and the
 * rebind pass share one long of dirty bits, read and written while synchronized on the instance,
 * so a change is picked up by the next pass. The static inflate and bind factories create
 * instances, and bind rejects a root view whose tag does not name this layout.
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
import com.ci123.recons.widget.AspectImageView;

public class ReconsItemUniCommentImageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 4 come from the layout's binding tags. Views that have only an id get the fixed
     * slots after them: the user info row takes 5 and the ad tag takes 6, giving the 7 slots
     * passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_user_info, 5);
        sViewsWithIds.put(R.id.img_ad_tag, 6);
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
    public final AppTextView txtCommentContent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private UniComment mComment;
    /**
     * Bit 0x1 means the comment changed and bit 0x2 means everything must be rebound; starting at
     * -1 sets every bit, so the first pass binds all views.
     */
    private long mDirtyFlags = -1L;

    public ReconsItemUniCommentImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and returns an array indexed by slot, so each cast
        // below must match the view type at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentImg = (AspectImageView) bindings[4];
        // Clearing the tag drops the binding marker once the slot is resolved, leaving the view's
        // tag free for other code.
        this.contentImg.setTag(null);
        this.imgAdTag = (ImageView) bindings[6];
        this.imgCommentAuthorAvatar = (ImageView) bindings[1];
        this.imgCommentAuthorAvatar.setTag(null);
        this.layoutUserInfo = (RelativeLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtCommentContent = (AppTextView) bindings[3];
        this.txtCommentContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the comment bit, which is harmless because
                // bit 0x2 alone makes every expression rebind.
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
        // Id 19 is the only variable handled; any other id returns false so the caller knows it
        // was not applied.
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
        // Listeners hear of property 19 at once, while the views only change on the scheduled
        // rebind pass.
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
        // Copying and clearing the flags under the lock means a setComment arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commentTextVisible = 0;
        String Commentcontent = null;
        String CommentAuthorAvatar = null;
        boolean commentTextEmpty = false;
        String CommentAuthorNickname = null;
        UniComment comment = mComment;

        // Mask 0x3 matches either bit, so a new comment and a full invalidate both recompute every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment all three strings stay null: the nickname and text are
                // cleared and, since TextUtils.isEmpty(null) is true, the text view is set to
                // GONE.
                if (comment != null) {
                    // read comment.content
                    Commentcontent = comment.content;
                    // read comment.avatar
                    CommentAuthorAvatar = comment.avatar;
                    // read comment.nickname
                    CommentAuthorNickname = comment.nickname;
                }


                // read TextUtils.isEmpty(comment.content)
                commentTextEmpty = TextUtils.isEmpty(Commentcontent);
            if((dirtyFlags & 0x3L) != 0) {
                if(commentTextEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(comment.content) ? View.GONE : View.VISIBLE
                commentTextVisible = ((commentTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The whole comment, not a single field, goes to the image adapter, and it is passed
            // even when null.
            BindingAdapters.mmTaleImageAspect(this.contentImg, comment);
            BindingAdapters.avatar(this.imgCommentAuthorAvatar, CommentAuthorAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, CommentAuthorNickname);
            TextViewBindingAdapter.setText(this.txtCommentContent, Commentcontent);
            this.txtCommentContent.setVisibility(commentTextVisible);
        }
    }

    @NonNull
    public static ReconsItemUniCommentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemUniCommentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReconsItemUniCommentImageBinding)DataBindingUtil.<ReconsItemUniCommentImageBinding>inflate(inflater, com.ci123.pregnancy.R.layout.recons_item_uni_comment_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsItemUniCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemUniCommentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.recons_item_uni_comment_image, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsItemUniCommentImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemUniCommentImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one whose tag was overwritten, fails here with a
        // RuntimeException rather than with a bad cast inside mapBindings.
        if (!"layout/recons_item_uni_comment_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsItemUniCommentImageBinding(bindingComponent, view);
    }
}
