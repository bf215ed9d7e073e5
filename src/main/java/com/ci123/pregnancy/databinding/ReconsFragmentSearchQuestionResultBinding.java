/*
 * Binds the recons_fragment_search_question_result layout to typed view fields; the layout
 * declares no variables or binding expressions. The static sViewsWithIds map lets mapBindings put
 * each id-bearing view in a slot, and the constructor casts those slots into the public fields.
 * Every inflate and bind factory finishes in that constructor. The dirty-flag methods keep the
 * ViewDataBinding contract, though executeBindings writes nothing to the views, so the fields only
 * serve as handles for the hosting code.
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

import com.ci123.pregnancy.BR;
import com.ci123.pregnancy.R;

/**
 * Search results of one type: the result list inside the loading layout; over it the footer scroll view that holds
 * the hot/history searches (fragmentQuestionContainer). SearchBaseFragment shows one or the other.
 */
public class ReconsFragmentSearchQuestionResultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is taken by the root, so the ids fill slots 1 to 4, each matched by a cast in the
        // constructor: fragmentQuestionContainer lands in slot 4 and is cast to LinearLayout.
        // Changing a number here but not its cast causes a ClassCastException or a null field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 1);
        sViewsWithIds.put(R.id.rv_posts_lists, 2);
        sViewsWithIds.put(R.id.nested_scroll_view_footer, 3);
        sViewsWithIds.put(R.id.fragmentQuestionContainer, 4);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout fragmentQuestionContainer;
    @NonNull
    public final com.weavey.loading.lib.LoadingLayout loadingLayout;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nestedScrollViewFooter;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPostsLists;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ReconsFragmentSearchQuestionResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 5 means the root plus four mapped ids; any id the inflated layout lacks leaves its
        // slot null, and the NonNull field with it.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.fragmentQuestionContainer = (android.widget.LinearLayout) bindings[4];
        this.loadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nestedScrollViewFooter = (android.support.v4.widget.NestedScrollView) bindings[3];
        this.rvPostsLists = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Lowers mDirtyFlags from its all-ones start to the single bit 0x1 and asks for a rebind; the
     * lock keeps this write from racing executeBindings clearing the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True as long as a bit is set; executeBindings resets the flags, after which this returns
        // false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every variableId is declined with false.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Captures and clears the flags inside one lock, so a rebind requested during the pass
        // sets bits for the pass after it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ReconsFragmentSearchQuestionResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsFragmentSearchQuestionResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ReconsFragmentSearchQuestionResultBinding>inflate(inflater, R.layout.recons_fragment_search_question_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsFragmentSearchQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsFragmentSearchQuestionResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then calls bind so the
        // layout tag check still happens.
        return bind(inflater.inflate(R.layout.recons_fragment_search_question_result, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsFragmentSearchQuestionResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsFragmentSearchQuestionResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Admits only views tagged with this layout; a view from the course result layout has a
        // different tag and gets a RuntimeException reporting the tag it carried.
        if (!"layout/recons_fragment_search_question_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsFragmentSearchQuestionResultBinding(bindingComponent, view);
    }
}
