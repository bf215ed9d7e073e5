/*
 * Wraps the recons_remind_pay_question layout. The static inflate and bind methods either inflate
 * that layout or take an already inflated root. They check the root's layout tag and then
 * construct the binding. The constructor uses an id-to-slot table to find twenty views plus the
 * root in one pass over the hierarchy, and exposes them as final fields that callers fill
 * directly. A PayQuestion can be stored and read back, but executeBindings reads no variable, so
 * no view content is set by this class; a pass only clears the dirty bits.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.vo.remind.notice.PayQuestion;
import com.ci123.recons.widget.FlowLayout.ReconsTagFlowLayout;
import com.ci123.recons.widget.PayQuestionViewPager;
import com.ci123.recons.widget.SelfishnessRecyclerView;

public class ReconsRemindPayQuestionBinding extends ViewDataBinding {

    /**
     * Delegates with the default binding component; DataBindingUtil inflates the layout into root,
     * attaching only when attachToRoot is true, and returns the binding for the new view.
     */
    public static ReconsRemindPayQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ReconsRemindPayQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ReconsRemindPayQuestionBinding>inflate(inflater, R.layout.recons_remind_pay_question, root, attachToRoot, bindingComponent);
    }
    public static ReconsRemindPayQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params apply; the new
     * view then goes through the same tag check in bind.
     */
    public static ReconsRemindPayQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recons_remind_pay_question, null, false), bindingComponent);
    }
    public static ReconsRemindPayQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ReconsRemindPayQuestionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag that data binding puts on this layout's root. Any
        // other view, including one with no tag, raises a RuntimeException whose message shows the
        // tag it found.
        if (!"layout/recons_remind_pay_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsRemindPayQuestionBinding(bindingComponent, view);
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so
        // slots run from 1 to 20 and the constructor asks for 21. A view that needs a field must
        // get a slot here and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_space, 1);
        sViewsWithIds.put(R.id.expert_txt, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.view_empty, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.llayout_indictor, 6);
        sViewsWithIds.put(R.id.rlayout_prompt_outer, 7);
        sViewsWithIds.put(R.id.txt_prompt_content, 8);
        sViewsWithIds.put(R.id.layout_pay_more_question, 9);
        sViewsWithIds.put(R.id.txt_pay_more_question, 10);
        sViewsWithIds.put(R.id.layout_pay_select_question, 11);
        sViewsWithIds.put(R.id.txt_pay_select_question, 12);
        sViewsWithIds.put(R.id.separator_view, 13);
        sViewsWithIds.put(R.id.txt_symptom_title, 14);
        sViewsWithIds.put(R.id.flayout_container, 15);
        sViewsWithIds.put(R.id.rllayout_more_symthom, 16);
        sViewsWithIds.put(R.id.layout_dn_more, 17);
        sViewsWithIds.put(R.id.txt_dn_more, 18);
        sViewsWithIds.put(R.id.view_empty_baby, 19);
        sViewsWithIds.put(R.id.view_empty_preg, 20);
    }
    @NonNull
    public final TextView expertTxt;
    @NonNull
    public final ReconsTagFlowLayout flayoutContainer;
    @NonNull
    public final RelativeLayout layoutDnMore;
    @NonNull
    public final RelativeLayout layoutPayMoreQuestion;
    @NonNull
    public final RelativeLayout layoutPaySelectQuestion;
    @NonNull
    public final LinearLayout llayoutIndictor;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlayoutPromptOuter;
    @NonNull
    public final RelativeLayout rllayoutMoreSymthom;
    @NonNull
    public final SelfishnessRecyclerView rvList;
    @NonNull
    public final View separatorView;
    @NonNull
    public final Space topSpace;
    @NonNull
    public final TextView txtDnMore;
    @NonNull
    public final TextView txtPayMoreQuestion;
    @NonNull
    public final TextView txtPaySelectQuestion;
    @NonNull
    public final TextView txtPromptContent;
    @NonNull
    public final TextView txtSymptomTitle;
    @NonNull
    public final View viewEmpty;
    @NonNull
    public final View viewEmptyBaby;
    @NonNull
    public final View viewEmptyPreg;
    @NonNull
    public final PayQuestionViewPager viewPager;
    /**
     * Held only for getPayQuestion; setting it marks nothing dirty and schedules no rebind.
     */
    @Nullable
    private PayQuestion mPayQuestion;
    /**
     * Starting with every bit set makes hasPendingBindings report true from construction until the
     * first executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ReconsRemindPayQuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 21 slots. Each cast below relies on its slot holding
        // the view type declared in the layout; a mismatch throws ClassCastException during
        // construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.expertTxt = (TextView) bindings[2];
        this.flayoutContainer = (ReconsTagFlowLayout) bindings[15];
        this.layoutDnMore = (RelativeLayout) bindings[17];
        this.layoutPayMoreQuestion = (RelativeLayout) bindings[9];
        this.layoutPaySelectQuestion = (RelativeLayout) bindings[11];
        this.llayoutIndictor = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag from the root once it has been mapped; setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.rlayoutPromptOuter = (RelativeLayout) bindings[7];
        this.rllayoutMoreSymthom = (RelativeLayout) bindings[16];
        this.rvList = (SelfishnessRecyclerView) bindings[3];
        this.separatorView = (View) bindings[13];
        this.topSpace = (Space) bindings[1];
        this.txtDnMore = (TextView) bindings[18];
        this.txtPayMoreQuestion = (TextView) bindings[10];
        this.txtPaySelectQuestion = (TextView) bindings[12];
        this.txtPromptContent = (TextView) bindings[8];
        this.txtSymptomTitle = (TextView) bindings[14];
        this.viewEmpty = (View) bindings[4];
        this.viewEmptyBaby = (View) bindings[19];
        this.viewEmptyPreg = (View) bindings[20];
        this.viewPager = (PayQuestionViewPager) bindings[5];
        setRootTag(root);
        // Marks the layout dirty and requests a rebind, so executeBindings runs once even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout flag; assigning it replaces any other pending bits,
                // because a full pass covers them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 57 is accepted and routed to setPayQuestion. An object that is not a PayQuestion
        // fails the cast, and any other id returns false, telling the caller this layout has no
        // such variable.
        if (57 == variableId) {
            setPayQuestion((PayQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayQuestion(@Nullable PayQuestion PayQuestion) {
        this.mPayQuestion = PayQuestion;
    }
    @Nullable
    public PayQuestion getPayQuestion() {
        return mPayQuestion;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change that arrives during a pass sets
        // fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The snapshot is not used further, because this pass writes to no view.
        return ;
    }
}
