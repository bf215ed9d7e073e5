/*
 * Wraps the view tree of the contraction_activity_record layout, exposing cards, text views, a
 * toolbar, a RecyclerView, a Chronometer and a ContractionButton as typed fields. An inflate or
 * bind call checks the root's tag, then the constructor fills a 22-slot array through mapBindings
 * and casts each field from it. The layout holds no variables. Its only binding work is in
 * executeBindings, which passes one fixed shape string to BindingAdapters.diyShape for two text
 * views whenever flag 0 is set. invalidateAll sets that flag and requestRebind schedules the pass,
 * so the shape is reapplied once per invalidation.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;

public class ContractionActivityRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views matched by id fill slots 3 to 21. Slots 0, 1 and 2 are absent because the root,
        // tvAnswerDoctor and tvIllustration are reached through tags that the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_history, 4);
        sViewsWithIds.put(R.id.tv_begin_time, 5);
        sViewsWithIds.put(R.id.tv_continue_time, 6);
        sViewsWithIds.put(R.id.tv_interval_time, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.tv_no_data, 9);
        sViewsWithIds.put(R.id.tv_recently, 10);
        sViewsWithIds.put(R.id.card_view_times, 11);
        sViewsWithIds.put(R.id.tv_contraction_times, 12);
        sViewsWithIds.put(R.id.card_view_average_time, 13);
        sViewsWithIds.put(R.id.tv_contraction_insist_time, 14);
        sViewsWithIds.put(R.id.card_view_interval, 15);
        sViewsWithIds.put(R.id.tv_contraction_interval, 16);
        sViewsWithIds.put(R.id.card_view_advice, 17);
        sViewsWithIds.put(R.id.tv_tip, 18);
        sViewsWithIds.put(R.id.contraction_button, 19);
        sViewsWithIds.put(R.id.chronometer, 20);
        sViewsWithIds.put(R.id.tv_single_click_begin, 21);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardViewAdvice;
    @NonNull
    public final android.support.v7.widget.CardView cardViewAverageTime;
    @NonNull
    public final android.support.v7.widget.CardView cardViewInterval;
    @NonNull
    public final android.support.v7.widget.CardView cardViewTimes;
    @NonNull
    public final android.widget.Chronometer chronometer;
    @NonNull
    public final com.ci123.kotlin.widget.ContractionButton contractionButton;
    /**
     * This root view sits in slot 0 and is kept private; callers reach it through getRoot.
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * One of the two views styled in executeBindings; together with tvIllustration it holds slots
     * 1 and 2.
     */
    @NonNull
    public final android.widget.TextView tvAnswerDoctor;
    @NonNull
    public final android.widget.TextView tvBeginTime;
    @NonNull
    public final android.widget.TextView tvContinueTime;
    @NonNull
    public final android.widget.TextView tvContractionInsistTime;
    @NonNull
    public final android.widget.TextView tvContractionInterval;
    @NonNull
    public final android.widget.TextView tvContractionTimes;
    @NonNull
    public final android.widget.TextView tvHistory;
    @NonNull
    public final android.widget.TextView tvIllustration;
    @NonNull
    public final android.widget.TextView tvIntervalTime;
    @NonNull
    public final android.widget.TextView tvNoData;
    @NonNull
    public final android.widget.TextView tvRecently;
    @NonNull
    public final android.widget.TextView tvSingleClickBegin;
    @NonNull
    public final android.widget.TextView tvTip;

    public ContractionActivityRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 22 slots, from index 0 up to the highest mapped slot, 21. A cast below that points
        // at the wrong slot gives its field the wrong view or throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.cardViewAdvice = (android.support.v7.widget.CardView) bindings[17];
        this.cardViewAverageTime = (android.support.v7.widget.CardView) bindings[13];
        this.cardViewInterval = (android.support.v7.widget.CardView) bindings[15];
        this.cardViewTimes = (android.support.v7.widget.CardView) bindings[11];
        this.chronometer = (android.widget.Chronometer) bindings[20];
        this.contractionButton = (com.ci123.kotlin.widget.ContractionButton) bindings[19];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.tvAnswerDoctor = (android.widget.TextView) bindings[1];
        // Clears the tag used to find this view. The root, this view and tvIllustration are the
        // only tagged views here.
        this.tvAnswerDoctor.setTag(null);
        this.tvBeginTime = (android.widget.TextView) bindings[5];
        this.tvContinueTime = (android.widget.TextView) bindings[6];
        this.tvContractionInsistTime = (android.widget.TextView) bindings[14];
        this.tvContractionInterval = (android.widget.TextView) bindings[16];
        this.tvContractionTimes = (android.widget.TextView) bindings[12];
        this.tvHistory = (android.widget.TextView) bindings[4];
        this.tvIllustration = (android.widget.TextView) bindings[2];
        this.tvIllustration.setTag(null);
        this.tvIntervalTime = (android.widget.TextView) bindings[7];
        this.tvNoData = (android.widget.TextView) bindings[9];
        this.tvRecently = (android.widget.TextView) bindings[10];
        this.tvSingleClickBegin = (android.widget.TextView) bindings[21];
        this.tvTip = (android.widget.TextView) bindings[18];
        setRootTag(root);
        // Leaves flag 0 set and schedules a pass, so the shape is applied on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits already set with flag 0, the only flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because the field
            // starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        synchronized(this) {
            // Copying and clearing under the lock means a later invalidateAll can set flag 0 again
            // without that change being lost to this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so 0x1 & 0x1 is nonzero and both views
        // are styled, after which the flags are 0. A second pass without invalidateAll reads 0 and
        // skips the calls. The initial all-ones value also passes this test.
        if ((dirtyFlags & 0x1L) != 0) {
            // Both views receive the same literal string, so any change to their look has to be
            // made in both calls.
            com.ci123.recons.binding.BindingAdapters.diyShape(this.tvAnswerDoctor, "#65C4AA,#65C4AA,25,25");
            com.ci123.recons.binding.BindingAdapters.diyShape(this.tvIllustration, "#65C4AA,#65C4AA,25,25");
        }
    }

    @NonNull
    public static ContractionActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContractionActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the new
        // root's tag.
        return bind(inflater.inflate(R.layout.contraction_activity_record, null, false), bindingComponent);
    }
    @NonNull
    public static ContractionActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContractionActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContractionActivityRecordBinding>inflate(inflater, R.layout.contraction_activity_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContractionActivityRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContractionActivityRecordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with exactly this string. Any other tag, a null one included,
        // throws a RuntimeException that reports the tag found.
        if (!"layout/contraction_activity_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContractionActivityRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    // base fields
    private long mDirtyFlags = 0xffffffffffffffffL;
}
