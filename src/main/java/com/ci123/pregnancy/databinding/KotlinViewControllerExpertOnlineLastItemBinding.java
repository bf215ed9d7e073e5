/*
 * Binds one expert card from a LastExpertItem held in mItem: an avatar in a CircleImageView, two
 * texts for name and title, and an icon image. setItem, or setVariable with BR.item, stores the
 * item, sets bit 0x1, notifies observers and requests a rebind. executeBindings snapshots and
 * clears the flags, reads the four values from the item and pushes them to the views.
 * invalidateAll uses bit 0x2, so the constructor's call alone is enough to run a first pass.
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
 * One expert card (BR.item): avatar, name, title and badge icon.
 */
public class KotlinViewControllerExpertOnlineLastItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    @Nullable
    private com.ci123.kotlin.vo.expert.LastExpertItem mItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public KotlinViewControllerExpertOnlineLastItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 5 slots: the root at 0 and the four child views at 1 to 4. None of them is
        // found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag of each mapped view is cleared once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 is different from the item bit 0x1, and both fall
                // inside the 0x3 mask used in executeBindings.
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
        // Only BR.item is handled. A value that is not a LastExpertItem throws ClassCastException
        // on the cast, and any other id returns false.
        if (BR.item == variableId) {
            setItem((com.ci123.kotlin.vo.expert.LastExpertItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ci123.kotlin.vo.expert.LastExpertItem Item) {
        // Only the flag update is guarded by the lock; the field itself is assigned before it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding get a change event for item before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.kotlin.vo.expert.LastExpertItem getItem() {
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
            // Taking the flags and zeroing them in one synchronized step means a setItem that
            // lands during this pass sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.ci123.kotlin.vo.expert.LastExpertItem item = mItem;

        // Either bit passes the test. For example, flags 0x2 from invalidateAll give 0x2 & 0x3 =
        // 2, which is not 0, so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemAvatar = null;
            java.lang.String itemName = null;
            java.lang.String itemTitle = null;
            java.lang.String itemIcon = null;
            // With a null item, the four locals stay null, and null is still passed to every
            // adapter below.
            if (item != null) {
                // read item.avatar, item.name, item.title, item.icon
                itemAvatar = item.getAvatar();
                itemName = item.getName();
                itemTitle = item.getTitle();
                itemIcon = item.getIcon();
            }
            // The avatar url goes through the avatar adapter into the CircleImageView, and the
            // icon url goes through glideUrl into mboundView4.
            com.ci123.recons.binding.BindingAdapters.avatar(this.mboundView1, itemAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            com.ci123.recons.binding.BindingAdapters.glideUrl(this.mboundView4, itemIcon);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static KotlinViewControllerExpertOnlineLastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinViewControllerExpertOnlineLastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KotlinViewControllerExpertOnlineLastItemBinding>inflate(inflater, R.layout.kotlin_view_controller_expert_online_last_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KotlinViewControllerExpertOnlineLastItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinViewControllerExpertOnlineLastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.kotlin_view_controller_expert_online_last_item, null, false), bindingComponent);
    }
    @NonNull
    public static KotlinViewControllerExpertOnlineLastItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinViewControllerExpertOnlineLastItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag has to equal this layout's tag. Otherwise, including when the tag is null,
        // bind throws RuntimeException.
        if (!"layout/kotlin_view_controller_expert_online_last_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KotlinViewControllerExpertOnlineLastItemBinding(bindingComponent, view);
    }
}
