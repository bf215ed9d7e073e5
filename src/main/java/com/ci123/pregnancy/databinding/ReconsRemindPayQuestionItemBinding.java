/*
 * Binds one PayQuestionItem to the recons_remind_pay_question_item layout. setPayQuestionItem
 * stores the item, sets its dirty bit, notifies observers and requests a rebind. executeBindings
 * later pushes the item and two of its fields into six views through static BindingAdapters
 * methods. The views are found only by the binding tags in the layout, since there is no id table;
 * three are public and four stay private. The expected order is inflate or bind, then
 * setPayQuestionItem, after which the pending pass applies the values.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.vo.remind.PayQuestionItem;
import com.ci123.recons.widget.MysticProgress;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReconsRemindPayQuestionItemBinding extends ViewDataBinding {

    public static ReconsRemindPayQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ReconsRemindPayQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ReconsRemindPayQuestionItemBinding>inflate(inflater, R.layout.recons_remind_pay_question_item, root, attachToRoot, bindingComponent);
    }
    public static ReconsRemindPayQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ReconsRemindPayQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recons_remind_pay_question_item, null, false), bindingComponent);
    }
    public static ReconsRemindPayQuestionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ReconsRemindPayQuestionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, even one without a tag,
        // raises a RuntimeException naming the tag it found.
        if (!"layout/recons_remind_pay_question_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsRemindPayQuestionItemBinding(bindingComponent, view);
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills slot 0 with the root and slots 1 to 6 from the
        // numbered binding tags on the views.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final CircleImageView mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final MysticProgress myProgress;
    @NonNull
    public final TextView txtAnswerTime;
    @NonNull
    public final TextView txtListenerNum;
    @Nullable
    private PayQuestionItem mPayQuestionItem;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full rebind. Starting at all ones keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ReconsRemindPayQuestionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus six bound views. Each one's tag is cleared after lookup, so
        // the binding tags do not stay on the views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.myProgress = (MysticProgress) bindings[3];
        this.myProgress.setTag(null);
        this.txtAnswerTime = (TextView) bindings[4];
        this.txtAnswerTime.setTag(null);
        this.txtListenerNum = (TextView) bindings[6];
        this.txtListenerNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 58 is the only accepted variable; an object of another type fails the cast, and any
        // other id returns false.
        if (58 == variableId) {
            setPayQuestionItem((PayQuestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayQuestionItem(@Nullable PayQuestionItem PayQuestionItem) {
        // Null is allowed, and the next pass then hands null and the zero defaults to the
        // adapters. The OR keeps a pending 0x2 bit, so a full pass is not lost.
        // notifyPropertyChanged tells observers of this binding about the new value, and
        // requestRebind schedules executeBindings.
        this.mPayQuestionItem = PayQuestionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Nullable
    public PayQuestionItem getPayQuestionItem() {
        return mPayQuestionItem;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the item is null; for example, a null item reaches avatar as null and
        // answerTime as 0.
        java.lang.String payQuestionItemDoctorAvatar = null;
        int payQuestionItemAnswerLength = 0;
        PayQuestionItem payQuestionItem = mPayQuestionItem;

        // Mask 0x3 covers both bits, so either a new item or invalidateAll refreshes every view.
        // Example: invalidateAll leaves 0x2, and a later setPayQuestionItem ORs in 0x1 to make
        // 0x3. Since 0x3 & 0x3 is nonzero, one pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {



                if (payQuestionItem != null) {
                    // read payQuestionItem.doctorAvatar
                    payQuestionItemDoctorAvatar = payQuestionItem.doctorAvatar;


                    // read payQuestionItem.answerLength
                    payQuestionItemAnswerLength = payQuestionItem.answerLength;
                }
        }
        // Four adapters receive the whole item, possibly null, and two receive only the extracted
        // avatar or answer length, so all six views are rewritten together on every dirty pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ci123.recons.binding.BindingAdapters.payContent(this.mboundView1, payQuestionItem);
            com.ci123.recons.binding.BindingAdapters.avatar(this.mboundView2, payQuestionItemDoctorAvatar);
            com.ci123.recons.binding.BindingAdapters.payDoctorIdentity(this.mboundView5, payQuestionItem);
            com.ci123.recons.binding.BindingAdapters.payVoice(this.myProgress, payQuestionItem);
            com.ci123.recons.binding.BindingAdapters.answerTime(this.txtAnswerTime, payQuestionItemAnswerLength);
            com.ci123.recons.binding.BindingAdapters.payListenerNum(this.txtListenerNum, payQuestionItem);
        }
    }
}
