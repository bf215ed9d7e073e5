/*
 * Wraps the view tree of the post-list header layout in one object without binding any data. It
 * exposes the container layouts, the FrozenRecyclerView, the "more" text and the divider as public
 * fields so callers can fill them directly. Instances come only from the static inflate and bind
 * methods, which check the root's layout tag before building. The constructor schedules a single
 * pass, which only clears mDirtyFlags.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;

public class ReconsPostsListTopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 6 of the mapBindings array to these ids, with slot 0 as the root. The
     * constructor's casts use the same indexes, for example divider at slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llayout_top_container, 1);
        sViewsWithIds.put(R.id.rv_top_list, 2);
        sViewsWithIds.put(R.id.llayout_topic_hot, 3);
        sViewsWithIds.put(R.id.txt_topic_more, 4);
        sViewsWithIds.put(R.id.llayout_topic_images, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.LinearLayout llayoutTopContainer;
    @NonNull
    public final android.widget.LinearLayout llayoutTopicHot;
    @NonNull
    public final android.widget.LinearLayout llayoutTopicImages;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.ci123.pregnancy.view.FrozenRecyclerView rvTopList;
    @NonNull
    public final com.ci123.common.flashy.AppTextView txtTopicMore;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReconsPostsListTopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A slot count of 7 covers the root and the six ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[6];
        this.llayoutTopContainer = (android.widget.LinearLayout) bindings[1];
        this.llayoutTopicHot = (android.widget.LinearLayout) bindings[3];
        this.llayoutTopicImages = (android.widget.LinearLayout) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
        this.rvTopList = (com.ci123.pregnancy.view.FrozenRecyclerView) bindings[2];
        this.txtTopicMore = (com.ci123.common.flashy.AppTextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting flags with 0x1 and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until the next executeBindings, the only method that zeroes the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables; every id is reported as set and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only resets the flags under the lock, since no view has a bound expression.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Nothing is observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ReconsPostsListTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsPostsListTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ReconsPostsListTopBinding)android.databinding.DataBindingUtil.<ReconsPostsListTopBinding>inflate(inflater, R.layout.recons_posts_list_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsPostsListTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root is inflated with no parent and not attached, then passed through bind().
     */
    @NonNull
    public static ReconsPostsListTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recons_posts_list_top, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsPostsListTopBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException when the tag does not match this layout's root marker.
     */
    @NonNull
    public static ReconsPostsListTopBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/recons_posts_list_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsPostsListTopBinding(bindingComponent, view);
    }
}
