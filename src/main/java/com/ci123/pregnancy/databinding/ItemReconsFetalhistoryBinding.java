/*
 * Binds one fetal-movement history row to a FetalMovementEntity. It copies the entity's valid
 * count, click count, time range and counting duration into text views, and picks the row icon
 * through a shared binding adapter. The static inflate and bind factories produce or check the
 * tagged layout root and hand it to the constructor, which resolves the child views and marks
 * everything dirty. setEntity or setVariable stores the entity and sets a dirty bit. The scheduled
 * executeBindings pass reads and clears the bits under the instance lock, then pushes values into
 * the views only when bit 0x1 or 0x2 is set.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.vo.remind.FetalMovementEntity;

public class ItemReconsFetalhistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of children that carry no binding expression to slots 6–9 of the array that
     * mapBindings fills, so those views can be exposed as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the entity changed and bit 0x2 means a full rebind was requested. Every read
     * and write happens inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    public final ConstraintLayout clayoutItem;
    @NonNull
    public final AppTextView clickcount;
    @NonNull
    public final ImageView img;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * May be null. executeBindings then falls back to zeros and null text instead of failing.
     */
    @Nullable
    private FetalMovementEntity mEntity;
    @NonNull
    public final AppTextView sustain;
    @NonNull
    public final AppTextView time;
    @NonNull
    public final Space topspace;
    @NonNull
    public final AppTextView txtClickCount;
    @NonNull
    public final AppTextView txtValidText;
    @NonNull
    public final AppTextView validfetal;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topspace, 6);
        sViewsWithIds.put(R.id.clayout_item, 7);
        sViewsWithIds.put(R.id.txt_valid_text, 8);
        sViewsWithIds.put(R.id.txt_click_count, 9);
    }


    public ItemReconsFetalhistoryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // mapBindings walks the root's tree and returns 10 slots. Slots 0–5 come from views tagged
        // by the layout and slots 6–9 come from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, ItemReconsFetalhistoryBinding.sIncludes, ItemReconsFetalhistoryBinding.sViewsWithIds);
        this.clayoutItem = (ConstraintLayout)bindings[7];
        this.clickcount = (AppTextView)bindings[5];
        // Only the views found through binding tags have their tag cleared after lookup. Views
        // taken from sViewsWithIds keep their tags untouched.
        this.clickcount.setTag((Object)null);
        this.img = (ImageView)bindings[1];
        this.img.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.sustain = (AppTextView)bindings[3];
        this.sustain.setTag((Object)null);
        this.time = (AppTextView)bindings[2];
        this.time.setTag((Object)null);
        this.topspace = (Space)bindings[6];
        this.txtClickCount = (AppTextView)bindings[9];
        this.txtValidText = (AppTextView)bindings[8];
        this.validfetal = (AppTextView)bindings[4];
        this.validfetal.setTag((Object)null);
        // Stores this binding on the root view, so later lookups on that root return this instance
        // instead of creating another.
        this.setRootTag(root);
        // Replaces the initial -1 with bit 0x2 and schedules the first binding pass, so the row is
        // filled even before an entity is set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other pending bits. That is harmless because
            // executeBindings treats either bit of mask 0x3 as a full rebind.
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
        // Id 30 is the only variable this layout accepts. Any other id returns false so the caller
        // can tell the variable belongs elsewhere. A non-null object of the wrong type throws
        // ClassCastException from the cast.
        if (30 == variableId) {
            this.setEntity((FetalMovementEntity)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable final FetalMovementEntity Entity) {
        // The field is written outside the lock. executeBindings reads it only after taking the
        // flags, so the next pass sees the newest entity.
        this.mEntity = Entity;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that property 30 changed, before the
        // rebind is scheduled.
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public FetalMovementEntity getEntity() {
        return this.mEntity;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The constructor registers zero observable fields, so no field change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        final FetalMovementEntity entity;
        int entityValidCount = 0;
        String timeAndroidStringTmrminutesEntityCountTimeLength = null;
        String stringValueOfEntityValidCount = null;
        String stringValueOfEntityClickCount = null;
        String entityTimeRange = null;
        int entityClickCount = 0;
        int entityCountTimeLength = 0;
        // Snapshot and reset are done together so that a setEntity arriving mid-pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        entity = this.mEntity;
        // With a null entity the locals keep their defaults. Both counts then render as "0", the
        // time-range text is cleared and the duration text is formatted with 0.
        if ((dirtyFlags & 0x3L) != 0x0L && entity != null) {
            entityValidCount = entity.validCount;
            entityTimeRange = entity.timeRange;
            entityClickCount = entity.clickCount;
            entityCountTimeLength = entity.countTimeLength;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            stringValueOfEntityValidCount = String.valueOf(entityValidCount);
            stringValueOfEntityClickCount = String.valueOf(entityClickCount);
            // The format resource is read through the time view's Resources. For example,
            // countTimeLength 15 fills the string's placeholder with the Integer 15.
            timeAndroidStringTmrminutesEntityCountTimeLength = this.time.getResources().getString(R.string.tmrminutes, new Object[] { entityCountTimeLength });
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.clickcount, stringValueOfEntityClickCount);
            // The adapter receives the entity itself, which may be null.
            BindingAdapters.setFetalMovementIcon(this.img, entity);
            TextViewBindingAdapter.setText(this.sustain, entityTimeRange);
            TextViewBindingAdapter.setText(this.time, timeAndroidStringTmrminutesEntityCountTimeLength);
            TextViewBindingAdapter.setText(this.validfetal, stringValueOfEntityValidCount);
        }
    }

    @NonNull
    public static ItemReconsFetalhistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReconsFetalhistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates by layout id and returns the binding that DataBindingUtil creates for the
        // inflated root. With attachToRoot true the view is added to root.
        return (ItemReconsFetalhistoryBinding) DataBindingUtil.<ItemReconsFetalhistoryBinding>inflate(inflater, R.layout.item_recons_fetalhistory, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemReconsFetalhistoryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReconsFetalhistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the layout-tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.item_recons_fetalhistory, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemReconsFetalhistoryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReconsFetalhistoryBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The generated tag on the root identifies this layout. A view from any other layout, or
        // one without a tag, raises RuntimeException rather than being bound with wrong casts.
        if (!"layout/item_recons_fetalhistory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReconsFetalhistoryBinding(bindingComponent, view);
    }
}
