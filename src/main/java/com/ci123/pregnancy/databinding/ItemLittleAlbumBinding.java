/*
 * Wraps the item_little_album layout and gives typed access to its root RelativeLayout, content
 * image, shade view and checkbox. It also holds an ImageWrap variable. setImageWrap stores that
 * reference without touching mDirtyFlags, and executeBindings writes nothing to the views: it only
 * clears the flags, after which hasPendingBindings returns false. As in the other bindings, the
 * static inflate and bind methods create instances after the root tag is checked.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;

public class ItemLittleAlbumBinding extends ViewDataBinding {    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three child views are located by id in slots 1 to 3. Only the root in slot 0 is
        // located through its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_img, 1);
        sViewsWithIds.put(R.id.shade, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
    }
    // views
    @NonNull
    public final com.ci123.recons.widget.ValuedCheckBox checkbox;
    // variables
    @Nullable
    private com.ci123.common.imagechooser.ImageWrap mImageWrap;
    @NonNull
    public final com.ci123.common.flashy.AppImageView contentImg;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.ci123.common.imagechooser.SquaredView shade;

    public ItemLittleAlbumBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three id-mapped views. Only the root's tag is cleared
        // afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.checkbox = (com.ci123.recons.widget.ValuedCheckBox) bindings[3];
        this.contentImg = (com.ci123.common.flashy.AppImageView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shade = (com.ci123.common.imagechooser.SquaredView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single full-refresh bit, so
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only this id is accepted. A value of another type fails the cast, and any other id
        // returns false without storing anything.
        if (39 == variableId) {
            setImageWrap((com.ci123.common.imagechooser.ImageWrap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageWrap(@Nullable com.ci123.common.imagechooser.ImageWrap ImageWrap) {
        // Stores the reference only. No flag is set and no rebind is requested, so this call alone
        // leaves hasPendingBindings unchanged.
        this.mImageWrap = ImageWrap;
    }
    @Nullable
    public com.ci123.common.imagechooser.ImageWrap getImageWrap() {
        return mImageWrap;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them to 0 under the lock. That reset is the whole effect of a
        // bind pass here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemLittleAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLittleAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLittleAlbumBinding>inflate(inflater, R.layout.item_little_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLittleAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLittleAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.item_little_album, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLittleAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLittleAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or a null one, throws before a
        // binding is built.
        if (!"layout/item_little_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLittleAlbumBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
