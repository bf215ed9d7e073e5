/*
 * Ties a coordinator-based screen layout to one bindable value, a list of ad entries shown in its
 * banner. Construction maps twelve views, from the layout or the ones with ids, into final fields
 * and then marks everything dirty. setAdEntities or setVariable stores the list, sets a dirty bit
 * and asks for a rebind. executeBindings later reads and clears those bits under the object lock
 * and passes the list to BindingAdapters.loopAd. The static inflate and bind methods are the entry
 * points, and bind rejects any view whose root tag is not this layout's tag.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.fragment.bbs.RepairRepeatIdViewPager;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.widget.AspectConvenientBanner;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.List;

public class ReconsFragmentCommunityHomeBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array (slots 2–11); slots 0 and 1 have no id
     * here and are found through their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_app_bar, 2);
        sViewsWithIds.put(R.id.layout_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_message, 5);
        sViewsWithIds.put(R.id.layout_tab, 6);
        sViewsWithIds.put(R.id.iv_menu, 7);
        sViewsWithIds.put(R.id.layout_search, 8);
        sViewsWithIds.put(R.id.img_search_small, 9);
        sViewsWithIds.put(R.id.pager, 10);
        sViewsWithIds.put(R.id.fab_posts, 11);
    }
    @NonNull
    public final FloatingActionButton fabPosts;
    @NonNull
    public final ImageView imgSearchSmall;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final ImageView ivMessage;
    @NonNull
    public final AppBarLayout layoutAppBar;
    @NonNull
    public final CollapsingToolbarLayout layoutBar;
    @NonNull
    public final RelativeLayout layoutSearch;
    @NonNull
    public final SlidingTabLayout layoutTab;
    @NonNull
    private final CoordinatorLayout boundCoordinator;
    @NonNull
    private final AspectConvenientBanner boundBanner;
    @NonNull
    public final RepairRepeatIdViewPager pager;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Bit 0x1 means adEntities changed and 0x2 means a full rebind; the start value -1 sets every
     * bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private List mAdEntities;

    public ReconsFragmentCommunityHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so no field listeners are ever registered and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0);
        // Walks the view tree under root and fills 12 slots, one per view this class keeps.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.fabPosts = (FloatingActionButton) bindings[11];
        this.imgSearchSmall = (ImageView) bindings[9];
        this.ivMenu = (ImageView) bindings[7];
        this.ivMessage = (ImageView) bindings[5];
        this.layoutAppBar = (AppBarLayout) bindings[2];
        this.layoutBar = (CollapsingToolbarLayout) bindings[3];
        this.layoutSearch = (RelativeLayout) bindings[8];
        this.layoutTab = (SlidingTabLayout) bindings[6];
        this.boundCoordinator = (CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, leaving it free for setRootTag
        // below.
        this.boundCoordinator.setTag(null);
        this.boundBanner = (AspectConvenientBanner) bindings[1];
        this.boundBanner.setTag("2");
        this.pager = (RepairRepeatIdViewPager) bindings[10];
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        // Schedules the first pass so the banner gets loopAd even if no list is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is folded into the full-rebind
                // bit; the 0x3 mask in executeBindings covers both.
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
        // Variable id 1 is adEntities; a non-List value fails the cast here, and any other id
        // returns false so callers can tell it was not taken.
        if (1 == variableId) {
            setAdEntities((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdEntities(@Nullable List adEntities) {
        this.mAdEntities = adEntities;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then asks for a rebind that will run executeBindings
        // with the new list.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public List getAdEntities() {
        return mAdEntities;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits together means a setter running during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List adEntities = mAdEntities;
        // Example: after setAdEntities the bits are 0x1, and 0x1 & 0x3 is nonzero, so loopAd runs;
        // after invalidateAll, 0x2 also passes and loopAd gets the current list, which may be
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.loopAd(this.boundBanner, adEntities);
        }
    }
    @NonNull
    public static ReconsFragmentCommunityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsFragmentCommunityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReconsFragmentCommunityHomeBinding)DataBindingUtil.<ReconsFragmentCommunityHomeBinding>inflate(inflater, com.ci123.pregnancy.R.layout.recons_fragment_community_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsFragmentCommunityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsFragmentCommunityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the result
        // directly.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.recons_fragment_community_home, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsFragmentCommunityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsFragmentCommunityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag can be bound; anything else throws before
        // construction.
        if (!"layout/recons_fragment_community_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsFragmentCommunityHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): adEntities
        flag 1 (0x2L): null
    flag mapping end*/
}
