/*
 * Wraps the views of the HCG record screen in typed fields, which the constructor resolves from
 * the view tree in a single pass. The bind overloads check the root tag and then construct the
 * binding. The inflate overloads either use DataBindingUtil.inflate or inflate
 * R.layout.activity_hcg_record and call bind. mapBindings fills a 7-slot array according to
 * sViewsWithIds, and the constructor casts each slot to its field. With no binding variables,
 * mDirtyFlags only marks a pending rebind, and executeBindings clears it without touching any
 * view.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.weavey.loading.lib.LoadingLayout;

public class ActivityHcgRecordBinding extends ViewDataBinding {
    /**
     * sIncludes ：对应的是 <include/> 标签的信息
     * sViewsWithIds ：设置了id的view的信息
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The six ids fill slots 1 to 6, and slot 0 is the root LinearLayout, hence the size of 7
        // used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_header, 2);
        sViewsWithIds.put(R.id.tv_delete, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
        sViewsWithIds.put(R.id.layout_loading, 5);
        sViewsWithIds.put(R.id.fl_container, 6);
    }

    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final LoadingLayout layoutLoading;
    @NonNull
    public final RelativeLayout llHeader;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvDelete;

    // 用来标识设置这个Binding的某个变量
    private long mDirtyFlags = -1;

    public ActivityHcgRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 registers no observable fields, and onFieldChange always returns false to
        // match.
        super(bindingComponent, root, 0);

        // root ： 整个布局的根View
        // 7 ：size，本布局一共有几个View
        // sIncludes ： <include/>标签的信息
        // sViewsWithIds ： 布局的根 ViewGroup内 设置了id的View的信息
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);


        // The casts follow the static slot numbers. For example, R.id.fl_container was put at 6
        // and R.id.layout_loading at 5, so bindings[6] is read as the FrameLayout and bindings[5]
        // as the LoadingLayout.
        this.flContainer = (FrameLayout) bindings[6];
        this.ivAdd = (ImageView) bindings[4];
        this.layoutLoading = (LoadingLayout) bindings[5];
        this.llHeader = (RelativeLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root loses its layout tag here, and setRootTag then attaches this binding object to
        // it.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.tvDelete = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the initial -1 to the single bit 0x1 before requesting the rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing it, since no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under one lock, so a concurrent invalidateAll cannot be lost
        // between them. No view is updated afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @NonNull
    public static ActivityHcgRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHcgRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHcgRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_hcg_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHcgRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHcgRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root does not pick up its XML layout params and is
        // not attached anywhere.
        return bind(inflater.inflate(R.layout.activity_hcg_record, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHcgRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHcgRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the root's tag does not name this layout, and the message includes the tag
        // that was found.
        if (!"layout/activity_hcg_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHcgRecordBinding(bindingComponent, view);
    }
}
