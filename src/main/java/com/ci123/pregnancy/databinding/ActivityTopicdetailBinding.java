/*
 * Holds the views of the topic detail screen and copies a TopicBriefEntity and a list of topic
 * experts into them. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views tied to
 * the bits that are set. The constructor maps the inflated view tree into the view fields and then
 * calls invalidateAll, so the first pass also runs the banner height step. The static inflate and
 * bind methods create instances, and bind first checks the root view's layout tag.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;
import com.ci123.recons.vo.topic.TopicBriefEntity;

import java.util.List;

public class ActivityTopicdetailBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 15 of the array built in the constructor; slots 0 to 8 are also
     * read there, and those views have their tags cleared.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 9);
        sViewsWithIds.put(R.id.llayout_banner, 10);
        sViewsWithIds.put(R.id.star_layout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tabs, 13);
        sViewsWithIds.put(R.id.vp, 14);
        sViewsWithIds.put(R.id.rlayout_join, 15);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appbarLayout;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.ImageView imgCover;
    @NonNull
    public final android.widget.ImageView imgPoster;
    @NonNull
    public final android.widget.LinearLayout llayoutBanner;
    @NonNull
    private final com.ci123.common.flashy.AppTextView txtDescription;
    @NonNull
    private final android.widget.LinearLayout llayoutExperts;
    @NonNull
    public final android.widget.RelativeLayout rlayoutJoin;
    @NonNull
    public final android.widget.RelativeLayout rlayoutPosterContainer;
    @NonNull
    public final android.widget.LinearLayout starLayout;
    @NonNull
    public final android.support.design.widget.TabLayout tabs;
    @NonNull
    public final com.ci123.common.flashy.AppToolBar toolbar;
    @NonNull
    public final com.ci123.common.flashy.AppTextView txtTitle;
    @NonNull
    public final com.ci123.common.flashy.AppTextView txtTotalnum;
    @NonNull
    public final android.support.v4.view.ViewPager vp;
    // variables
    @Nullable
    private TopicBriefEntity mTopicBrief;
    @Nullable
    private List mTopicExperts;

    public ActivityTopicdetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the count of observable fields tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // 16 slots, indices 0 to 15, one for each view field below; each cast must match the view
        // type in activity_topicdetail.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.appbarLayout = (android.support.design.widget.AppBarLayout) bindings[9];
        this.collapsingToolbarLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbarLayout.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.imgCover = (android.widget.ImageView) bindings[7];
        this.imgCover.setTag(null);
        this.imgPoster = (android.widget.ImageView) bindings[3];
        this.imgPoster.setTag(null);
        this.llayoutBanner = (android.widget.LinearLayout) bindings[10];
        this.txtDescription = (com.ci123.common.flashy.AppTextView) bindings[6];
        this.txtDescription.setTag(null);
        this.llayoutExperts = (android.widget.LinearLayout) bindings[8];
        this.llayoutExperts.setTag(null);
        this.rlayoutJoin = (android.widget.RelativeLayout) bindings[15];
        this.rlayoutPosterContainer = (android.widget.RelativeLayout) bindings[2];
        this.rlayoutPosterContainer.setTag(null);
        this.starLayout = (android.widget.LinearLayout) bindings[11];
        this.tabs = (android.support.design.widget.TabLayout) bindings[13];
        this.toolbar = (com.ci123.common.flashy.AppToolBar) bindings[12];
        this.txtTitle = (com.ci123.common.flashy.AppTextView) bindings[4];
        this.txtTitle.setTag(null);
        this.txtTotalnum = (com.ci123.common.flashy.AppTextView) bindings[5];
        this.txtTotalnum.setTag(null);
        this.vp = (android.support.v4.view.ViewPager) bindings[14];
        // Runs after every field is assigned, so the first rebind requested by invalidateAll never
        // sees a null view field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, the bit with no variable. Because 0x4 overlaps both the 0x6 and
                // 0x5 masks, a full invalidation refreshes every bound view and also reruns the
                // banner height step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen;
            // returns true while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any ID other than these two stores nothing and returns false.
        if (85 == variableId) {
            setTopicExperts((List) variable);
        }
        else if (83 == variableId) {
            setTopicBrief((TopicBriefEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicExperts(@Nullable List TopicExperts) {
        // The value is stored before the bit is set, so a pass that sees bit 0x1 reads the new
        // list; only the flag update is locked.
        this.mTopicExperts = TopicExperts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same ID that setVariable maps to this setter.
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Nullable
    public List getTopicExperts() {
        return mTopicExperts;
    }

    public void setTopicBrief(@Nullable TopicBriefEntity TopicBrief) {
        // Sets bit 0x2, which only the 0x6 mask in executeBindings checks, so a new brief never
        // reruns the experts adapter.
        this.mTopicBrief = TopicBrief;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Nullable
    public TopicBriefEntity getTopicBrief() {
        return mTopicBrief;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under one lock; a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicBriefTxtTotalnumJavaLangStringValueOfTopicBriefGetTotalJavaLangStringTxtTotalnumAGetResourcesGetStringRComi20891 = null;
        int topicBriefGetTotal = 0;
        // Each variable is read once into a local, so every view in one pass uses the same value
        // even if a setter runs mid-pass.
        java.util.List topicExperts = mTopicExperts;
        boolean javaLangObjectNullMTopicBrief = false;
        java.lang.String topicBriefGetTitle = null;
        java.lang.String topicBriefGetImg = null;
        java.lang.String topicBriefGetDescription = null;
        com.ci123.recons.vo.topic.TopicBriefEntity topicBrief = mTopicBrief;

        // Example: after setTopicBrief only, the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // brief views refresh. After setTopicExperts only, the flags are 0x1, and 0x1 & 0x6 is 0,
        // so they are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read TopicBrief != null
                    javaLangObjectNullMTopicBrief = (topicBrief) != (null);

            // With a null brief, the title, image and description stay null and the total stays 0,
            // so the count text becomes "0" followed by the topic_joinnum string. A total of 12
            // gives "12" followed by that string.
            if (javaLangObjectNullMTopicBrief) {
                    // read TopicBrief.Title
                    topicBriefGetTitle = topicBrief.getTitle();
                    // read TopicBrief.Total
                    topicBriefGetTotal = topicBrief.getTotal();
                    // read TopicBrief.Img
                    topicBriefGetImg = topicBrief.getImg();
                    // read TopicBrief.Description
                    topicBriefGetDescription = topicBrief.getDescription();
            }


                // read (String.valueOf(TopicBrief.Total))
                topicBriefTxtTotalnumJavaLangStringValueOfTopicBriefGetTotalJavaLangStringTxtTotalnumAGetResourcesGetStringRComi20891 = (java.lang.String.valueOf(topicBriefGetTotal)) + (txtTotalnum.getResources().getString(R.string.topic_joinnum));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same title goes to both the collapsing toolbar and txtTitle.
            this.collapsingToolbarLayout.setTitle(topicBriefGetTitle);
            // One image URL feeds two adapters: topicShade on the cover and glideUrl on the
            // poster.
            com.ci123.recons.binding.BindingAdapters.topicShade(this.imgCover, topicBriefGetImg);
            com.ci123.recons.binding.BindingAdapters.glideUrl(this.imgPoster, topicBriefGetImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, topicBriefGetDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, topicBriefGetTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalnum, topicBriefTxtTotalnumJavaLangStringValueOfTopicBriefGetTotalJavaLangStringTxtTotalnumAGetResourcesGetStringRComi20891);
        }
        // Mask 0x5 covers a new experts list (0x1) or a full invalidation (0x4). A new brief alone
        // (0x2) leaves the experts layout untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ci123.recons.binding.BindingAdapters.topicExperts(this.llayoutExperts, topicExperts);
        }
        // Only invalidateAll sets bit 0x4, so the banner height is applied on the first pass and
        // after each full invalidation, and never after a setter alone.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ci123.recons.binding.BindingAdapters.topicBannerHeight(this.rlayoutPosterContainer, 0.44);
        }
    }

    @NonNull
    public static ActivityTopicdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopicdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The binding component is passed through to DataBindingUtil, which decides which binding
        // class to build for this layout.
        return (ActivityTopicdetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_topicdetail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTopicdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopicdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_topicdetail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTopicdetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopicdetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one whose tag was already cleared, fails here with its
        // tag in the message.
        if (!"layout/activity_topicdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTopicdetailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicExperts
        flag 1 (0x2L): topicBrief
        flag 2 (0x4L): null
    flag mapping end*/
}
