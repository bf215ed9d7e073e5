/*
 * Binds one recommended course row. setItem stores the course and marks bit 0x1 dirty, and
 * executeBindings later copies its cover image, title, listener count, price and bought state into
 * four child views. invalidateAll uses bit 0x2, so the 0x3 mask in executeBindings runs the update
 * for either cause. A null item still runs the update with null text, zero counts and false, so a
 * reused row is reset rather than left with old data. Every view is found by binding tag and kept
 * private, so the row is changed only through the item.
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
 * One recommended course card: cover, title, listener count and price of the item (BR.item).
 */
public class KotlinRecommendCourseItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.ci123.kotlin.vo.RecommendedCourseItem mItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public KotlinRecommendCourseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, the root plus four bound views. With no ID table, each view is found by its
        // binding tag, which is why each one has its tag cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, distinct from the item bit 0x1, and both pass the
                // 0x3 check.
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
        // Any other variable id returns false. A value of the wrong type for BR.item throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.ci123.kotlin.vo.RecommendedCourseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ci123.kotlin.vo.RecommendedCourseItem Item) {
        // The field is written outside the lock; only the flag update is guarded.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full-refresh bit: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the item changed before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.kotlin.vo.RecommendedCourseItem getItem() {
        return mItem;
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
        // Read once into a local so every view in this pass is filled from the same item.
        com.ci123.kotlin.vo.RecommendedCourseItem item = mItem;

        // After setItem alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the views update. With no
        // change the flags are 0 and nothing is redone.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemImage = null;
            java.lang.String itemTitle = null;
            int itemListenerNum = 0;
            int itemPrice = 0;
            boolean itemIsBuy = false;
            // With a null item the defaults above pass through, so the adapters get a null image
            // and title, 0 listeners, price 0 and not bought.
            if (item != null) {
                // read item.image, item.title, item.listenerNum, item.price, item.isBuy
                itemImage = item.getImage();
                itemTitle = item.getTitle();
                itemListenerNum = item.getListenerNum();
                itemPrice = item.getPrice();
                itemIsBuy = item.isBuy();
            }
            com.ci123.recons.binding.BindingAdapters.glideImageCorners5(this.mboundView1, itemImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            com.ci123.kotlin.binding.KotlinBindingAdapters.recommendListenerNum(this.mboundView3, itemListenerNum);
            // Price and bought state go to one adapter together, so the label can depend on both.
            com.ci123.kotlin.binding.KotlinBindingAdapters.coursePrice(this.mboundView4, itemPrice, itemIsBuy);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static KotlinRecommendCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinRecommendCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot false, the root's layout attributes are kept without
        // attaching the row, which suits list rows.
        return DataBindingUtil.<KotlinRecommendCourseItemBinding>inflate(inflater, R.layout.kotlin_recommend_course_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KotlinRecommendCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinRecommendCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root's layout_* attributes are ignored.
        return bind(inflater.inflate(R.layout.kotlin_recommend_course_item, null, false), bindingComponent);
    }
    @NonNull
    public static KotlinRecommendCourseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinRecommendCourseItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException for any view whose root tag does not belong to this
        // layout.
        if (!"layout/kotlin_recommend_course_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KotlinRecommendCourseItemBinding(bindingComponent, view);
    }
}
