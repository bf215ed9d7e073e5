/*
 * Gives typed access to the views of a layout holding a toolbar, a round avatar image, a text
 * field, a birthday row, two radio groups with two buttons each, and text views for a date, a week
 * and completion. No data is bound to them. Inflate or bind checks the root's tag, and the
 * constructor resolves thirteen views by id into fixed slots via sViewsWithIds. The dirty flags
 * follow the ViewDataBinding protocol, but executeBindings only clears them.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LayoutBabycardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root, so the thirteen ids fill slots 1 to 13 in this order, and
        // the constructor's casts use these same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.nickname, 3);
        sViewsWithIds.put(R.id.birthLayout, 4);
        sViewsWithIds.put(R.id.babybirthday, 5);
        sViewsWithIds.put(R.id.sex, 6);
        sViewsWithIds.put(R.id.boy, 7);
        sViewsWithIds.put(R.id.girl, 8);
        sViewsWithIds.put(R.id.babybirthweek, 9);
        sViewsWithIds.put(R.id.bornmethod, 10);
        sViewsWithIds.put(R.id.eutocia, 11);
        sViewsWithIds.put(R.id.cesarean, 12);
        sViewsWithIds.put(R.id.complete, 13);
    }
    /**
     * All bits are set at creation; the constructor's invalidateAll then replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final AppTextView babybirthday;
    @NonNull
    public final AppTextView babybirthweek;
    @NonNull
    public final RelativeLayout birthLayout;
    @NonNull
    public final RadioGroup bornmethod;
    @NonNull
    public final RadioButton boy;
    @NonNull
    public final RadioButton cesarean;
    @NonNull
    public final AppTextView complete;
    @NonNull
    public final RadioButton eutocia;
    @NonNull
    public final RadioButton girl;

    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final EditText nickname;
    @NonNull
    public final RadioGroup sex;
    @NonNull
    public final AppToolBar toolbar;

    public LayoutBabycardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots, which is one more than the largest index 13 in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14,
                sIncludes, sViewsWithIds);
        this.avatar = (CircleImageView) bindings[2];
        this.babybirthday = (AppTextView) bindings[5];
        this.babybirthweek = (AppTextView) bindings[9];
        this.birthLayout = (RelativeLayout) bindings[4];
        // Each cast must match the view type found at that id in the layout, or construction fails
        // with ClassCastException.
        this.bornmethod = (RadioGroup) bindings[10];
        this.boy = (RadioButton) bindings[7];
        this.cesarean = (RadioButton) bindings[12];
        this.complete = (AppTextView) bindings[13];
        this.eutocia = (RadioButton) bindings[11];
        this.girl = (RadioButton) bindings[8];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Only the root has its tag cleared; the views found by id are left as they are.
        this.mboundView0.setTag(null);
        this.nickname = (EditText) bindings[3];
        this.sex = (RadioGroup) bindings[6];
        this.toolbar = (AppToolBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, since this binding has no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (0 was passed to the super constructor), so this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags is the entire pass; nothing is written to any view.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static LayoutBabycardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBabycardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutBabycardBinding>inflate(inflater, com.ci123.pregnancy.R.layout.layout_babycard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutBabycardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBabycardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root is detached.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.layout_babycard, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutBabycardBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBabycardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched tag throws a RuntimeException that includes the tag actually found on the
        // view.
        if (!"layout/layout_babycard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBabycardBinding(bindingComponent, view);
    }
}
