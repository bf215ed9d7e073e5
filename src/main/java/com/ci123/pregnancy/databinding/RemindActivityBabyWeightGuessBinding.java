/*
 * Binds the baby-weight layout to one BReportMapperBean: the constructor gets the layout's views
 * from mapBindings, and executeBindings copies the bean's measurement strings into text views. Two
 * dirty bits in mDirtyFlags decide what a rebind does. Bit 0x1 is set by setData and bit 0x2 by
 * invalidateAll, and executeBindings reads both bits and clears them under the same lock. The
 * data-driven views are refreshed when either bit is set. The constant shape backgrounds are
 * applied only when 0x2 is set. The static inflate and bind overloads all end in the constructor,
 * through bind's tag check or DataBindingUtil.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.common.flashy.AppToolBar;
import com.ci123.kotlin.vo.contraction.BReportMapperBean;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;

public class RemindActivityBabyWeightGuessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views listed here are found by resource id and stored at indexes 15–24 of the bindings
        // array. Indexes 0–14 are found through layout tags, which is why the constructor clears
        // their tags with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.tv_to_b_report, 16);
        sViewsWithIds.put(R.id.et_bpd, 17);
        sViewsWithIds.put(R.id.et_ac, 18);
        sViewsWithIds.put(R.id.et_fl, 19);
        sViewsWithIds.put(R.id.view_top, 20);
        sViewsWithIds.put(R.id.tv_weight_guess, 21);
        sViewsWithIds.put(R.id.tv_weight_calculate_result, 22);
        sViewsWithIds.put(R.id.rl_answer_module, 23);
        sViewsWithIds.put(R.id.tv_data_question, 24);
    }

    @NonNull
    public final ConstraintLayout clCalculateResult;
    @NonNull
    public final EditText etAc;
    @NonNull
    public final EditText etBpd;
    @NonNull
    public final EditText etFl;
    @NonNull
    public final LinearLayout llFirstLine;
    @NonNull
    public final LinearLayout llSecondLine;
    @NonNull
    public final LinearLayout llThirdLine;
    /**
     * The unnamed mboundView fields receive no text. Each is only passed one measurement string
     * through textViewVisibleGone: 7 gets bpd, 9 gets ac, 11 gets fl and 13 gets weight.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final RelativeLayout rlAnswerModule;
    @NonNull
    public final AppToolBar toolbar;
    @NonNull
    public final TextView tvAc;
    @NonNull
    public final TextView tvBpd;
    @NonNull
    public final TextView tvDataQuestion;
    @NonNull
    public final TextView tvFl;
    @NonNull
    public final TextView tvLookResult;
    @NonNull
    public final TextView tvReference;
    @NonNull
    public final TextView tvToBReport;
    @NonNull
    public final TextView tvWeight;
    @NonNull
    public final TextView tvWeightCalculateResult;
    @NonNull
    public final TextView tvWeightGuess;
    @NonNull
    public final View viewTop;
    /**
     * Read only inside executeBindings, so a new value reaches the views on the next rebind, not
     * at once.
     */
    @Nullable
    private BReportMapperBean mData;

    public RemindActivityBabyWeightGuessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 25 slots cover indexes 0–24, which matches the highest index, 24, in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.clCalculateResult = (android.support.constraint.ConstraintLayout) bindings[5];
        this.clCalculateResult.setTag(null);
        this.etAc = (android.widget.EditText) bindings[18];
        this.etBpd = (android.widget.EditText) bindings[17];
        this.etFl = (android.widget.EditText) bindings[19];
        this.llFirstLine = (android.widget.LinearLayout) bindings[1];
        this.llFirstLine.setTag(null);
        this.llSecondLine = (android.widget.LinearLayout) bindings[2];
        this.llSecondLine.setTag(null);
        this.llThirdLine = (android.widget.LinearLayout) bindings[3];
        this.llThirdLine.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlAnswerModule = (android.widget.RelativeLayout) bindings[23];
        this.toolbar = (AppToolBar) bindings[15];
        this.tvAc = (android.widget.TextView) bindings[10];
        this.tvAc.setTag(null);
        this.tvBpd = (android.widget.TextView) bindings[8];
        this.tvBpd.setTag(null);
        this.tvDataQuestion = (android.widget.TextView) bindings[24];
        this.tvFl = (android.widget.TextView) bindings[12];
        this.tvFl.setTag(null);
        this.tvLookResult = (android.widget.TextView) bindings[4];
        this.tvLookResult.setTag(null);
        this.tvReference = (android.widget.TextView) bindings[6];
        this.tvReference.setTag(null);
        this.tvToBReport = (android.widget.TextView) bindings[16];
        this.tvWeight = (android.widget.TextView) bindings[14];
        this.tvWeight.setTag(null);
        this.tvWeightCalculateResult = (android.widget.TextView) bindings[22];
        this.tvWeightGuess = (android.widget.TextView) bindings[21];
        this.viewTop = (android.view.View) bindings[20];
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings applies the shapes and also fills
        // the texts from the still-null data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; that is harmless
                // because 0x2 alone passes the 0x3 test and the data is re-read anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from setData or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the same id that setData passes to notifyPropertyChanged. Any other id returns
        // false without changing anything.
        if (25 == variableId) {
            setData((BReportMapperBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable BReportMapperBean Data) {
        // The field is written outside the lock but the bit is set inside it, and executeBindings
        // swaps the flags under that same lock, so it sees the bit.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public BReportMapperBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no field change can ever request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setData arriving during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAc = null;
        java.lang.String dataWeek = null;
        com.ci123.kotlin.vo.contraction.BReportMapperBean data = mData;
        java.lang.String dataBpd = null;
        java.lang.String dataFl = null;
        java.lang.String dataWeight = null;
        java.lang.String tvReferenceAndroidStringRemindBabyReferenceDataWeek = null;

        // 0x3 matches either bit. Example: after setData the flags are 0x1, and 0x1 & 0x3 = 1
        // takes this branch. The later 0x2 test gives 0x1 & 0x2 = 0 and skips it.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all five strings stay null. getString is still called, with a
                // null week as its format argument, and the views then receive null.
                if (data != null) {
                    // read data.ac
                    dataAc = data.getAc();
                    // read data.week
                    dataWeek = data.getWeek();
                    // read data.bpd
                    dataBpd = data.getBpd();
                    // read data.fl
                    dataFl = data.getFl();
                    // read data.weight
                    dataWeight = data.getWeight();
                }


                // read tvReference.getResources().getString(R.string.remind_baby_reference, data.week)
                tvReferenceAndroidStringRemindBabyReferenceDataWeek = tvReference.getResources().getString(R.string.remind_baby_reference, dataWeek);
        }
        // Runs only after invalidateAll, because the shape spec strings are constants and need no
        // refresh when only the data changes.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.diyShape(this.clCalculateResult, "#ececec,#ffffff,0,1");
            BindingAdapters.diyShape(this.llFirstLine, "#f8f8f8,#f8f8f8,5,1");
            BindingAdapters.diyShape(this.llSecondLine, "#f8f8f8,#f8f8f8,5,1");
            BindingAdapters.diyShape(this.llThirdLine, "#f8f8f8,#f8f8f8,5,1");
            BindingAdapters.diyShape(this.tvLookResult, "#CCCCCC,#CCCCCC,20,1");
        }
        // Each measurement string is set as text and also passed to textViewVisibleGone for its
        // own view and its paired unnamed view. tvReference is the exception: it shows the
        // formatted reference string, but its visibility input is the raw week.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ci123.kotlin.binding.KotlinBindingAdapters.textViewVisibleGone(this.mboundView11, dataFl);
            com.ci123.kotlin.binding.KotlinBindingAdapters.textViewVisibleGone(this.mboundView13, dataWeight);
            com.ci123.kotlin.binding.KotlinBindingAdapters.textViewVisibleGone(this.mboundView7, dataBpd);
            com.ci123.kotlin.binding.KotlinBindingAdapters.textViewVisibleGone(this.mboundView9, dataAc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAc, dataAc);
            com.ci123.kotlin.binding.KotlinBindingAdapters.textViewVisibleGone(this.tvAc, dataAc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBpd, dataBpd);
            com.ci123.kotlin.binding.KotlinBindingAdapters.textViewVisibleGone(this.tvBpd, dataBpd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFl, dataFl);
            com.ci123.kotlin.binding.KotlinBindingAdapters.textViewVisibleGone(this.tvFl, dataFl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReference, tvReferenceAndroidStringRemindBabyReferenceDataWeek);
            com.ci123.kotlin.binding.KotlinBindingAdapters.textViewVisibleGone(this.tvReference, dataWeek);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, dataWeight);
            com.ci123.kotlin.binding.KotlinBindingAdapters.textViewVisibleGone(this.tvWeight, dataWeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static RemindActivityBabyWeightGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemindActivityBabyWeightGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which may attach the view to root if attachToRoot is
        // set, and casts the result to this class.
        return (RemindActivityBabyWeightGuessBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.remind_activity_baby_weight_guess, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RemindActivityBabyWeightGuessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemindActivityBabyWeightGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.remind_activity_baby_weight_guess, null, false), bindingComponent);
    }
    @NonNull
    public static RemindActivityBabyWeightGuessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemindActivityBabyWeightGuessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A view from any other layout throws a
        // RuntimeException that includes the tag actually found.
        if (!"layout/remind_activity_baby_weight_guess_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RemindActivityBabyWeightGuessBinding(bindingComponent, view);
    }
}
