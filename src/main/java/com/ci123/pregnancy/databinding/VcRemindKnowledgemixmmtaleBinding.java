/*
 * Fills two container rows from a KnowledgeMixMmTale value. The knowledge entities go to the first
 * inner LinearLayout through BindingAdapters.knowledgeList, and the discussions go to the second
 * through BindingAdapters.discussions. setData or invalidateAll sets a dirty bit and requests a
 * rebind; executeBindings clears the bits under the lock and, if either was set, redoes both rows.
 * A null list empties its row with removeAllViews instead of calling the adapter. knowledgeListTxt
 * and moreTxt are exposed by id only.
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
 * Knowledge list with the mama-talk discussions (BR.data); knowledgeListTxt opens the article list
 * and moreTxt the discussions.
 */
public class VcRemindKnowledgemixmmtaleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two text views take slots 3 and 4, after the root and the two tag-found containers
        // in slots 0 to 2, for five slots in all.
        sViewsWithIds.put(R.id.knowledge_list_txt, 3);
        sViewsWithIds.put(R.id.more_txt, 4);
    }

    // views
    @NonNull
    public final android.widget.TextView knowledgeListTxt;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView moreTxt;
    // variables
    @Nullable
    private com.ci123.recons.vo.remind.KnowledgeMixMmTale mData;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VcRemindKnowledgemixmmtaleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.knowledgeListTxt = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // moreTxt and knowledgeListTxt keep their tags; only the root and the views this binding
        // writes to have theirs cleared.
        this.moreTxt = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the first pass rebuild both rows even if setData is never called;
                // with data null, that pass empties them.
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
        if (BR.data == variableId) {
            // A value of another type throws ClassCastException; null is accepted and empties both
            // rows on the next pass.
            setData((com.ci123.recons.vo.remind.KnowledgeMixMmTale) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the reference is stored. Later changes inside the same object's lists set no bit and
     * are not observed, so the rows are rebuilt only on the next setData or invalidateAll.
     */
    public void setData(@Nullable com.ci123.recons.vo.remind.KnowledgeMixMmTale Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.remind.KnowledgeMixMmTale getData() {
        return mData;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ci123.recons.vo.remind.KnowledgeMixMmTale data = mData;

        // Example: after setData with 3 knowledge entities and null discussions, the flags are
        // 0x1, and 0x1 & 0x3 = 1. knowledgeList then gets the 3 entities, and the discussion row
        // is emptied.
        if ((dirtyFlags & 0x3L) != 0) {
            java.util.List<com.ci123.pregnancy.fragment.remind.entity.KnowledgeEntity> dataKnowledgeEntities = null;
            java.util.List<com.ci123.recons.vo.remind.Discussion> dataDiscussions = null;
            if (data != null) {
                // read data.knowledgeEntities, data.discussions
                dataKnowledgeEntities = data.knowledgeEntities;
                dataDiscussions = data.discussions;
            }
            // An empty but non-null list still goes to the adapter; only null takes the
            // removeAllViews path.
            if (dataKnowledgeEntities != null) {
                com.ci123.recons.binding.BindingAdapters.knowledgeList(this.mboundView1, dataKnowledgeEntities);
            } else {
                // Removing the children here clears rows left from earlier data once the list
                // becomes null.
                this.mboundView1.removeAllViews();
            }
            if (dataDiscussions != null) {
                com.ci123.recons.binding.BindingAdapters.discussions(this.mboundView2, dataDiscussions);
            } else {
                this.mboundView2.removeAllViews();
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static VcRemindKnowledgemixmmtaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindKnowledgemixmmtaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VcRemindKnowledgemixmmtaleBinding>inflate(inflater, R.layout.vc_remind_knowledgemixmmtale, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VcRemindKnowledgemixmmtaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindKnowledgemixmmtaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.vc_remind_knowledgemixmmtale, null, false), bindingComponent);
    }
    @NonNull
    public static VcRemindKnowledgemixmmtaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindKnowledgemixmmtaleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is checked before construction; a mismatched or missing tag throws a
        // RuntimeException naming what was found.
        if (!"layout/vc_remind_knowledgemixmmtale_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcRemindKnowledgemixmmtaleBinding(bindingComponent, view);
    }
}
