/*
 * Gives typed access to the views of the fetal-movement settings layout by looking them all up
 * once, when the binding is built. The bind overloads check the root view's tag and then call the
 * constructor, which uses mapBindings to fill an array indexed by the numbers in sViewsWithIds and
 * casts each slot into its field. The inflate overloads either hand
 * R.layout.activity_fetalmovementset to DataBindingUtil.inflate or inflate it themselves and pass
 * the result to bind. The layout declares no binding variables, so the dirty-flag methods only
 * record whether a rebind was requested, and executeBindings writes nothing to the views.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.common.flashy.AppTextView;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.kyleduo.switchbutton.SwitchButton;

public class ActivityFetalmovementsetBinding extends ViewDataBinding {
    /**
     * sIncludes ：对应的是 <include/> 标签的信息
     * sViewsWithIds ：设置了id的view的信息
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets its own slot in the bindings array. Slot 0 is kept for the root, so the
        // fifteen ids take 1 to 15 and the array needs 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.sb_volume, 2);
        sViewsWithIds.put(R.id.txt_modify, 3);
        sViewsWithIds.put(R.id.rl_first, 4);
        sViewsWithIds.put(R.id.txt_first, 5);
        sViewsWithIds.put(R.id.sb_9, 6);
        sViewsWithIds.put(R.id.img_first, 7);
        sViewsWithIds.put(R.id.rl_second, 8);
        sViewsWithIds.put(R.id.txt_second, 9);
        sViewsWithIds.put(R.id.sb_15, 10);
        sViewsWithIds.put(R.id.img_second, 11);
        sViewsWithIds.put(R.id.rl_third, 12);
        sViewsWithIds.put(R.id.txt_third, 13);
        sViewsWithIds.put(R.id.sb_21, 14);
        sViewsWithIds.put(R.id.img_third, 15);
    }

    @NonNull
    public final ImageView imgFirst;
    @NonNull
    public final ImageView imgSecond;
    @NonNull
    public final ImageView imgThird;
    /**
     * The root CoordinatorLayout has no id here; mapBindings puts it in slot 0 because its layout
     * tag ends in _0.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final RelativeLayout rlFirst;
    @NonNull
    public final RelativeLayout rlSecond;
    @NonNull
    public final RelativeLayout rlThird;
    @NonNull
    public final SwitchButton sb15;
    @NonNull
    public final SwitchButton sb21;
    @NonNull
    public final SwitchButton sb9;
    @NonNull
    public final SwitchButton sbVolume;
    @NonNull
    public final AppToolBar toolBar;
    @NonNull
    public final AppTextView txtFirst;
    @NonNull
    public final TextView txtModify;
    @NonNull
    public final AppTextView txtSecond;
    @NonNull
    public final AppTextView txtThird;

    // 用来标识设置这个Binding的某个变量
    private long mDirtyFlags = -1;

    public ActivityFetalmovementsetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding registers. That is why
        // onFieldChange never receives a change.
        super(bindingComponent, root, 0);

        // root ： 整个布局的根View
        // 16 ：size，本布局一共有几个View
        // sIncludes ： <include/>标签的信息
        // sViewsWithIds ： 布局的根 ViewGroup内 设置了id的View的信息
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);


        // Each cast depends on the slot number given in the static block. For example,
        // R.id.img_first was put at 7, so bindings[7] is read as an ImageView; if one number
        // changes without the other, the cast fails or picks up a different view.
        this.imgFirst = (ImageView) bindings[7];
        this.imgSecond = (ImageView) bindings[11];
        this.imgThird = (ImageView) bindings[15];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clearing the root tag removes the layout marker that bind checked, and setRootTag then
        // attaches this binding to the root view instead.
        this.mboundView0.setTag(null);
        this.rlFirst = (RelativeLayout) bindings[4];
        this.rlSecond = (RelativeLayout) bindings[8];
        this.rlThird = (RelativeLayout) bindings[12];
        this.sb15 = (SwitchButton) bindings[10];
        this.sb21 = (SwitchButton) bindings[14];
        this.sb9 = (SwitchButton) bindings[6];
        this.sbVolume = (SwitchButton) bindings[2];
        this.toolBar = (AppToolBar) bindings[1];
        this.txtFirst = (AppTextView) bindings[5];
        this.txtModify = (TextView) bindings[3];
        this.txtSecond = (AppTextView) bindings[9];
        this.txtThird = (AppTextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // mDirtyFlags starts at -1 (all bits set), so hasPendingBindings is already true
            // before this call narrows the flags to the single bit 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means a rebind was requested and executeBindings has not yet
            // cleared it.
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
        // Returns true for any id and stores nothing, since the layout has no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock that invalidateAll uses, so a
        // request made during the copy is not lost. With no expressions to evaluate, nothing
        // reaches the views.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @NonNull
    public static ActivityFetalmovementsetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFetalmovementsetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFetalmovementsetBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fetalmovementset, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFetalmovementsetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFetalmovementsetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so layout params from the root XML
        // element are not applied and the caller must attach the returned root itself.
        return bind(inflater.inflate(R.layout.activity_fetalmovementset, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFetalmovementsetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFetalmovementsetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from this layout. For example, a root tagged for
        // another layout throws, and the message shows that tag.
        if (!"layout/activity_fetalmovementset_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFetalmovementsetBinding(bindingComponent, view);
    }
}
