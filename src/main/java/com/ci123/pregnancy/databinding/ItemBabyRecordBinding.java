/*
 * Exposes the seven views with ids in item_baby_record, two images and five text views, as final
 * fields so callers set their content directly. A static id-to-slot table drives mapBindings in
 * the constructor, each slot is cast to its view type, and the root is then tagged with this
 * binding. No variables are declared, so setVariable rejects every id and the rebind cycle only
 * sets and clears one dirty bit. Instances come from the inflate overloads, or from bind on a view
 * inflated from this layout.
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

import com.ci123.pregnancy.R;

/**
 * Binding for item_baby_record.
 */
public class ItemBabyRecordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers given here, 1 through 7, are the slot numbers. The constructor reads the
        // slots back by the same numbers, so changing a number here means changing the matching
        // index there.
        sViewsWithIds.put(R.id.img_record_type, 1);
        sViewsWithIds.put(R.id.txt_content, 2);
        sViewsWithIds.put(R.id.img_shit_type, 3);
        sViewsWithIds.put(R.id.txt_shit, 4);
        sViewsWithIds.put(R.id.txt_urine, 5);
        sViewsWithIds.put(R.id.txt_urine_place, 6);
        sViewsWithIds.put(R.id.txt_time, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgRecordType;
    @NonNull
    public final android.widget.ImageView imgShitType;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView txtContent;
    @NonNull
    public final android.widget.TextView txtShit;
    @NonNull
    public final android.widget.TextView txtTime;
    @NonNull
    public final android.widget.TextView txtUrine;
    @NonNull
    public final android.widget.TextView txtUrinePlace;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBabyRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 plus seven mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgRecordType = (android.widget.ImageView) bindings[1];
        // Slot 3 belongs to img_shit_type in the table above, so it is cast to ImageView; a view
        // of another type would fail here with ClassCastException.
        this.imgShitType = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag means bind will not accept this view a second
        // time.
        this.mboundView0.setTag(null);
        this.txtContent = (android.widget.TextView) bindings[2];
        this.txtShit = (android.widget.TextView) bindings[4];
        // txt_time is slot 7, the last one, even though its field is declared earlier.
        this.txtTime = (android.widget.TextView) bindings[7];
        this.txtUrine = (android.widget.TextView) bindings[5];
        this.txtUrinePlace = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is the only state, and 0x1 here matches flag 0 in the mapping note
                // at the end.
                mDirtyFlags = 0x1L;
        }
        // Defers the pass, and hasPendingBindings reports true until it has run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check sits inside the lock so it sees flags written by other threads under the
            // same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id falls through to false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // This is always false, since no field of an observable is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock. A concurrent invalidateAll
            // either lands before the reset and is absorbed by this pass, or lands after it and
            // schedules another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemBabyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBabyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The three-argument inflate with a parent delegates to this four-argument form.
        return DataBindingUtil.<ItemBabyRecordBinding>inflate(inflater, R.layout.item_baby_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBabyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBabyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // bind performs the tag check and the construction for this newly inflated view.
        return bind(inflater.inflate(R.layout.item_baby_record, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBabyRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBabyRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still tagged "layout/item_baby_record_0" is accepted; anything else throws,
        // with the actual tag in the message.
        if (!"layout/item_baby_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBabyRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
