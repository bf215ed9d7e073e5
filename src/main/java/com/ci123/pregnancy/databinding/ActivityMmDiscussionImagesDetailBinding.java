/*
 * Binds the images-detail discussion screen's layout to typed view fields and pushes two bound
 * values, a Discussion and a UniComment, into those views. The constructor maps the inflated view
 * tree into a 17-slot array and casts each slot to its field. It then invalidates everything, so
 * the first executeBindings pass writes every bound view. Each setter sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings reads and clears those bits under this object's lock and
 * updates only the views whose bits are set. The included item_mmdiscussion layout has its own
 * binding, which is handed the Discussion and executed at the end of each pass.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ActivityMmDiscussionImagesDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the single include: the LinearLayout in slot 1 (mboundView1) contains
     * item_mmdiscussion, whose binding is placed in slot 6 of the bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count and must equal the size passed to mapBindings. Slots 0–6 hold
        // the root, the views with binding expressions and the include; slots 7–16 hold the
        // id-only views listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"item_mmdiscussion"},
            new int[] {6},
            new int[] {com.ci123.pregnancy.R.layout.item_mmdiscussion});
        // Gives each view that has an id but no binding expression a fixed slot, which mapBindings
        // uses to place it in the array the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ci123.pregnancy.R.id.toolbar, 7);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.tabs, 8);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.viewPager, 9);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.join_llyout, 10);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.join_txt, 11);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.loading_layout, 12);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.cross_to_llayout, 13);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.cross_to_img, 14);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.cross_toolbar, 15);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.bottom_llayout, 16);
    }

    // views
    @NonNull
    public final com.ci123.common.flashy.AppImageView avatarImg;
    @NonNull
    public final RelativeLayout bottomLlayout;
    @NonNull
    public final com.alexvasilkov.gestures.views.GestureImageView crossToImg;
    @NonNull
    public final RelativeLayout crossToLlayout;
    @NonNull
    public final com.ci123.common.flashy.AppToolBar crossToolbar;
    @NonNull
    public final com.ci123.common.flashy.AppTextView descTxt;
    @NonNull
    public final LinearLayout joinLlyout;
    @NonNull
    public final com.ci123.common.flashy.AppTextView joinTxt;
    @NonNull
    public final com.ci123.recons.widget.LikeView likeImage;
    @NonNull
    public final com.weavey.loading.lib.LoadingLayout loadingLayout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // variables
    @Nullable
    private com.ci123.recons.vo.remind.Discussion mDiscussion;
    @Nullable
    private com.ci123.recons.vo.unicomment.UniComment mUniComment;
    // includes
    @Nullable
    private final com.ci123.pregnancy.databinding.ItemMmdiscussionBinding mboundView6;
    @NonNull
    private final com.ci123.common.flashy.AppTextView mboundView4;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final com.ci123.common.flashy.AppToolBar toolbar;
    @NonNull
    public final com.ci123.pregnancy.fragment.bbs.RepairRepeatIdViewPager viewPager;
    // holder for dirty flag values: 0x1 discussion, 0x2 uniComment, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMmDiscussionImagesDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and returns the views indexed by slot. The casts
        // below must match the widget types in the layout, or they throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.avatarImg = (com.ci123.common.flashy.AppImageView) bindings[3];
        // setTag(null) clears the marker tag that mapBindings used to locate this bound view. The
        // same is done for every view that carries a binding expression.
        this.avatarImg.setTag(null);
        this.bottomLlayout = (RelativeLayout) bindings[16];
        this.crossToImg = (com.alexvasilkov.gestures.views.GestureImageView) bindings[14];
        this.crossToLlayout = (RelativeLayout) bindings[13];
        this.crossToolbar = (com.ci123.common.flashy.AppToolBar) bindings[15];
        this.descTxt = (com.ci123.common.flashy.AppTextView) bindings[2];
        this.descTxt.setTag(null);
        this.joinLlyout = (LinearLayout) bindings[10];
        this.joinTxt = (com.ci123.common.flashy.AppTextView) bindings[11];
        this.likeImage = (com.ci123.recons.widget.LikeView) bindings[5];
        this.likeImage.setTag(null);
        this.loadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[12];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.ci123.pregnancy.databinding.ItemMmdiscussionBinding) bindings[6];
        // Registers the include as a child binding. invalidateAll and hasPendingBindings call
        // mboundView6 directly, so the layout is expected to contain the include.
        setContainedBinding(this.mboundView6);
        this.mboundView4 = (com.ci123.common.flashy.AppTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tabs = (TabLayout) bindings[8];
        this.toolbar = (com.ci123.common.flashy.AppToolBar) bindings[7];
        this.viewPager = (com.ci123.pregnancy.fragment.bbs.RepairRepeatIdViewPager) bindings[9];
        // Stores this binding on the root view so later lookups for that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Every mask tested in executeBindings (0x6, 0x4
                // and 0x5) includes it, so the next pass rewrites all views.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty bits, so it is invalidated separately. This makes
        // executeBindingsOn redo its views as well.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if either this binding or the included one still has
            // unprocessed dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 and 86 are the variable ids for discussion and uniComment. Any other id is ignored
        // and reported by returning false, and a value of the wrong type throws
        // ClassCastException.
        if (27 == variableId) {
            setDiscussion((com.ci123.recons.vo.remind.Discussion) variable);
        }
        else if (86 == variableId) {
            setUniComment((com.ci123.recons.vo.unicomment.UniComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1, notifies property 27 and schedules a rebind. The views are
     * only updated later, in executeBindings.
     */
    public void setDiscussion(@Nullable com.ci123.recons.vo.remind.Discussion Discussion) {
        this.mDiscussion = Discussion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.remind.Discussion getDiscussion() {
        return mDiscussion;
    }
    /**
     * Same steps as setDiscussion, but with bit 0x2 and property id 86.
     */
    public void setUniComment(@Nullable com.ci123.recons.vo.unicomment.UniComment UniComment) {
        this.mUniComment = UniComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.unicomment.UniComment getUniComment() {
        return mUniComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super constructor receives 0 local
        // fields, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uniCommentContent = null;
        java.lang.String uniCommentNickname = null;
        // Both variables are read once into locals, so the whole pass uses one consistent pair of
        // values.
        com.ci123.recons.vo.unicomment.UniComment uniComment = mUniComment;
        com.ci123.recons.vo.remind.Discussion discussion = mDiscussion;
        java.lang.String uniCommentAvatar = null;

        // Mask 0x6 means uniComment changed or everything was invalidated. If uniComment is null,
        // its three strings stay null and null is passed on to the avatar and text adapters.
        if ((dirtyFlags & 0x6L) != 0) {

                if (uniComment != null) {
                    // read uniComment.content
                    uniCommentContent = uniComment.content;
                    // read uniComment.nickname
                    uniCommentNickname = uniComment.nickname;
                    // read uniComment.avatar
                    uniCommentAvatar = uniComment.avatar;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.ci123.recons.binding.BindingAdapters.avatar(this.avatarImg, uniCommentAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descTxt, uniCommentContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, uniCommentNickname);
        }
        // The ticker colour is a constant, so it is applied only when bit 0x4 is set, for example
        // on the first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ci123.recons.widget.LikeView.setTickerColor(this.likeImage, "#333333");
        }
        // Mask 0x5 means discussion changed or everything was invalidated. For example,
        // setDiscussion sets 0x1 and 0x1 & 0x5 is nonzero, while setUniComment alone sets 0x2 and
        // 0x2 & 0x5 is 0, so this step is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView6.setDiscussion(discussion);
        }
        // Runs the include's pending bindings within this same pass, so the Discussion handed over
        // above reaches its views together with this screen's own updates.
        executeBindingsOn(mboundView6);
    }

    @NonNull
    public static ActivityMmDiscussionImagesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMmDiscussionImagesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which may attach the layout to root and returns the
        // binding for it.
        return android.databinding.DataBindingUtil.<ActivityMmDiscussionImagesDetailBinding>inflate(inflater, com.ci123.pregnancy.R.layout.activity_mm_discussion_images_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMmDiscussionImagesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMmDiscussionImagesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting root view.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.activity_mm_discussion_images_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMmDiscussionImagesDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMmDiscussionImagesDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted. Any other view causes a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_mm_discussion_images_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMmDiscussionImagesDetailBinding(bindingComponent, view);
    }
}
