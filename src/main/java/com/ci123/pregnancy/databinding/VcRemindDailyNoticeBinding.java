/*
 * Ties the daily-notice layout to a List of DailyNotice values and exposes the views found by id
 * as public fields. The constructor maps the inflated tree into a six-slot array, copies the views
 * out and calls invalidateAll, which sets dirty bit 0x2 and requests a rebind. setDailyNotice
 * stores the list, sets bit 0x1 and also requests one. executeBindings later takes and clears the
 * flags under the object's lock, and that is what turns hasPendingBindings false. The static
 * inflate overloads go either through DataBindingUtil or through bind, which checks the root's tag
 * before constructing.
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
 * Daily notices (BR.dailyNotice): heading with the voice button (layoutDnVoice), the notice list
 * (rvDn) and the "more" row. DailyNoticeViewController fills the list.
 */
public class VcRemindDailyNoticeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id reached by id to its slot in the bindings array; slot 0 is kept for
        // the root, so these five ids use slots 1 to 5 and the array needs six entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_dn_voice, 1);
        sViewsWithIds.put(R.id.img_voice, 2);
        sViewsWithIds.put(R.id.txt_voice, 3);
        sViewsWithIds.put(R.id.rv_dn, 4);
        sViewsWithIds.put(R.id.layout_dn_more, 5);
    }

    // views
    @NonNull
    public final android.widget.ImageView imgVoice;
    @NonNull
    public final android.widget.RelativeLayout layoutDnMore;
    @NonNull
    public final android.widget.LinearLayout layoutDnVoice;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvDn;
    @NonNull
    public final android.widget.TextView txtVoice;
    // variables
    @Nullable
    private java.util.List<com.ci123.recons.vo.remind.notice.DailyNotice> mDailyNotice;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VcRemindDailyNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgVoice = (android.widget.ImageView) bindings[2];
        this.layoutDnMore = (android.widget.RelativeLayout) bindings[5];
        this.layoutDnVoice = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag removes the layout marker that bind() looks for, so
        // calling bind() again on this same view would throw.
        this.mboundView0.setTag(null);
        this.rvDn = (android.support.v7.widget.RecyclerView) bindings[4];
        this.txtVoice = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value of the
                // field; 0x2 marks a full refresh and 0x1 a new list.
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

    /**
     * Returns false for every id except BR.dailyNotice so the caller learns the value was not
     * taken; the cast to a raw List checks only that the value is a List, not its element type,
     * and a non-List throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dailyNotice == variableId) {
            setDailyNotice((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x1 is set, so a rebind that sees the bit also sees the new
     * list; null is stored as given.
     */
    public void setDailyNotice(@Nullable java.util.List<com.ci123.recons.vo.remind.notice.DailyNotice> DailyNotice) {
        this.mDailyNotice = DailyNotice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dailyNotice);
        super.requestRebind();
    }
    @Nullable
    public java.util.List<com.ci123.recons.vo.remind.notice.DailyNotice> getDailyNotice() {
        return mDailyNotice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copying and zeroing the flags in one locked step means a setter racing with this call either
     * lands before the copy or leaves its bit for the next pass; no view is set from the list in
     * this method.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ci123.recons.vo.remind.notice.DailyNotice> dailyNotice = mDailyNotice;
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static VcRemindDailyNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindDailyNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VcRemindDailyNoticeBinding>inflate(inflater, R.layout.vc_remind_daily_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VcRemindDailyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindDailyNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.vc_remind_daily_notice, null, false), bindingComponent);
    }
    @NonNull
    public static VcRemindDailyNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root whose tag equals layout/vc_remind_daily_notice_0 is accepted; a view from
     * another layout, or a root whose tag was already cleared, throws a RuntimeException that
     * names the tag found.
     */
    @NonNull
    public static VcRemindDailyNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/vc_remind_daily_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcRemindDailyNoticeBinding(bindingComponent, view);
    }
}
