/*
 * Holds one typed reference to each view of the fragment_hcg_record_viewpager_item layout, so
 * callers can reach them without looking each one up again. Each static inflate method, and bind
 * on an already inflated root, leads to the constructor, which walks the view tree once and fills
 * every field from the resulting array. The layout has no bound values, so the dirty flags only
 * record whether a rebind was requested, and executeBindings clears them without writing to any
 * view.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.yq.common.ui.IndicatorView;
import com.ci123.yq.common.ui.IndicatorViewWithThree;

public class FragmentHcgRecordViewpagerItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout clHcgReference;
    @NonNull
    public final ConstraintLayout clIncrease;
    @NonNull
    public final IndicatorViewWithThree indicatorViewHcg;
    @NonNull
    public final IndicatorView indicatorViewProgesterone;
    @NonNull
    public final ImageView ivReference;
    @NonNull
    public final LinearLayout llRemark;
    /**
     * The root of the layout, kept private; callers reach it through getRoot().
     */
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    public final TextView tvAnalyseResult;
    @NonNull
    public final TextView tvAnalyseResultTitle;
    @NonNull
    public final TextView tvHcg;
    @NonNull
    public final TextView tvHcgIncrease;
    @NonNull
    public final TextView tvHcgIncreaseNumber;
    @NonNull
    public final TextView tvHcgIncreaseStatus;
    @NonNull
    public final TextView tvHcgTitle;
    @NonNull
    public final TextView tvProgesterone;
    @NonNull
    public final TextView tvProgesteroneNoRecord;
    @NonNull
    public final TextView tvProgesteroneNumber;
    @NonNull
    public final TextView tvProgesteroneStatus;
    @NonNull
    public final TextView tvReferenceTitle;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvRemarkContent;
    @NonNull
    public final View viewDivider1;
    @NonNull
    public final View viewDivider2;
    @NonNull
    public final View viewDivider3;
    @NonNull
    public final View viewDivider4;
    /**
     * Bit set of pending changes; any nonzero value means a rebind is pending, and every read or
     * write happens while synchronized on this binding.
     */
    private long mDirtyFlags;

    public FragmentHcgRecordViewpagerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set so the binding counts as dirty until invalidateAll below
        // narrows the flags to 1.
        this.mDirtyFlags = -1L;
        // Walks root once and returns 26 slots: the root at 0 plus one slot per entry in
        // sViewsWithIds; each cast below must match the view class used in the layout, or it
        // throws ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.cardView = (CardView) (((CardView) bindings[1]));
        this.clHcgReference = (ConstraintLayout) (((ConstraintLayout) bindings[5]));
        this.clIncrease = (ConstraintLayout) (((ConstraintLayout) bindings[8]));
        this.indicatorViewHcg = (IndicatorViewWithThree) (((IndicatorViewWithThree) bindings[12]));
        this.indicatorViewProgesterone = (IndicatorView) (((IndicatorView) bindings[18]));
        this.ivReference = (ImageView) (((ImageView) bindings[7]));
        this.llRemark = (LinearLayout) (((LinearLayout) bindings[22]));
        this.scrollView = (NestedScrollView) (((NestedScrollView) bindings[0]));
        // Clears the root's layout marker tag once mapping is done, so calling bind again on this
        // same root fails its tag check.
        this.scrollView.setTag((Object) null);
        this.tvAnalyseResult = (TextView) (((TextView) bindings[21]));
        this.tvAnalyseResultTitle = (TextView) (((TextView) bindings[20]));
        this.tvHcg = (TextView) (((TextView) bindings[3]));
        this.tvHcgIncrease = (TextView) (((TextView) bindings[9]));
        this.tvHcgIncreaseNumber = (TextView) (((TextView) bindings[11]));
        this.tvHcgIncreaseStatus = (TextView) (((TextView) bindings[10]));
        this.tvHcgTitle = (TextView) (((TextView) bindings[2]));
        this.tvProgesterone = (TextView) (((TextView) bindings[14]));
        this.tvProgesteroneNoRecord = (TextView) (((TextView) bindings[16]));
        this.tvProgesteroneNumber = (TextView) (((TextView) bindings[17]));
        this.tvProgesteroneStatus = (TextView) (((TextView) bindings[15]));
        this.tvReferenceTitle = (TextView) (((TextView) bindings[6]));
        this.tvRemark = (TextView) (((TextView) bindings[24]));
        this.tvRemarkContent = (TextView) (((TextView) bindings[25]));
        this.viewDivider1 = (View) (((View) bindings[4]));
        this.viewDivider2 = (View) (((View) bindings[13]));
        this.viewDivider3 = (View) (((View) bindings[19]));
        this.viewDivider4 = (View) (((View) bindings[23]));
        // Stores this binding on the root so DataBindingUtil.getBinding can later find it from the
        // view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than OR-ing them; with no variables, 1 is the only bit
            // in use.
            this.mDirtyFlags = 1L;
        }

        // Called outside the lock; the base class schedules executeBindings.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has reset the flags to 0.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Reads and clears the flags under the lock, so hasPendingBindings returns false
        // afterwards; there are no values to push into the views.
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentHcgRecordViewpagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHcgRecordViewpagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate applies layout params from root, attaches the view when
        // attachToRoot is true, and returns the binding created for this layout.
        return (FragmentHcgRecordViewpagerItemBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_hcg_record_viewpager_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHcgRecordViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHcgRecordViewpagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so layout params that depend on a parent
        // are not applied, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_hcg_record_viewpager_item, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHcgRecordViewpagerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHcgRecordViewpagerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the layout's root carries this marker tag; a child view, a view from another
        // layout, or a root whose tag was already cleared makes this throw, with the tag that was
        // found in the message.
        if (!"layout/fragment_hcg_record_viewpager_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentHcgRecordViewpagerItemBinding(bindingComponent, view);
        }
    }

    static {
        // For example, R.id.tv_hcg maps to 3, so the constructor casts bindings[3] to TextView and
        // stores it in tvHcg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.tv_hcg_title, 2);
        sViewsWithIds.put(R.id.tv_hcg, 3);
        sViewsWithIds.put(R.id.view_divider1, 4);
        sViewsWithIds.put(R.id.cl_hcg_reference, 5);
        sViewsWithIds.put(R.id.tv_reference_title, 6);
        sViewsWithIds.put(R.id.iv_reference, 7);
        sViewsWithIds.put(R.id.cl_increase, 8);
        sViewsWithIds.put(R.id.tv_hcg_increase, 9);
        sViewsWithIds.put(R.id.tv_hcg_increase_status, 10);
        sViewsWithIds.put(R.id.tv_hcg_increase_number, 11);
        sViewsWithIds.put(R.id.indicator_view_hcg, 12);
        sViewsWithIds.put(R.id.view_divider2, 13);
        sViewsWithIds.put(R.id.tv_progesterone, 14);
        sViewsWithIds.put(R.id.tv_progesterone_status, 15);
        sViewsWithIds.put(R.id.tv_progesterone_no_record, 16);
        sViewsWithIds.put(R.id.tv_progesterone_number, 17);
        sViewsWithIds.put(R.id.indicator_view_progesterone, 18);
        sViewsWithIds.put(R.id.view_divider3, 19);
        sViewsWithIds.put(R.id.tv_analyse_result_title, 20);
        sViewsWithIds.put(R.id.tv_analyse_result, 21);
        sViewsWithIds.put(R.id.ll_remark, 22);
        sViewsWithIds.put(R.id.view_divider4, 23);
        sViewsWithIds.put(R.id.tv_remark, 24);
        sViewsWithIds.put(R.id.tv_remark_content, 25);
    }
}
