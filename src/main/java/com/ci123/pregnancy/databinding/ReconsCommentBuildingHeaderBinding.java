/*
 * Binds the comment-building header layout to two nullable inputs, a Reply and a Post, each set
 * through setVariable or its own setter. Each setter stores the value, raises its own dirty bit
 * (0x1 for reply, 0x2 for post) and asks for a rebind. invalidateAll raises 0x4, which counts as
 * both. executeBindings then takes the flags under the lock and reads the fields of whichever
 * inputs are dirty. It pushes those values onto the user-info views or the title views, leaving
 * the other group untouched. Views that carry no data only get typed references from the
 * constructor.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.ci123.recons.vo.building.Post;
import com.ci123.recons.vo.building.Reply;

public class ReconsCommentBuildingHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView arrowImg;
    public final View diver;
    public final ImageView imgCommentImage;
    public final ImageView imgUserPhoto;
    public final LinearLayout llayoutCommentContent;
    public final LinearLayout llayoutLoadMore;
    public final ProgressBar progressLoading;
    public final RelativeLayout rlayoutHeaderBottom;
    public final RelativeLayout rlayoutUserInfo;
    public final LinearLayout titleLlyout;
    public final AppTextView titleTxt;
    public final AppTextView txtCommentContent;
    public final AppTextView txtCommentTime;
    public final AppTextView txtReply;
    public final AppTextView txtUserNickname;
    public final AppTextView txtUserPregdate;
    @Nullable
    private Reply mReply;
    @Nullable
    private Post mPost;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.arrow_img, 7);
        sViewsWithIds.put(R.id.rlayout_user_info, 8);
        sViewsWithIds.put(R.id.llayout_comment_content, 9);
        sViewsWithIds.put(R.id.txt_comment_content, 10);
        sViewsWithIds.put(R.id.img_comment_image, 11);
        sViewsWithIds.put(R.id.rlayout_header_bottom, 12);
        sViewsWithIds.put(R.id.txt_reply, 13);
        sViewsWithIds.put(R.id.diver, 14);
        sViewsWithIds.put(R.id.llayout_load_more, 15);
        sViewsWithIds.put(R.id.progress_loading, 16);
    }

    public ReconsCommentBuildingHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 slots, indices 0 to 16. Slots 1 through 6 are the views that receive data and are
        // absent from sViewsWithIds, while slots 7 to 16 are looked up by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.arrowImg = (ImageView) bindings[7];
        this.diver = (View) bindings[14];
        this.imgCommentImage = (ImageView) bindings[11];
        this.imgUserPhoto = (ImageView) bindings[3];
        // Each view that receives a value has its tag cleared after lookup. titleLlyout's tag is
        // set again, to the post id, by executeBindings.
        this.imgUserPhoto.setTag(null);
        this.llayoutCommentContent = (LinearLayout) bindings[9];
        this.llayoutLoadMore = (LinearLayout) bindings[15];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLoading = (ProgressBar) bindings[16];
        this.rlayoutHeaderBottom = (RelativeLayout) bindings[12];
        this.rlayoutUserInfo = (RelativeLayout) bindings[8];
        this.titleLlyout = (LinearLayout) bindings[1];
        this.titleLlyout.setTag(null);
        this.titleTxt = (AppTextView) bindings[2];
        this.titleTxt.setTag(null);
        this.txtCommentContent = (AppTextView) bindings[10];
        this.txtCommentTime = (AppTextView) bindings[6];
        this.txtCommentTime.setTag(null);
        this.txtReply = (AppTextView) bindings[13];
        this.txtUserNickname = (AppTextView) bindings[4];
        this.txtUserNickname.setTag(null);
        this.txtUserPregdate = (AppTextView) bindings[5];
        this.txtUserPregdate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x4 matches both the 0x5 and 0x6 masks, so overwriting any pending 0x1 or 0x2
                // bit loses no work: both view groups are refreshed anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 73 and 61 return false and change nothing. A value of the wrong class for
        // a known id throws ClassCastException, while null is accepted and stored.
        if (73 == variableId) {
            setReply((Reply) variable);
        }
        else if (61 == variableId) {
            setPost((Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReply(@Nullable Reply Reply) {
        // The field is written before the flag is raised, so the pass the flag triggers reads the
        // new value. notifyPropertyChanged uses 73, the same id setVariable matches for Reply.
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Nullable
    public Reply getReply() {
        return mReply;
    }
    public void setPost(@Nullable Post Post) {
        // Same order as setReply: store first, then raise 0x2, then notify with id 61 and request
        // the rebind.
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Nullable
    public Post getPost() {
        return mPost;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String postIdToTags = null;
        java.lang.String postTitle = null;
        java.lang.String replyNickname = null;
        java.lang.String replyViewDate = null;
        java.lang.String replyAvatar = null;
        java.lang.String replyDated = null;
        // Flags are copied and zeroed under the lock so that a setter called during this pass
        // raises its bit again for a later pass rather than having it wiped here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read into locals once, so a setter running mid-pass cannot mix an old
        // and a new value within this pass.
        Reply reply = mReply;
        Post post = mPost;
        // Example: after only setPost, flags are 0x2. Since 0x2 & 0x5 is 0, reply fields are not
        // read and the user views are left as they were. Since 0x2 & 0x6 is 2, the title views
        // update.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null reply the four strings stay null, and they are still passed on to
                // the views below.
                if (reply != null) {
                    // read reply.nickname
                    replyNickname = reply.nickname;
                    // read reply.view_date
                    replyViewDate = reply.view_date;
                    // read reply.avatar
                    replyAvatar = reply.avatar;
                    // read reply.dated
                    replyDated = reply.dated;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // post.id is never shown as text; it is only placed on titleLlyout as its view
                // tag.
                if (post != null) {
                    // read post.id
                    postIdToTags = post.id;
                    // read post.title
                    postTitle = post.title;
                }
        }
        // The mask is tested again because reads and view writes sit in separate blocks, so all
        // values are gathered before any view is changed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleLlyout.setTag(postIdToTags);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, postTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar goes through the project's BindingAdapters.avatar, while the three texts
            // go through the library's TextViewBindingAdapter.setText.
            com.ci123.recons.binding.BindingAdapters.avatar(this.imgUserPhoto, replyAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentTime, replyDated);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserNickname, replyNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserPregdate, replyViewDate);
        }
    }
    @NonNull
    public static ReconsCommentBuildingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsCommentBuildingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReconsCommentBuildingHeaderBinding)DataBindingUtil.<ReconsCommentBuildingHeaderBinding>inflate(inflater, R.layout.recons_comment_building_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsCommentBuildingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsCommentBuildingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recons_comment_building_header, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsCommentBuildingHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsCommentBuildingHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails the equals test and throws, so only a root inflated from
        // recons_comment_building_header can be wrapped.
        if (!"layout/recons_comment_building_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsCommentBuildingHeaderBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
