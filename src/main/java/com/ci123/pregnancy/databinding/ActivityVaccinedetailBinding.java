/*
 * Wraps the activity_vaccinedetail view tree in typed view fields and applies one fixed bound
 * value: a shape style string for the category label. The static inflate and bind methods check
 * the root view's tag and construct the binding. The constructor reads views out of the index
 * array filled by mapBindings and then calls invalidateAll. invalidateAll sets dirty bit 0x1 and
 * requests a rebind, and executeBindings later consumes that bit and calls
 * BindingAdapters.diyShape. No variables are held, so the single flag only records that the views
 * must be bound once or bound again.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.common.flashy.AppTextView;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.weavey.loading.lib.LoadingLayout;

public class ActivityVaccinedetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 are absent: the constructor
     * reads them as the root and the category label, the only two views whose tags it clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.loading_layout, 3);
        sViewsWithIds.put(R.id.bottomlayout, 4);
        sViewsWithIds.put(R.id.complete, 5);
        sViewsWithIds.put(R.id.tv_vaccine_tag, 6);
        sViewsWithIds.put(R.id.month, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.index, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.datelayout, 11);
        sViewsWithIds.put(R.id.date, 12);
        sViewsWithIds.put(R.id.time, 13);
        sViewsWithIds.put(R.id.clocklayout, 14);
        sViewsWithIds.put(R.id.clock, 15);
        sViewsWithIds.put(R.id.noticetime, 16);
        sViewsWithIds.put(R.id.container, 17);
    }
    // views
    @NonNull
    public final LinearLayout bottomlayout;
    @NonNull
    public final ImageView clock;
    @NonNull
    public final RelativeLayout clocklayout;
    @NonNull
    public final AppTextView complete;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView date;
    @NonNull
    public final RelativeLayout datelayout;
    @NonNull
    public final AppTextView index;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final AppTextView month;
    @NonNull
    public final AppTextView name;
    @NonNull
    public final AppTextView noticetime;
    @NonNull
    public final AppTextView price;
    @NonNull
    public final AppTextView time;
    @NonNull
    public final AppToolBar toolbar;
    @NonNull
    public final TextView tvVaccineCategory;
    @NonNull
    public final TextView tvVaccineTag;

    public ActivityVaccinedetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 18 is the highest slot, 17 for container, plus one, so every index read
        // below is in range.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.bottomlayout = (LinearLayout) bindings[4];
        this.clock = (ImageView) bindings[15];
        this.clocklayout = (RelativeLayout) bindings[14];
        this.complete = (AppTextView) bindings[5];
        this.container = (LinearLayout) bindings[17];
        this.date = (ImageView) bindings[12];
        this.datelayout = (RelativeLayout) bindings[11];
        this.index = (AppTextView) bindings[9];
        this.loadingLayout = (LoadingLayout) bindings[3];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.month = (AppTextView) bindings[7];
        this.name = (AppTextView) bindings[8];
        this.noticetime = (AppTextView) bindings[16];
        this.price = (AppTextView) bindings[10];
        this.time = (AppTextView) bindings[13];
        this.toolbar = (AppToolBar) bindings[2];
        this.tvVaccineCategory = (TextView) bindings[1];
        this.tvVaccineCategory.setTag(null);
        this.tvVaccineTag = (TextView) bindings[6];
        // Links the root view back to this binding so DataBindingUtil can later find the binding
        // from the view.
        setRootTag(root);
        // Runs last because a rebind reads tvVaccineCategory, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the initial all-ones mask; bit 0x1 is the only bit
                // executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means an invalidation has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and stores nothing, because the class has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock invalidateAll uses, so a bit set
        // during the binding pass stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from the initial mask or invalidateAll, so the shape is applied on
        // the first bind and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.diyShape(this.tvVaccineCategory, "#78B3F9,#78B3F9,5,0");
        }
    }

    @NonNull
    public static ActivityVaccinedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVaccinedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it. The bind tag check
        // is not applied on this path.
        return (ActivityVaccinedetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_vaccinedetail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVaccinedetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVaccinedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_vaccinedetail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVaccinedetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVaccinedetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly "layout/activity_vaccinedetail_0". A view from another
        // layout, or one with no tag, throws, and a missing tag prints as "null" in the message.
        if (!"layout/activity_vaccinedetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVaccinedetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
