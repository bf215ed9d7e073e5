/*
 * Exposes the pregnancy reminder page's views as typed fields: a loading layout, a refresh layout,
 * the day strip, the day pager and the text view tvToToday. Callers reach it through inflate or
 * bind, and bind verifies the marker tag. The constructor copies six slots of the array returned
 * by mapBindings into fields, with a FrameLayout as the root. Dirty flags under the instance lock
 * mark a pending pass, which only resets them.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.BR;
import com.ci123.pregnancy.R;

/**
 * Pregnancy reminder page: the day strip (recycler) above the day pager, inside the pull layout and
 * the loading layout; tvToToday jumps back to today.
 */
public class PbPregRemindBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot order is loading_layout 1, sf_refresh 2, recycler 3, viewpager 4, tv_to_today 5.
        // Each constructor cast reads the slot listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 1);
        sViewsWithIds.put(R.id.sf_refresh, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.tv_to_today, 5);
    }

    // views
    @NonNull
    public final com.weavey.loading.lib.LoadingLayout loadingLayout;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout sfRefresh;
    @NonNull
    public final android.widget.TextView tvToToday;
    @NonNull
    public final com.ci123.pb.babyremind.view.MyViewPager viewpager;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PbPregRemindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A length of 6 is the root plus the five ids, the largest slot being 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.loadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[1];
        // The root here is a FrameLayout, not a LinearLayout. If the layout's root changes type,
        // this cast throws.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Assignments run by field name, so the slot reads are not in order: recycler takes 3,
        // sfRefresh 2, tvToToday 5 and viewpager 4.
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[3];
        this.sfRefresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.tvToToday = (android.widget.TextView) bindings[5];
        // viewpager is typed as MyViewPager, so the layout must declare that class for the cast to
        // succeed.
        this.viewpager = (com.ci123.pb.babyremind.view.MyViewPager) bindings[4];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here. The all-ones starting value of the field is replaced as
                // construction ends.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a reset by executeBindings is seen at
            // once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            // Always returns false, because this binding has no variables to set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A call to invalidateAll after this lock is released sets the flags again and
            // schedules another pass.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static PbPregRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbPregRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates pb_preg_remind and returns its binding. With attachToRoot set,
        // the new view is also added to root.
        return DataBindingUtil.<PbPregRemindBinding>inflate(inflater, R.layout.pb_preg_remind, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PbPregRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbPregRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent keeps the root's marker tag intact, which is what bind checks
        // next.
        return bind(inflater.inflate(R.layout.pb_preg_remind, null, false), bindingComponent);
    }
    @NonNull
    public static PbPregRemindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbPregRemindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws on any other tag. An example is a view that was already bound once, whose tag was
        // cleared to null.
        if (!"layout/pb_preg_remind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbPregRemindBinding(bindingComponent, view);
    }
}
