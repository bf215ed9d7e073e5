/*
 * Binds the vc_remind_baby_knowledge layout, exposing a container LinearLayout and a "more"
 * TextView, and keeps a raw List as its variable. The constructor fills a three-slot array, clears
 * the root's layout tag, records the binding on the root and calls invalidateAll. invalidateAll,
 * hasPendingBindings and executeBindings coordinate through mDirtyFlags under the object's lock.
 * The static inflate and bind overloads create instances, and bind verifies the layout tag before
 * constructing.
 */
package com.ci123.pregnancy.databinding;

import android.view.View;

import com.ci123.pregnancy.R;

public class VcRemindBabyKnowledgeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The container takes slot 1 and the "more" text takes slot 2; slot 0 is the root, so three
     * slots are mapped.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 1);
        sViewsWithIds.put(R.id.txt_more, 2);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutContainer;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView txtMore;
    // variables
    @android.support.annotation.Nullable
    private java.util.List mBabyKnowledge;

    public VcRemindBabyKnowledgeBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // No observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // If a view's type in the layout differs from its field's type, the cast below throws
        // during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutContainer = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the tag is cleared, a second bind call on this root fails the tag check.
        this.mboundView0.setTag(null);
        this.txtMore = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets the flags to 0x2 and asks for a rebind after all fields exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so earlier bits are discarded and only 0x2 remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only id 9 is accepted. The cast checks only that the value is a List, not the type
            // of its elements; other ids return false.
            case 9 :
                setBabyKnowledge((java.util.List) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Keeps the given list reference as is, without setting a dirty bit or requesting a rebind.
     */
    public void setBabyKnowledge(@android.support.annotation.Nullable java.util.List BabyKnowledge) {
        this.mBabyKnowledge = BabyKnowledge;
    }
    @android.support.annotation.Nullable
    public java.util.List getBabyKnowledge() {
        return mBabyKnowledge;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock keeps the read and reset atomic with respect to
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static VcRemindBabyKnowledgeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static VcRemindBabyKnowledgeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VcRemindBabyKnowledgeBinding>inflate(inflater, com.ci123.pregnancy.R.layout.vc_remind_baby_knowledge, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static VcRemindBabyKnowledgeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static VcRemindBabyKnowledgeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then relies on bind to check the tag and construct.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.vc_remind_baby_knowledge, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static VcRemindBabyKnowledgeBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static VcRemindBabyKnowledgeBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from a different layout, or one with no tag, is rejected with its tag in the
        // message.
        if (!"layout/vc_remind_baby_knowledge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcRemindBabyKnowledgeBinding(bindingComponent, view);
    }
}
