/*
 * Wraps the inflated activity_childbirthoption layout and holds direct references to its toolbar
 * and three AppTextViews, so callers need no findViewById lookups. The class has no variables, and
 * its one binding step runs BindingAdapters.diyShape on the calculate view with a fixed spec
 * string. That step runs only when bit 0x1 of mDirtyFlags is set, and only invalidateAll sets that
 * bit. The static inflate and bind overloads all end in the constructor, which looks up the views,
 * sets the root tag and then calls invalidateAll to schedule the first pass.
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
import android.widget.RelativeLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;

public class ActivityChildbirthoptionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public final AppTextView calculate;

    public final AppTextView confirm;

    public final AppTextView edd;

    @NonNull
    private final RelativeLayout mboundView0;

    public final AppToolBar toolbar;

    /**
     * Starts with every bit set (-1), so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x1, the only bit this class reads.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slots 0 and 1 are missing here because
        // the root and calculate are found by their tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.edd, 3);
        sViewsWithIds.put(R.id.confirm, 4);

    }

    public ActivityChildbirthoptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, indices 0 to 4, one per view kept by this class.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.calculate = (AppTextView) bindings[1];
        // Views found by tag have that tag cleared once they are stored, the same as the root
        // below.
        this.calculate.setTag(null);
        this.confirm = (AppTextView) bindings[4];
        this.edd = (AppTextView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (AppToolBar) bindings[2];
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the shape runs on the first pass and again after
        // each full invalidation, and never at any other time.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.diyShape(this.calculate, "#333333,#ffffff,25,1");
        }
    }

    @NonNull
    public static ActivityChildbirthoptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static ActivityChildbirthoptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityChildbirthoptionBinding)DataBindingUtil.inflate(inflater, R.layout.activity_childbirthoption, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChildbirthoptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static ActivityChildbirthoptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_childbirthoption, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChildbirthoptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChildbirthoptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; a view from any other layout, or one with no
        // tag, makes this throw instead of binding the wrong views.
        if (!"layout/activity_childbirthoption_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChildbirthoptionBinding(bindingComponent, view);
    }

}
