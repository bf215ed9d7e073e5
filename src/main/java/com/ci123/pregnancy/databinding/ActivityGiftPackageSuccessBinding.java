/*
 * Holds typed references to the views of the gift-package payment success screen, all looked up
 * once in the constructor. Both bind overloads check the root tag and construct the binding. The
 * inflate overloads go through DataBindingUtil.inflate, or inflate
 * R.layout.activity_gift_package_success directly and then call bind. Inside the constructor,
 * mapBindings fills an 11-slot array using the id-to-slot numbers in sViewsWithIds, and each slot
 * is cast into a final field. There are no binding variables, so mDirtyFlags only tracks whether a
 * rebind is pending, and executeBindings just clears it.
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
import android.widget.TextView;

import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;

public class ActivityGiftPackageSuccessBinding extends ViewDataBinding {
    /**
     * sIncludes ：对应的是 <include/> 标签的信息
     * sViewsWithIds ：设置了id的view的信息
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 10 go to the ten ids below, and slot 0 goes to the root LinearLayout, which
        // gives the 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.iv_pay_success, 2);
        sViewsWithIds.put(R.id.tv_pay_success, 3);
        sViewsWithIds.put(R.id.tv_pay_price, 4);
        sViewsWithIds.put(R.id.iv_pay_price, 5);
        sViewsWithIds.put(R.id.tv_package_title, 6);
        sViewsWithIds.put(R.id.tv_package_desc, 7);
        sViewsWithIds.put(R.id.tv_tip, 8);
        sViewsWithIds.put(R.id.tv_look_package, 9);
        sViewsWithIds.put(R.id.tv_rule, 10);
    }

    @NonNull
    public final ImageView ivPayPrice;
    @NonNull
    public final ImageView ivPaySuccess;
    /**
     * The root is reached through slot 0 by its _0 layout tag rather than by an id, and it stays
     * private.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AppToolBar toolBar;
    @NonNull
    public final TextView tvLookPackage;
    @NonNull
    public final TextView tvPackageDesc;
    @NonNull
    public final TextView tvPackageTitle;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvPaySuccess;
    @NonNull
    public final TextView tvRule;
    @NonNull
    public final TextView tvTip;

    // 用来标识设置这个Binding的某个变量
    private long mDirtyFlags = -1;

    public ActivityGiftPackageSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered (the count is 0), so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0);

        // root ： 整个布局的根View
        // 11 ：size，本布局一共有几个View
        // sIncludes ： <include/>标签的信息
        // sViewsWithIds ： 布局的根 ViewGroup内 设置了id的View的信息
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);


        // Slot numbers must match the static block. For example, R.id.tv_pay_price was given 4, so
        // bindings[4] becomes tvPayPrice, while the ImageView beside it is at 5.
        this.ivPayPrice = (ImageView) bindings[5];
        this.ivPaySuccess = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After the layout tag is cleared, setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.toolBar = (AppToolBar) bindings[1];
        this.tvLookPackage = (TextView) bindings[9];
        this.tvPackageDesc = (TextView) bindings[7];
        this.tvPackageTitle = (TextView) bindings[6];
        this.tvPayPrice = (TextView) bindings[4];
        this.tvPaySuccess = (TextView) bindings[3];
        this.tvRule = (TextView) bindings[10];
        this.tvTip = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with one set bit and then asks for a rebind. This is the
            // first rebind that the constructor triggers.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run and reset the flags to 0.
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
        // Accepts every variable id and keeps nothing, because this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock shared with invalidateAll and
        // hasPendingBindings, and nothing is written to the views after that.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @NonNull
    public static ActivityGiftPackageSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGiftPackageSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGiftPackageSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_gift_package_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGiftPackageSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGiftPackageSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attaching, the root's XML layout params are dropped, so the caller
        // adds the view to a container.
        return bind(inflater.inflate(R.layout.activity_gift_package_success, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGiftPackageSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGiftPackageSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, including none, throws,
        // and the message shows the tag that was found.
        if (!"layout/activity_gift_package_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGiftPackageSuccessBinding(bindingComponent, view);
    }
}
