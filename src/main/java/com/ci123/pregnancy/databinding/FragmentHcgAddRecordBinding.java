/*
 * Wraps the fragment_hcg_add_record layout's root view, exposing its edit fields, labels, dividers
 * and save button as typed fields, and gives the save button a fixed linear-gradient background.
 * The constructor resolves all eighteen views from one mapBindings call, tags the root and calls
 * invalidateAll to mark its single dirty bit and request a rebind. On the next executeBindings the
 * bit is consumed under the lock and KotlinBindingAdapters.diyLinearGradientShape styles tvSave.
 * No variables or observable fields feed the binding, so the gradient is applied again only after
 * another invalidateAll.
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

import com.ci123.kotlin.binding.KotlinBindingAdapters;
import com.ci123.pregnancy.R;

public class FragmentHcgAddRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings covering slots 2 to 17; slots 0 (the root FrameLayout) and
     * 1 (tvSave) have no entry and are the two views whose tags get cleared.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_check_date_title, 2);
        sViewsWithIds.put(R.id.tv_check_date, 3);
        sViewsWithIds.put(R.id.view_divider1, 4);
        sViewsWithIds.put(R.id.tv_preg_week_title, 5);
        sViewsWithIds.put(R.id.tv_preg_week, 6);
        sViewsWithIds.put(R.id.tv_modify_preg_week, 7);
        sViewsWithIds.put(R.id.view_divider2, 8);
        sViewsWithIds.put(R.id.tv_check_hcg_title, 9);
        sViewsWithIds.put(R.id.et_check_hcg, 10);
        sViewsWithIds.put(R.id.tv_hcg_unit, 11);
        sViewsWithIds.put(R.id.view_divider3, 12);
        sViewsWithIds.put(R.id.tv_progesterone_title, 13);
        sViewsWithIds.put(R.id.et_progesterone, 14);
        sViewsWithIds.put(R.id.tv_progesterone_unit, 15);
        sViewsWithIds.put(R.id.view_divider4, 16);
        sViewsWithIds.put(R.id.et_remark, 17);
    }
    /**
     * Starts with every bit set; bit 0 is the only one read, by executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.EditText etCheckHcg;
    @NonNull
    public final android.widget.EditText etProgesterone;
    @NonNull
    public final android.widget.EditText etRemark;
    /**
     * Private because nothing outside needs the root; the constructor uses it only to clear its
     * tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCheckDate;
    @NonNull
    public final android.widget.TextView tvCheckDateTitle;
    @NonNull
    public final android.widget.TextView tvCheckHcgTitle;
    @NonNull
    public final android.widget.TextView tvHcgUnit;
    @NonNull
    public final android.widget.TextView tvModifyPregWeek;
    @NonNull
    public final android.widget.TextView tvPregWeek;
    @NonNull
    public final android.widget.TextView tvPregWeekTitle;
    @NonNull
    public final android.widget.TextView tvProgesteroneTitle;
    @NonNull
    public final android.widget.TextView tvProgesteroneUnit;
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final android.view.View viewDivider1;
    @NonNull
    public final android.view.View viewDivider2;
    @NonNull
    public final android.view.View viewDivider3;
    @NonNull
    public final android.view.View viewDivider4;

    public FragmentHcgAddRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count of 18 spans indices 0 to 17, matching the highest entry, R.id.et_remark
        // at 17, which becomes etRemark.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.etCheckHcg = (android.widget.EditText) bindings[10];
        this.etProgesterone = (android.widget.EditText) bindings[14];
        this.etRemark = (android.widget.EditText) bindings[17];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCheckDate = (android.widget.TextView) bindings[3];
        this.tvCheckDateTitle = (android.widget.TextView) bindings[2];
        this.tvCheckHcgTitle = (android.widget.TextView) bindings[9];
        this.tvHcgUnit = (android.widget.TextView) bindings[11];
        this.tvModifyPregWeek = (android.widget.TextView) bindings[7];
        this.tvPregWeek = (android.widget.TextView) bindings[6];
        this.tvPregWeekTitle = (android.widget.TextView) bindings[5];
        this.tvProgesteroneTitle = (android.widget.TextView) bindings[13];
        this.tvProgesteroneUnit = (android.widget.TextView) bindings[15];
        // tvSave comes from slot 1, which is missing from the id table, and it is the one view
        // that executeBindings styles.
        this.tvSave = (android.widget.TextView) bindings[1];
        this.tvSave.setTag(null);
        this.viewDivider1 = (android.view.View) bindings[4];
        this.viewDivider2 = (android.view.View) bindings[8];
        this.viewDivider3 = (android.view.View) bindings[12];
        this.viewDivider4 = (android.view.View) bindings[16];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any earlier value with just bit 0, the single group this layout has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until a binding pass zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is accepted, nothing is kept, and the result is true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change notification never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the same lock as invalidateAll, so a concurrent
            // invalidation lands after the reset and is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The gradient string is handed unchanged to the adapter; tvSave is the only view that
            // receives it.
            KotlinBindingAdapters.diyLinearGradientShape(this.tvSave, "#ACE29E,#71E1C3,25");
        }
    }
    @NonNull
    public static FragmentHcgAddRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHcgAddRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding cast to this type.
        return (FragmentHcgAddRecordBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_hcg_add_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHcgAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHcgAddRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes through bind, so the tag check runs on the
        // new root.
        return bind(inflater.inflate(R.layout.fragment_hcg_add_record, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHcgAddRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHcgAddRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails fast when the view was not inflated from this layout; a view with no tag also
        // fails, since equals on the literal returns false for null.
        if (!"layout/fragment_hcg_add_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHcgAddRecordBinding(bindingComponent, view);
    }
}
