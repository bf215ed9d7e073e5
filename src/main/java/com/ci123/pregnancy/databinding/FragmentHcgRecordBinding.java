/*
 * Wraps the fragment_hcg_record layout's root view, holding typed references to its header, arrow
 * buttons, ViewPager, bottom bar and three action TextViews. The three action views get fixed
 * shape backgrounds from BindingAdapters.diyShape. The constructor maps thirteen views in one
 * mapBindings call, then invalidateAll sets the single dirty bit and requests a rebind.
 * executeBindings reads and clears that bit under the object lock before styling. No variables or
 * observed fields are involved, so the shapes are applied again only after another invalidateAll.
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

import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;

public class FragmentHcgRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns id-based views to slots 4 to 12; slots 1 to 3 (tvEdit, tvToQuestion, tvSaveToAlbum)
     * and slot 0 (the root) have no entry and are the views whose tags the constructor resets.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.tv_check_date, 5);
        sViewsWithIds.put(R.id.tv_preg_check_week, 6);
        sViewsWithIds.put(R.id.fl_left, 7);
        sViewsWithIds.put(R.id.iv_left, 8);
        sViewsWithIds.put(R.id.fl_right, 9);
        sViewsWithIds.put(R.id.iv_right, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
    }
    /**
     * Every bit is set at first; only bit 0 matters to executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout clHeader;
    @NonNull
    public final android.widget.FrameLayout flLeft;
    @NonNull
    public final android.widget.FrameLayout flRight;
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCheckDate;
    @NonNull
    public final android.widget.TextView tvEdit;
    @NonNull
    public final android.widget.TextView tvPregCheckWeek;
    @NonNull
    public final android.widget.TextView tvSaveToAlbum;
    @NonNull
    public final android.widget.TextView tvToQuestion;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    public FragmentHcgRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots hold indices 0 to 12, the top one being R.id.ll_bottom at 12, cast to llBottom.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.clHeader = (android.support.constraint.ConstraintLayout) bindings[4];
        this.flLeft = (android.widget.FrameLayout) bindings[7];
        this.flRight = (android.widget.FrameLayout) bindings[9];
        this.ivLeft = (android.widget.ImageView) bindings[8];
        this.ivRight = (android.widget.ImageView) bindings[10];
        this.llBottom = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCheckDate = (android.widget.TextView) bindings[5];
        // tvEdit, tvToQuestion and tvSaveToAlbum fill slots 1 to 3 outside the id table, and they
        // are exactly the views styled in executeBindings.
        this.tvEdit = (android.widget.TextView) bindings[1];
        this.tvEdit.setTag(null);
        this.tvPregCheckWeek = (android.widget.TextView) bindings[6];
        this.tvSaveToAlbum = (android.widget.TextView) bindings[3];
        this.tvSaveToAlbum.setTag(null);
        this.tvToQuestion = (android.widget.TextView) bindings[2];
        this.tvToQuestion.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[11];
        setRootTag(root);
        // Runs after every field is assigned so the scheduled pass finds the three action views
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll, false once a binding pass has zeroed the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can mark the layout dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them inside one lock keeps an invalidateAll from
            // another thread for the following pass. Example: flags 0x1 give local 0x1 and field
            // 0, so all three shapes are drawn; with no further invalidation the next pass reads 0
            // and draws nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The shape strings go to the adapter as literals; tvEdit and tvToQuestion receive the
            // same one, and tvSaveToAlbum receives a different one.
            BindingAdapters.diyShape(this.tvEdit, "#65c4aa,#ffffff,19,1");
            BindingAdapters.diyShape(this.tvSaveToAlbum, "#65c4aa,#65c4aa,19,1");
            BindingAdapters.diyShape(this.tvToQuestion, "#65c4aa,#ffffff,19,1");
        }
    }
    @NonNull
    public static FragmentHcgRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHcgRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation into root, attaching only when asked, and returns the
        // binding cast to this class.
        return (FragmentHcgRecordBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_hcg_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHcgRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHcgRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then lets bind verify the root tag.
        return bind(inflater.inflate(R.layout.fragment_hcg_record, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHcgRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHcgRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's marker, including a null tag, causes a
        // RuntimeException that reports the tag found.
        if (!"layout/fragment_hcg_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHcgRecordBinding(bindingComponent, view);
    }
}
