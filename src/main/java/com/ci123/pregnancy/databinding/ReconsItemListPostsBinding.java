/*
 * Gives typed access to the eleven views of a post list row and binds no data to them. There are
 * no variables: setVariable returns true for every id, and executeBindings only clears the dirty
 * flags. Callers fill the views themselves through the public fields. Instances come from inflate
 * or bind, which require the root to carry this layout's tag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReconsItemListPostsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CircleImageView imgAuthorAvatar;
    @NonNull
    public final LinearLayout llayoutPostsImages;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;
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

    public ReconsItemListPostsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots, where every child comes through sViewsWithIds, so only the root's tag is
        // cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imgAuthorAvatar = (CircleImageView) bindings[1];
        this.llayoutPostsImages = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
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
        // The single pass this schedules does nothing but clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 1 is the only flag this class uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, so setting a variable through the generic
        // API leaves the views unchanged.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags to 0 is the whole pass: it makes hasPendingBindings return false
            // and touches no view.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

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

    @NonNull
    public static ReconsItemListPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemListPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the optional parent, attaching only if attachToRoot, and casts the binding
        // that DataBindingUtil creates for this layout.
        return (ReconsItemListPostsBinding) DataBindingUtil.inflate(inflater, R.layout.recons_item_list_posts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReconsItemListPostsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemListPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.recons_item_list_posts, null, false), bindingComponent);
    }

    @NonNull
    public static ReconsItemListPostsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemListPostsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException names the tag found.
        if ("layout/recons_item_list_posts_0".equals(view.getTag())) {
            return new ReconsItemListPostsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
