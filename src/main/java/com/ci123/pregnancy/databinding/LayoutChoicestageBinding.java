/*
 * Wraps the choice-stage screen, a CoordinatorLayout root with a toolbar, three RelativeLayout
 * groups that each hold an ImageView and an AppTextView, and a login text view, and exposes those
 * views as public final fields. Every static inflate and bind path ends in the constructor. The
 * constructor looks up each view once through the static id-to-slot table and then asks for a
 * first rebind. No variables or observable fields are bound, so the dirty flag only records that a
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
import android.widget.RelativeLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;

public class LayoutChoicestageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView babyImage;
    @NonNull
    public final RelativeLayout babyLayout;
    @NonNull
    public final AppTextView babyTv;
    @NonNull
    public final AppTextView loginTv;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final ImageView prePregnancyImage;
    @NonNull
    public final RelativeLayout prePregnancyLayout;
    @NonNull
    public final AppTextView prePregnancyTv;
    @NonNull
    public final ImageView pregnancyImage;
    @NonNull
    public final RelativeLayout pregnancyLayout;
    @NonNull
    public final AppTextView pregnancyTv;
    @NonNull
    public final AppToolBar xAppToolBar;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to the single full-rebind bit 0x1.
     */
    private long mDirtyFlags = -1;

    public LayoutChoicestageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 12 must cover slot 0 plus the 11 mapped ids. Each cast below relies on the
        // slot that the static block gives its id. For example, R.id.baby_image is put at 9, so
        // bindings[9] is cast to ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.babyImage = (ImageView) bindings[9];
        this.babyLayout = (RelativeLayout) bindings[8];
        this.babyTv = (AppTextView) bindings[10];
        this.loginTv = (AppTextView) bindings[11];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prePregnancyImage = (ImageView) bindings[3];
        this.prePregnancyLayout = (RelativeLayout) bindings[2];
        this.prePregnancyTv = (AppTextView) bindings[4];
        this.pregnancyImage = (ImageView) bindings[6];
        this.pregnancyLayout = (RelativeLayout) bindings[5];
        this.pregnancyTv = (AppTextView) bindings[7];
        this.xAppToolBar = (AppToolBar) bindings[1];
        // Attaches this binding to the root view so it can later be found from that view.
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
            // Stays true from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, because this class has no variable
        // field.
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
        synchronized (this) {
            // Copies and zeroes the flags under the lock, so hasPendingBindings reports false
            // afterwards. No view is changed here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static LayoutChoicestageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutChoicestageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutChoicestageBinding)DataBindingUtil.<LayoutChoicestageBinding>inflate(inflater, R.layout.layout_choicestage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutChoicestageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutChoicestageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the tag check
        // applies here as well.
        return bind(inflater.inflate(R.layout.layout_choicestage, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutChoicestageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutChoicestageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this string, including one with a null tag, makes bind
        // throw a RuntimeException that names the tag it found.
        if (!"layout/layout_choicestage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutChoicestageBinding(bindingComponent, view);
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xAppToolBar, 1);
        sViewsWithIds.put(R.id.pre_pregnancy_layout, 2);
        sViewsWithIds.put(R.id.pre_pregnancy_image, 3);
        sViewsWithIds.put(R.id.pre_pregnancy_tv, 4);
        sViewsWithIds.put(R.id.pregnancy_layout, 5);
        sViewsWithIds.put(R.id.pregnancy_image, 6);
        sViewsWithIds.put(R.id.pregnancy_tv, 7);
        sViewsWithIds.put(R.id.baby_layout, 8);
        sViewsWithIds.put(R.id.baby_image, 9);
        sViewsWithIds.put(R.id.baby_tv, 10);
        sViewsWithIds.put(R.id.login_tv, 11);
    }

}
