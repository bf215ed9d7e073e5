/*
 * Binds a discussion-detail header layout. A DiscussionDetail feeds an included item_mmdiscussion
 * binding, a vote container and an ad banner, and a count string fills a formatted experience
 * total. It uses the same dirty-flag scheme as the other headers: 0x1 marks the detail, 0x2 the
 * count and 0x4 a full refresh. The included child binding is kept in step with this one.
 * invalidateAll and hasPendingBindings reach into it, and executeBindings hands it the detail and
 * then runs its bindings within the same pass.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.ci123.recons.widget.AspectConvenientBanner;

public class HeadMmDiscussionDetailBinding extends ViewDataBinding    {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
            // Eight slots in all. The root at index 0 holds one include of item_mmdiscussion,
            // whose binding is stored at index 4.
            sIncludes = new ViewDataBinding.IncludedLayouts(8);
            sIncludes.setIncludes(0, 
                new String[] {"item_mmdiscussion"},
                new int[] {4},
                new int[] { R.layout.item_mmdiscussion });

        // newest_txt, diver and hotest_txt have no expressions and are found by id at indexes 5 to
        // 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newest_txt, 5);
        sViewsWithIds.put(R.id.diver, 6);
        sViewsWithIds.put(R.id.hotest_txt, 7);
    }
    @NonNull
    public final View diver;
    @NonNull
    public final TextView hotestTxt;
    /**
     * Binding of the included item layout. It is registered as a contained binding, so its
     * lifecycle follows this one.
     */
    @Nullable
    private final ItemMmdiscussionBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final AspectConvenientBanner mboundView2;
    @NonNull
    public final TextView newestTxt;
    @NonNull
    public final AppTextView totalTxt;
    /**
     * Bitmask of pending work: 0x1 for the detail, 0x2 for the count and 0x4 for a full refresh.
     * It is guarded by synchronized(this).
     */
    private long mDirtyFlags;
    public HeadMmDiscussionDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.diver = (View) bindings[6];
        this.hotestTxt = (TextView) bindings[7];
        this.mboundView0 = (ItemMmdiscussionBinding) bindings[4];
        // Records this binding as the child's parent.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AspectConvenientBanner) bindings[2];
        this.mboundView2.setTag("19");
        this.newestTxt = (TextView) bindings[5];
        this.totalTxt = (AppTextView) bindings[3];
        this.totalTxt.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // A full refresh also invalidates the child, so the included layout is redrawn along with
        // the header.
        synchronized(this) {
                this.mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if either this binding's flags or the child's flags are non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Id 28 goes to the detail and id 22 to the count. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            this.setDiscussionDetail((com.ci123.recons.vo.remind.DiscussionDetail) variable);
        }
        else if (22 == variableId) {
            this.setCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Nullable
    private com.ci123.recons.vo.remind.DiscussionDetail discussionDetail;
    /**
     * Sets bit 0x1, which drives the child, the vote container and the banner.
     */
    public void setDiscussionDetail(@Nullable com.ci123.recons.vo.remind.DiscussionDetail discussionDetail) {
        this.discussionDetail = discussionDetail;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.remind.DiscussionDetail getDiscussionDetail() {
        return this.discussionDetail;
    }
    @Nullable
    private String count;
    /**
     * Sets bit 0x2, which drives only the total label.
     */
    public void setCount(@Nullable String count) {
        this.count = count;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public String getCount() {
        return this.count;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String total = null;
        com.ci123.recons.vo.remind.DiscussionDetail discussionDetail = null;
        java.lang.String countjava = null;
        java.util.List<com.ci123.pregnancy.ad.AdEntity> mboundView2discussionDetailAds = null;
        // The flags are read and cleared under the lock, so a setter called during this pass sets
        // a new bit and causes another pass.
        synchronized(this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
        }
        discussionDetail = this.discussionDetail;
        countjava = this.count;

        if ((( dirtyFlags & 0x5L) != 0)) {


            // A null detail leaves ads null, and that null is what loopAd receives.
            if (discussionDetail != null) {
                // read discussionDetail.ads
                mboundView2discussionDetailAds = discussionDetail.ads;
            }
        }
        // The count is the format argument of label_experience; only a change in bit 0x2 or 0x4
        // rebuilds it.
        if ((( dirtyFlags & 0x6L) != 0)) {


                // read @string/label_experience
                total = totalTxt.getResources().getString(R.string.label_experience, countjava);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The child receives the detail, null included, and marks its own flags dirty.
            this.mboundView0.setDiscussion(discussionDetail);
            com.ci123.recons.binding.BindingAdapters.vote(this.mboundView1, discussionDetail);
            com.ci123.recons.binding.BindingAdapters.loopAd(this.mboundView2, mboundView2discussionDetailAds);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.totalTxt, total);
        }
        // Runs the child's pending bindings now, after setDiscussion above, so the included views
        // show the new detail within this same pass.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static HeadMmDiscussionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadMmDiscussionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HeadMmDiscussionDetailBinding>inflate(inflater, R.layout.head_mm_discussion_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeadMmDiscussionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadMmDiscussionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.head_mm_discussion_detail, null, false), bindingComponent);
    }
    @NonNull
    public static HeadMmDiscussionDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadMmDiscussionDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. Any other view fails here with a
        // RuntimeException.
        if (!"layout/head_mm_discussion_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadMmDiscussionDetailBinding(bindingComponent, view);
    }
   
}
