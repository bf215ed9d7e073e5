/*
 * Binds one paid-question object to a seven-view row. setPayQuestionItem stores the item and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. On the next executeBindings pass, six adapter calls
 * fill the question text, the doctor avatar, the doctor line, the voice progress view, the answer
 * time and the listener count. Two values, the avatar string and the answer length, are read out
 * of the item first so their adapters receive plain values. The other four adapters receive the
 * whole item, which may be null.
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
 * One paid question (BR.payQuestionItem): question, doctor, voice answer, answer time, listeners.
 */
public class PbBabyRemindPayQuestionItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final com.ci123.recons.widget.MysticProgress myProgress;
    @NonNull
    public final android.widget.TextView txtAnswerTime;
    @NonNull
    public final android.widget.TextView txtListenerNum;
    // variables
    @Nullable
    private com.ci123.recons.vo.remind.PayQuestionItem mPayQuestionItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PbBabyRemindPayQuestionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, then the six bound views at 1 to 6, and each cast below
        // depends on that order in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.myProgress = (com.ci123.recons.widget.MysticProgress) bindings[4];
        this.myProgress.setTag(null);
        this.txtAnswerTime = (android.widget.TextView) bindings[5];
        this.txtAnswerTime.setTag(null);
        this.txtListenerNum = (android.widget.TextView) bindings[6];
        this.txtListenerNum.setTag(null);
        // Once all seven views are captured, the root is marked as belonging to this binding so
        // that later lookups from the view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind; it replaces the all-ones start value, so the
                // first pass fills every view even with no item set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending item change (0x1) or full invalidate (0x2) keeps this true until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.payQuestionItem is handled; other ids return false, and a mismatched object type
        // throws ClassCastException at the cast.
        if (BR.payQuestionItem == variableId) {
            setPayQuestionItem((com.ci123.recons.vo.remind.PayQuestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayQuestionItem(@Nullable com.ci123.recons.vo.remind.PayQuestionItem PayQuestionItem) {
        // The item is stored before the bit is set, so the scheduled pass reads the new item; null
        // is accepted and resets the row.
        this.mPayQuestionItem = PayQuestionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payQuestionItem);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.remind.PayQuestionItem getPayQuestionItem() {
        return mPayQuestionItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing the flags under the lock lets a setter that runs mid-pass
            // schedule another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.ci123.recons.vo.remind.PayQuestionItem payQuestionItem = mPayQuestionItem;

        // Example: after setPayQuestionItem, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all
        // six views rebind together; none is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String payQuestionItemDoctorAvatar = null;
            int payQuestionItemAnswerLength = 0;
            // With a null item, the avatar stays null and the answer length stays 0, so the avatar
            // and answer-time adapters get those defaults while the rest get null.
            if (payQuestionItem != null) {
                // read payQuestionItem.doctorAvatar, payQuestionItem.answerLength
                payQuestionItemDoctorAvatar = payQuestionItem.doctorAvatar;
                // answerLength is read as an int, so answerTime always receives a number and never
                // a null.
                payQuestionItemAnswerLength = payQuestionItem.answerLength;
            }
            // The order of these six calls does not matter, because each one writes a different
            // view.
            com.ci123.recons.binding.BindingAdapters.payContent(this.mboundView1, payQuestionItem);
            com.ci123.recons.binding.BindingAdapters.avatar(this.mboundView2, payQuestionItemDoctorAvatar);
            com.ci123.recons.binding.BindingAdapters.payDoctorIdentity(this.mboundView3, payQuestionItem);
            com.ci123.recons.binding.BindingAdapters.payVoice(this.myProgress, payQuestionItem);
            // Example: a null item passes 0 here, the same value a real item with answerLength 0
            // would pass.
            com.ci123.recons.binding.BindingAdapters.answerTime(this.txtAnswerTime, payQuestionItemAnswerLength);
            com.ci123.recons.binding.BindingAdapters.payListenerNum(this.txtListenerNum, payQuestionItem);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static PbBabyRemindPayQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindPayQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Through DataBindingUtil, a parent supplies layout parameters and attachment is decided
        // by attachToRoot.
        return DataBindingUtil.<PbBabyRemindPayQuestionItemBinding>inflate(inflater, R.layout.pb_baby_remind_pay_question_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PbBabyRemindPayQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindPayQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This path inflates with no parent, so the row's root gets no layout parameters until it
        // is added to a list or container.
        return bind(inflater.inflate(R.layout.pb_baby_remind_pay_question_item, null, false), bindingComponent);
    }
    @NonNull
    public static PbBabyRemindPayQuestionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindPayQuestionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must be exactly the layout's first tag, so a view from another layout throws
        // instead of being miscast.
        if (!"layout/pb_baby_remind_pay_question_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbBabyRemindPayQuestionItemBinding(bindingComponent, view);
    }
}
