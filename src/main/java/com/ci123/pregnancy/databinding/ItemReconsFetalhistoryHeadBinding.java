/*
 * Binds the header row of the fetal-movement history to a FetalMovementEntityHeader. It shows the
 * date, the guess count, and one of two status texts, and hides or shows a tip view depending on
 * whether the entry is normal. The factories and constructor follow the same path as the row
 * bindings: the tagged root is checked, its tagged children are resolved, and a full rebind is
 * scheduled. setEntity or setVariable stores the header and sets dirty bit 0x1. executeBindings
 * then snapshots and clears the bits under the instance lock and updates all four views whenever
 * bit 0x1 or 0x2 is present.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.ci123.recons.vo.remind.FetalMovementEntityHeader;

public class ItemReconsFetalhistoryHeadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final AppTextView avagefetal;
    @NonNull
    public final AppTextView date;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * May be null. The binding pass then treats the entry as not normal.
     */
    @Nullable
    private FetalMovementEntityHeader mEntity;
    @NonNull
    public final AppTextView status;
    @NonNull
    public final AppTextView tip;

    static {
        sIncludes = null;
        // Both are null because every bound child carries a binding tag, so mapBindings fills all
        // 5 slots from tags alone.
        sViewsWithIds = null;
    }

    public ItemReconsFetalhistoryHeadBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, ItemReconsFetalhistoryHeadBinding.sIncludes, ItemReconsFetalhistoryHeadBinding.sViewsWithIds);
        this.avagefetal = (AppTextView)bindings[3];
        this.avagefetal.setTag((Object)null);
        this.date = (AppTextView)bindings[1];
        this.date.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.status = (AppTextView)bindings[2];
        this.status.setTag((Object)null);
        this.tip = (AppTextView)bindings[4];
        this.tip.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit. executeBindings treats it like an entity change
            // because both fall inside mask 0x3.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 30 and returns false for any other, leaving the header
        // unchanged.
        if (30 == variableId) {
            this.setEntity((FetalMovementEntityHeader)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is assigned before the dirty bit is set under the lock, so the scheduled pass
     * reads the new header.
     */
    public void setEntity(@Nullable final FetalMovementEntityHeader Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public FetalMovementEntityHeader getEntity() {
        return this.mEntity;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered by the constructor, so field-change callbacks never
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean entityIsNormal = false;
        long dirtyFlags = 0L;
        final FetalMovementEntityHeader entity;
        int tipVisibility = 0;
        String timeDate = null;
        String guessCountText = null;
        String statusText = null;
        int guessCount = 0;
        // Taking and zeroing the flags under one lock means a concurrent setEntity triggers its
        // own pass instead of being absorbed into this one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        entity = this.mEntity;
        // A null header leaves isNormal false, guessCount 0 and timeDate null. The row then shows
        // "0", an empty date, the not-normal status text and a visible tip.
        if ((dirtyFlags & 0x3L) != 0x0L && entity != null) {
            guessCount = entity.guessCount;
            timeDate = entity.timeDate;
            entityIsNormal = entity.isNormal;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The extra bits are recorded only in the local copy to mark the branch taken. They
            // never reach mDirtyFlags and do not affect the 0x3 tests below.
            if (entityIsNormal) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
            guessCountText = String.valueOf(guessCount);
            // 8 is View.GONE and 0 is View.VISIBLE. A normal entry hides the tip, and any other
            // entry shows it.
            tipVisibility = (entityIsNormal ? 8 : 0);
            // Chooses between two fixed string literals from isNormal alone. No resource lookup is
            // involved.
            statusText = (entityIsNormal ? "\u6b63\u5e38" : "\u5f02\u5e38");
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.avagefetal, guessCountText);
            TextViewBindingAdapter.setText(this.date, timeDate);
            TextViewBindingAdapter.setText(this.status, statusText);
            this.tip.setVisibility(tipVisibility);
        }
    }

    @NonNull
    public static ItemReconsFetalhistoryHeadBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReconsFetalhistoryHeadBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates the header layout by id and lets DataBindingUtil create this binding for its
        // root, attaching it to root only when attachToRoot is true.
        return (ItemReconsFetalhistoryHeadBinding) DataBindingUtil.<ItemReconsFetalhistoryHeadBinding>inflate(inflater, R.layout.item_recons_fetalhistory_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemReconsFetalhistoryHeadBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReconsFetalhistoryHeadBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached and passes through bind so the root's layout tag is still verified.
        return bind(inflater.inflate(R.layout.item_recons_fetalhistory_head, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemReconsFetalhistoryHeadBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReconsFetalhistoryHeadBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any root not tagged for the header layout, including an untagged view, raises
        // RuntimeException instead of being bound.
        if (!"layout/item_recons_fetalhistory_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReconsFetalhistoryHeadBinding(bindingComponent, view);
    }
}
