/*
 * Provides typed fields for the views of the home-screen customization layout, found once when the
 * binding is constructed. The bind overloads check the root tag and build the binding. The inflate
 * overloads go through DataBindingUtil.inflate, or inflate R.layout.activity_home_customize
 * directly and then call bind. In the constructor, mapBindings places each id'd view into an
 * 11-slot array at the index given by sViewsWithIds, and each slot is cast into a final field. The
 * layout has no binding variables, so the dirty-flag methods only record a pending rebind, and
 * executeBindings clears it without changing any view.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;

public class ActivityHomeCustomizeBinding extends ViewDataBinding {
    /**
     * sIncludes ：对应的是 <include/> 标签的信息
     * sViewsWithIds ：设置了id的view的信息
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ten ids occupy slots 1 to 10, and the root LinearLayout holds slot 0, giving the 11
        // slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_toolbar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.txt_toolbat_title, 3);
        sViewsWithIds.put(R.id.txt_save, 4);
        sViewsWithIds.put(R.id.txt_open_function, 5);
        sViewsWithIds.put(R.id.recycler_view_open, 6);
        sViewsWithIds.put(R.id.txt_closed_function, 7);
        sViewsWithIds.put(R.id.recycler_view_closed, 8);
        sViewsWithIds.put(R.id.txt_tip, 9);
        sViewsWithIds.put(R.id.txt_recover, 10);
    }

    @NonNull
    public final ImageView imgBack;
    /**
     * The root is found by its _0 layout tag and stored privately; callers reach it through the
     * binding's root view.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerViewClosed;
    @NonNull
    public final RecyclerView recyclerViewOpen;
    @NonNull
    public final Toolbar tbToolbar;
    @NonNull
    public final TextView txtClosedFunction;
    @NonNull
    public final TextView txtOpenFunction;
    @NonNull
    public final TextView txtRecover;
    @NonNull
    public final TextView txtSave;
    @NonNull
    public final TextView txtTip;
    @NonNull
    public final TextView txtToolbatTitle;

    // 用来标识设置这个Binding的某个变量
    private long mDirtyFlags = -1;

    public ActivityHomeCustomizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);

        // root ： 整个布局的根View
        // 11 ：size，本布局一共有几个View
        // sIncludes ： <include/>标签的信息
        // sViewsWithIds ： 布局的根 ViewGroup内 设置了id的View的信息
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);


        this.imgBack = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two lists come from slots 8 and 6, matching R.id.recycler_view_closed and
        // R.id.recycler_view_open in the static block. Swapping a number there without changing it
        // here would cross the open and closed lists, since both are RecyclerViews and no cast
        // would fail.
        this.recyclerViewClosed = (RecyclerView) bindings[8];
        this.recyclerViewOpen = (RecyclerView) bindings[6];
        this.tbToolbar = (Toolbar) bindings[1];
        this.txtClosedFunction = (TextView) bindings[7];
        this.txtOpenFunction = (TextView) bindings[5];
        this.txtRecover = (TextView) bindings[10];
        this.txtSave = (TextView) bindings[4];
        this.txtTip = (TextView) bindings[9];
        this.txtToolbatTitle = (TextView) bindings[3];
        // The layout tag on the root was just cleared, and this stores the binding on the root in
        // its place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 set at construction with 0x1 and then queues a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings resets the flags to 0.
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
        // Any variable id is accepted and discarded, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the same lock as invalidateAll means a request made
        // meanwhile is not dropped. No binding expressions follow.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @NonNull
    public static ActivityHomeCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHomeCustomizeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_home_customize, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the XML layout params of the root are ignored and the view
        // comes back unattached.
        return bind(inflater.inflate(R.layout.activity_home_customize, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHomeCustomizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeCustomizeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for a different layout, or untagged, throws here, and the message shows
        // the tag actually present.
        if (!"layout/activity_home_customize_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeCustomizeBinding(bindingComponent, view);
    }
}
