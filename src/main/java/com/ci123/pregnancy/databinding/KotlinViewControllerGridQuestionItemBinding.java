/*
 * Holds typed references to the three views of a grid question item and pushes an
 * ExpertSubjectItem's image and title into them. Inflate or bind first checks the root's tag. The
 * constructor then maps the views and marks everything dirty, and the setters record the item and
 * a handler. Dirty bits in mDirtyFlags, guarded by this object's monitor, decide whether
 * executeBindings re-reads the item: 0x1 means the item changed, and 0x4 means a full refresh.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.kotlin.binding.KotlinClickHandler;
import com.ci123.kotlin.vo.expert.ExpertSubjectItem;
import com.ci123.recons.binding.BindingAdapters;

public class KotlinViewControllerGridQuestionItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding counts as pending from creation; the constructor's
     * invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView imgIcon;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView txtQuestion;

    @Nullable
    private ExpertSubjectItem mItem;

    @Nullable
    private KotlinClickHandler mHandler;

    public KotlinViewControllerGridQuestionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: index 0 is the root ConstraintLayout, 1 the icon and 2 the question text,
        // and the casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds);
        this.imgIcon = (ImageView) bindings[1];
        // Each mapped view has its tag cleared once it is held in a field; the root's tag is
        // handled by setRootTag.
        this.imgIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtQuestion = (TextView) bindings[2];
        this.txtQuestion.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind finds every field above already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 alone falls inside the 0x5 mask in
                // executeBindings, so both views get rebound.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false rather than throwing; a value of the wrong type for 42 or 36
        // fails its cast with ClassCastException.
        if (42 == variableId) {
            setItem((ExpertSubjectItem) variable);
        }
        else if (36 == variableId) {
            setHandler((KotlinClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ExpertSubjectItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the item bit under the lock, then reports id 42 and schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public ExpertSubjectItem getItem() {
        return mItem;
    }
    public void setHandler(@Nullable KotlinClickHandler Handler) {
        // Only stores the handler: it sets no dirty bit and requests no rebind, so the views stay
        // as they are.
        this.mHandler = Handler;
    }
    @Nullable
    public KotlinClickHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so there is no
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setter running during this pass
            // sets its bit afresh and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpertSubjectItem item = mItem;
        java.lang.String dataImage = null;
        java.lang.String dataTitle = null;

        // 0x5 is the item bit plus the full-refresh bit. Example: right after construction the
        // flags are 0x4, 0x4 & 0x5 = 4, so both views are bound, with nulls if no item is set yet.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.image
                    dataImage = item.getImage();
                    // read item.title
                    dataTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // When the item is null, dataImage and dataTitle stay null and both nulls are still
            // handed to the adapters.
            BindingAdapters.avatar(this.imgIcon, dataImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuestion, dataTitle);
        }
    }
    @NonNull
    public static KotlinViewControllerGridQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinViewControllerGridQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<KotlinViewControllerGridQuestionItemBinding>inflate(inflater, com.ci123.pregnancy.R.layout.kotlin_view_controller_grid_question_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KotlinViewControllerGridQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinViewControllerGridQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root into a hierarchy itself.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.kotlin_view_controller_grid_question_item, null, false), bindingComponent);
    }
    @NonNull
    public static KotlinViewControllerGridQuestionItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinViewControllerGridQuestionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag, which rejects views inflated from any
        // other layout.
        if (!"layout/kotlin_view_controller_grid_question_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KotlinViewControllerGridQuestionItemBinding(bindingComponent, view);
    }
}
