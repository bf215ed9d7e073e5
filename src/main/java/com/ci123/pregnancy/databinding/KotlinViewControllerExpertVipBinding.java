/*
 * Binds a banner layout: a root LinearLayout, which takes the click, and a TextView whose text
 * comes from a PlusInfo. Two variables feed it, data (mData, bit 0x1) and handler (mHandler, bit
 * 0x2), and invalidateAll uses bit 0x4. executeBindings runs when any of the three bits is set. It
 * passes data to setSpannableStringArray and sets one reused OnClickListenerImpl on the root,
 * which on a tap calls the handler with the data captured at bind time. With no handler, the root
 * gets a null listener.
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
 * Plus membership banner: the PlusInfo text (BR.data); a tap goes through the handler (BR.handler)
 * to the PlusInfo url, or to the membership page when it has none.
 */
public class KotlinViewControllerExpertVipBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.ci123.kotlin.vo.expert.PlusInfo mData;
    @Nullable
    private com.ci123.kotlin.binding.KotlinClickHandler mHandler;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public KotlinViewControllerExpertVipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 2 slots, one for the root LinearLayout and one for the TextView; no view
        // is found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, distinct from 0x1 for data and 0x2 for handler, so
                // the 0x7 mask catches all three.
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
        // Both ids are checked in turn. A value of the wrong type throws ClassCastException on the
        // cast, and any other id returns false.
        if (BR.data == variableId) {
            setData((com.ci123.kotlin.vo.expert.PlusInfo) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.ci123.kotlin.binding.KotlinClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.ci123.kotlin.vo.expert.PlusInfo Data) {
        // The field is written before the lock. Only the dirty bit 0x1 is set under
        // synchronization, and then observers are notified and a rebind is scheduled.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.kotlin.vo.expert.PlusInfo getData() {
        return mData;
    }

    public void setHandler(@Nullable com.ci123.kotlin.binding.KotlinClickHandler Handler) {
        // The handler follows the same pattern as setData but sets bit 0x2. Changing the handler
        // alone still reruns the whole block in executeBindings.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.kotlin.binding.KotlinClickHandler getHandler() {
        return mHandler;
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
        com.ci123.kotlin.vo.expert.PlusInfo data = mData;
        com.ci123.kotlin.binding.KotlinClickHandler handler = mHandler;

        // Any dirty bit refreshes both the text and the listener. For example, setHandler alone
        // gives 0x2 & 0x7 = 2, which is not 0, so the listener is built again with the current
        // data.
        if ((dirtyFlags & 0x7L) != 0) {
            OnClickListenerImpl handlerOpenPlusInfo = null;
            // A single listener object is created the first time and reused on later passes;
            // setValue replaces its handler and data each time.
            if (handler != null) {
                // handler::navigate(data)
                handlerOpenPlusInfo = (((mHandlerOpenPlusInfo == null) ? (mHandlerOpenPlusInfo = new OnClickListenerImpl()) : mHandlerOpenPlusInfo).setValue(handler, data));
            }
            // The PlusInfo goes straight to the adapter, including when it is null.
            com.ci123.recons.binding.BindingAdapters.setSpannableStringArray(this.mboundView1, data);
            // When handler is null, handlerOpenPlusInfo stays null, so any earlier click listener
            // on the root is removed.
            this.mboundView0.setOnClickListener(handlerOpenPlusInfo);
        }
    }
    // listeners
    private OnClickListenerImpl mHandlerOpenPlusInfo;

    /**
     * The listener holds the handler and the PlusInfo from the most recent pass, so a tap uses the
     * values bound then, not values set after the last pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.ci123.kotlin.binding.KotlinClickHandler value;
        private com.ci123.kotlin.vo.expert.PlusInfo data;

        public OnClickListenerImpl setValue(com.ci123.kotlin.binding.KotlinClickHandler value, com.ci123.kotlin.vo.expert.PlusInfo data) {
            this.value = value;
            this.data = data;
            // Returning null for a null handler lets the caller end up with no listener instead of
            // one that has no handler to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // TextUtils.isEmpty treats both null and "" as empty. A url of "" or a null data
            // object therefore goes to navigateToPlus, and any non-empty url goes to
            // navigateToWebView with that url.
            if (data != null && !android.text.TextUtils.isEmpty(data.getUrl())) {
                this.value.navigateToWebView(arg0, data.getUrl());
            } else {
                this.value.navigateToPlus(arg0);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static KotlinViewControllerExpertVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinViewControllerExpertVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KotlinViewControllerExpertVipBinding>inflate(inflater, R.layout.kotlin_view_controller_expert_vip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KotlinViewControllerExpertVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinViewControllerExpertVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.kotlin_view_controller_expert_vip, null, false), bindingComponent);
    }
    @NonNull
    public static KotlinViewControllerExpertVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinViewControllerExpertVipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged with this layout's tag is accepted. Any other tag, or a null
        // one, throws RuntimeException.
        if (!"layout/kotlin_view_controller_expert_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KotlinViewControllerExpertVipBinding(bindingComponent, view);
    }
}
