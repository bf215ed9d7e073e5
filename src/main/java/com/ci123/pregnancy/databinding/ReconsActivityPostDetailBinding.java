/*
 * Exposes the post-detail layout's views as typed final fields and declares no data variables. The
 * constructor walks the inflated tree once, collecting the root and ten id-tagged views into an
 * eleven-slot array, and casts each slot into its field. The static inflate and bind factories
 * either go through DataBindingUtil or check the root's layout tag before constructing. A single
 * dirty flag only tracks whether a binding pass is pending, and executeBindings clears it without
 * setting any view property.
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

public class ReconsActivityPostDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no child bindings to
     * create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array. Slot 0 is reserved for
        // the root, so ids fill slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_post_detail, 1);
        sViewsWithIds.put(R.id.rg_comment, 2);
        sViewsWithIds.put(R.id.rg_comment_newest, 3);
        sViewsWithIds.put(R.id.rg_comment_earliest, 4);
        sViewsWithIds.put(R.id.rg_comment_master, 5);
        sViewsWithIds.put(R.id.loading_layout, 6);
        sViewsWithIds.put(R.id.layout_body, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.bll_post_detail, 10);
    }
    // views
    @NonNull
    public final com.ci123.recons.widget.footer.ui.view.BottomLinearLayout bllPostDetail;
    @NonNull
    public final android.widget.RelativeLayout layoutBody;
    @NonNull
    public final com.weavey.loading.lib.LoadingLayout loadingLayout;
    @NonNull
    private final cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RadioGroup rgComment;
    @NonNull
    public final android.widget.RadioButton rgCommentEarliest;
    @NonNull
    public final android.widget.RadioButton rgCommentMaster;
    @NonNull
    public final android.widget.RadioButton rgCommentNewest;
    @NonNull
    public final com.ci123.common.flashy.AppToolBar tbPostDetail;

    public ReconsActivityPostDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed local fields. Nothing is observed, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        // The 11 is the root plus ten ids. Each index below must equal the slot given in
        // sViewsWithIds, or the cast fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bllPostDetail = (com.ci123.recons.widget.footer.ui.view.BottomLinearLayout) bindings[10];
        this.layoutBody = (android.widget.RelativeLayout) bindings[7];
        this.loadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[6];
        this.mboundView0 = (cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout) bindings[0];
        // Clears the layout-marker tag that bind checked; setRootTag then stores this binding on
        // the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8];
        this.rgComment = (android.widget.RadioGroup) bindings[2];
        this.rgCommentEarliest = (android.widget.RadioButton) bindings[4];
        this.rgCommentMaster = (android.widget.RadioButton) bindings[5];
        this.rgCommentNewest = (android.widget.RadioButton) bindings[3];
        this.tbPostDetail = (com.ci123.common.flashy.AppToolBar) bindings[1];
        setRootTag(root);
        // Marks everything dirty so the first binding pass is scheduled as soon as the binding
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 is defined (mapped to null in the flag table), so this resets the
                // flags to exactly that bit rather than OR-ing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings uses to clear them, so it
            // cannot see a half-finished swap.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value without storing anything; no variable slots are
        // defined here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads the flags and resets them to zero under the lock, so hasPendingBindings returns
        // false afterwards. No view is updated from the value read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ReconsActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil resolving recons_activity_post_detail to this
        // binding class.
        return (ReconsActivityPostDetailBinding) DataBindingUtil.inflate(inflater, R.layout.recons_activity_post_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReconsActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached (null parent, not attached), then goes through bind so the layout tag
        // is checked the same way as for an existing view.
        return bind(inflater.inflate(R.layout.recons_activity_post_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ReconsActivityPostDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsActivityPostDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal is on the left of equals, so a null tag fails the check and throws instead
        // of causing a NullPointerException; the message includes the tag that was found.
        if (!"layout/recons_activity_post_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsActivityPostDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
