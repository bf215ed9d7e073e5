/*
 * Holds references to a static header layout's icon, title, date, description and arrow views. The
 * layout declares no variables or expressions, so executeBindings only clears the dirty flag.
 * Callers must set all content through the public view fields. Instances come from the inflate and
 * bind methods, which verify the root tag.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pregnancy.R;

public class HomeBabyCustomizeHeaderBinding extends ViewDataBinding    {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        // All five child views are found by id at indexes 1 to 5. Index 0 is the root, which is
        // located through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_title_date, 3);
        sViewsWithIds.put(R.id.txt_desc, 4);
        sViewsWithIds.put(R.id.img_right_arrow, 5);
    }
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgRightArrow;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView txtDesc;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtTitleDate;
    private long mDirtyFlags;
    public HomeBabyCustomizeHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set. invalidateAll then narrows it to 0x1, and the pass that
        // follows only clears it.
        this.mDirtyFlags = -1L;
        // A size of 6 covers the root and the five id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgIcon = (ImageView) bindings[1];
        this.imgRightArrow = (ImageView) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding marker tag left on the root, once the root has been captured.
        this.mboundView0.setTag(null);
        this.txtDesc = (TextView) bindings[4];
        this.txtTitle = (TextView) bindings[2];
        this.txtTitleDate = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is the only dirty state this binding has.
                this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Becomes false after one executeBindings pass, and stays false until invalidateAll is
        // called again.
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }
    /**
     * No variables exist. The id and value are ignored, and true is returned for every call.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        synchronized(this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HomeBabyCustomizeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeBabyCustomizeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeBabyCustomizeHeaderBinding>inflate(inflater, R.layout.home_baby_customize_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeBabyCustomizeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeBabyCustomizeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.home_baby_customize_header, null, false), bindingComponent);
    }
    @NonNull
    public static HomeBabyCustomizeHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeBabyCustomizeHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. A view from any other layout fails here
        // with a RuntimeException.
        if (!"layout/home_baby_customize_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeBabyCustomizeHeaderBinding(bindingComponent, view);
    }
   
}
