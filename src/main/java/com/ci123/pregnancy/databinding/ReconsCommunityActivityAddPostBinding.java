/*
 * Gives typed access to the views of the add-post screen, which has no data variables and no bound
 * expressions. The constructor resolves the thirteen non-root views by id through mapBindings and
 * keeps them in public final fields. executeBindings only takes and clears the dirty flags, so a
 * binding pass changes no view. Instances come from inflate or from bind, and bind first checks
 * the root tag.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pregnancy.R;

public class ReconsCommunityActivityAddPostBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText etContent;
    public final EditText etTitle;
    public final ImageView ivDoctor;
    public final ImageView ivSelectPicture;
    public final ImageView ivTakePicture;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView tvAnswerDoctor;
    public final TextView tvSelectedBabyStatus;
    public final TextView tvSubmit;
    public final TextView tvTitle;
    public final View viewDivider;
    public final View viewTitleDivider;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
        sViewsWithIds.put(R.id.et_title, 4);
        sViewsWithIds.put(R.id.view_title_divider, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.view_divider, 8);
        sViewsWithIds.put(R.id.tv_answer_doctor, 9);
        sViewsWithIds.put(R.id.iv_select_picture, 10);
        sViewsWithIds.put(R.id.iv_take_picture, 11);
        sViewsWithIds.put(R.id.iv_doctor, 12);
        sViewsWithIds.put(R.id.tv_selected_baby_status, 13);
    }

    public ReconsCommunityActivityAddPostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 is the root slot plus the 13 id slots. Each cast must match the view type the layout
        // holds at that slot, or a ClassCastException follows.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.etContent = (EditText) bindings[6];
        this.etTitle = (EditText) bindings[4];
        this.ivDoctor = (ImageView) bindings[12];
        this.ivSelectPicture = (ImageView) bindings[10];
        this.ivTakePicture = (ImageView) bindings[11];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root has its tag cleared here; none of the views found by id is touched by this
        // constructor.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.toolbar = (Toolbar) bindings[1];
        this.tvAnswerDoctor = (TextView) bindings[9];
        this.tvSelectedBabyStatus = (TextView) bindings[13];
        this.tvSubmit = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        this.viewDivider = (View) bindings[8];
        this.viewTitleDivider = (View) bindings[5];
        setRootTag(root);
        // Field initialisers run after super() returns, so mDirtyFlags is all ones before this
        // call. invalidateAll narrows it to 0x1 and requests the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit ever set. It makes hasPendingBindings report true until the
                // next pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored; the result is true for every variableId and value.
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
        // No view is written in this pass. Taking and zeroing the flags under the lock is all it
        // does, after which hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ReconsCommunityActivityAddPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsCommunityActivityAddPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReconsCommunityActivityAddPostBinding)DataBindingUtil.<ReconsCommunityActivityAddPostBinding>inflate(inflater, R.layout.recons_community_activity_add_post, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsCommunityActivityAddPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsCommunityActivityAddPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root gets no LayoutParams from the XML. bind then checks the
        // tag and wraps the view.
        return bind(inflater.inflate(R.layout.recons_community_activity_add_post, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsCommunityActivityAddPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsCommunityActivityAddPostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, fails this check and throws with its tag
        // in the message.
        if (!"layout/recons_community_activity_add_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsCommunityActivityAddPostBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
