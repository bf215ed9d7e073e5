/*
 * Holds direct references to the ten child views of a post row layout plus its root, with no data
 * variable. Every child is located by id, and executeBindings only takes and clears the dirty
 * bits, so callers fill the views through the public fields. The static inflate and bind methods
 * build the binding from a view whose tag names this layout.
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
import android.widget.RelativeLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;

public class ReconsItemPostsXxxxxxxxxBinding extends ViewDataBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Each view id is paired with its slot 1 to 10 in the array mapBindings returns; slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_author_avatar, 1);
        sViewsWithIds.put(R.id.txt_author_name, 2);
        sViewsWithIds.put(R.id.txt_author_pregnant_date, 3);
        sViewsWithIds.put(R.id.txt_posts_title, 4);
        sViewsWithIds.put(R.id.txt_posts_content, 5);
        sViewsWithIds.put(R.id.llayout_posts_images, 6);
        sViewsWithIds.put(R.id.rlayout_bottom, 7);
        sViewsWithIds.put(R.id.txt_posts_dated, 8);
        sViewsWithIds.put(R.id.txt_posts_tag, 9);
        sViewsWithIds.put(R.id.txt_posts_comment_num, 10);
    }
    // views
    @NonNull
    public final ImageView imgAuthorAvatar;
    @NonNull
    public final LinearLayout llayoutPostsImages;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlayoutBottom;
    @NonNull
    public final AppTextView txtAuthorName;
    @NonNull
    public final AppTextView txtAuthorPregnantDate;
    @NonNull
    public final AppTextView txtPostsCommentNum;
    @NonNull
    public final AppTextView txtPostsContent;
    @NonNull
    public final AppTextView txtPostsDated;
    @NonNull
    public final AppTextView txtPostsTag;
    @NonNull
    public final AppTextView txtPostsTitle;

    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x1, the only bit this
     * binding uses.
     */
    private long mDirtyFlags = -1L;
    public ReconsItemPostsXxxxxxxxxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root plus the ten id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imgAuthorAvatar = (ImageView) bindings[1];
        this.llayoutPostsImages = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the children were found by id, so their tags are left
        // alone.
        this.mboundView0.setTag(null);
        this.rlayoutBottom = (RelativeLayout) bindings[7];
        this.txtAuthorName = (AppTextView) bindings[2];
        this.txtAuthorPregnantDate = (AppTextView) bindings[3];
        this.txtPostsCommentNum = (AppTextView) bindings[10];
        this.txtPostsContent = (AppTextView) bindings[5];
        this.txtPostsDated = (AppTextView) bindings[8];
        this.txtPostsTag = (AppTextView) bindings[9];
        this.txtPostsTitle = (AppTextView) bindings[4];
        setRootTag(root);
        // Requests a pass that, for this binding, only resets the dirty bits.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings clears the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification returns false.
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock, but no view is written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ReconsItemPostsXxxxxxxxxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemPostsXxxxxxxxxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil into the given parent with the supplied component.
        return (ReconsItemPostsXxxxxxxxxBinding)DataBindingUtil.<ReconsItemPostsXxxxxxxxxBinding>inflate(inflater, com.ci123.pregnancy.R.layout.recons_item_posts_xxxxxxxxx, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsItemPostsXxxxxxxxxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemPostsXxxxxxxxxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind's tag check.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.recons_item_posts_xxxxxxxxx, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsItemPostsXxxxxxxxxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemPostsXxxxxxxxxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view's tag names this layout, so a mismatched or untagged view is
        // never mapped.
        if (!"layout/recons_item_posts_xxxxxxxxx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsItemPostsXxxxxxxxxBinding(bindingComponent, view);
    }
}
