/*
 * Holds typed references to the views of the activity_post_experience layout: the toolbar, an
 * image, an add text view, a clear icon and an edit field under a LinearLayout root. The inflate
 * and bind factories all end in the constructor, which fills the final fields from the slots of
 * the mapped view array. A synchronized dirty-flag word tracks whether a rebind is pending.
 * Nothing is bound into the views, so callers drive them directly through the public fields.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.ci123.recons.widget.AspectImageView;

public class ActivityPostExperienceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and the five ids take slots 1 to 5. For example, R.id.content_edt is
        // slot 5, and the constructor reads bindings[5] as the EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content_img, 2);
        sViewsWithIds.put(R.id.add_txt, 3);
        sViewsWithIds.put(R.id.clear_img, 4);
        sViewsWithIds.put(R.id.content_edt, 5);
    }

    @NonNull
    public final AppTextView addTxt;
    @NonNull
    public final ImageView clearImg;
    @NonNull
    public final EditText contentEdt;
    @NonNull
    public final AspectImageView contentImg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AppToolBar toolbar;

    private long mDirtyFlags = -1L;

    public ActivityPostExperienceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 6 slots are the root plus five ids; the count must stay above the highest slot in
        // the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addTxt = (AppTextView) bindings[3];
        this.clearImg = (ImageView) bindings[4];
        this.contentEdt = (EditText) bindings[5];
        this.contentImg = (AspectImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once the views are mapped, so calling bind again on this
        // view throws.
        this.mboundView0.setTag(null);
        this.toolbar = (AppToolBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before asking for a rebind, so the rebind sees pending work.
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
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to zero under the lock, which makes hasPendingBindings false until
            // the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPostExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPostExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPostExperienceBinding)DataBindingUtil.<ActivityPostExperienceBinding>inflate(inflater, R.layout.activity_post_experience, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPostExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPostExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root's layout tag through bind.
        return bind(inflater.inflate(R.layout.activity_post_experience, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPostExperienceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPostExperienceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes; any other tag, including null, throws with
        // the tag it found.
        if (!"layout/activity_post_experience_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPostExperienceBinding(bindingComponent, view);
    }
}
