/*
 * Binds one recommended question row. setItem stores the question and sets bit 0x1, invalidateAll
 * sets bit 0x2, and executeBindings reads seven fields of the item and passes them to image, text
 * and voice adapters. The avatar, expert name, answer time and listener count are set on every
 * pass, using null or 0 when the item is null. The question text, expert identity and voice player
 * are set only when an item is present, so after a null item they keep what the previous item put
 * there. Four views are public for direct access, and the rest are reached only through the item.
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
 * One recommended paid question (BR.item): question text, expert, voice answer, listeners.
 */
public class KotlinRecommendQuestionItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final com.ci123.recons.widget.MysticProgress myProgress;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView txtAnswerTime;
    @NonNull
    public final android.widget.TextView txtListenerNum;
    // variables
    @Nullable
    private com.ci123.kotlin.vo.RecommendedQuestionItem mItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public KotlinRecommendQuestionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots, all filled from binding tags since there is no ID table: tvTitle in 1,
        // avatar 2, name 3, identity 4, player 5, answer time 6 and listener count 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Every mapped view, public or not, carried a lookup tag, so each one is cleared the same
        // way.
        this.mboundView0.setTag(null);
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.myProgress = (com.ci123.recons.widget.MysticProgress) bindings[5];
        this.myProgress.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.txtAnswerTime = (android.widget.TextView) bindings[6];
        this.txtAnswerTime.setTag(null);
        this.txtListenerNum = (android.widget.TextView) bindings[7];
        this.txtListenerNum.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; bit 0x1 is kept for item changes.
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
        // Only BR.item is accepted. Other ids return false and leave the row untouched.
        if (BR.item == variableId) {
            setItem((com.ci123.kotlin.vo.RecommendedQuestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ci123.kotlin.vo.RecommendedQuestionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Merged with OR so a pending 0x2 refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the new item before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.kotlin.vo.RecommendedQuestionItem getItem() {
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
            // The flags are copied and reset under the lock, so changes that arrive during the
            // pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all views in this pass come from the same item, even if
        // setItem runs meanwhile.
        com.ci123.kotlin.vo.RecommendedQuestionItem item = mItem;

        // Entered for item changes (0x1) or a full refresh (0x2); for example, the constructor
        // leaves 0x2, and 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemContent = null;
            int itemModeType = 0;
            java.lang.String itemExpertAvatar = null;
            java.lang.String itemExpertName = null;
            java.lang.String itemAnswer = null;
            int itemAnswerLength = 0;
            int itemListenerNum = 0;
            // The defaults stay null or 0 when there is no item, which blanks the four views bound
            // next.
            if (item != null) {
                // read item.content, item.modeType, item.expertAvatar, item.expertName, item.answer, item.answerLength, item.listenerNum
                itemContent = item.getContent();
                itemModeType = item.getModeType();
                itemExpertAvatar = item.getExpertAvatar();
                itemExpertName = item.getExpertName();
                itemAnswer = item.getAnswer();
                itemAnswerLength = item.getAnswerLength();
                itemListenerNum = item.getListenerNum();
            }
            com.ci123.recons.binding.BindingAdapters.avatar(this.mboundView2, itemExpertAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemExpertName);
            // The answer length feeds both the time label here and the player below.
            com.ci123.recons.binding.BindingAdapters.answerTime(this.txtAnswerTime, itemAnswerLength);
            com.ci123.kotlin.binding.KotlinBindingAdapters.recommendListenerNum(this.txtListenerNum, itemListenerNum);
            // the Kotlin adapters take non-null values
            if (item != null) {
                com.ci123.kotlin.binding.KotlinBindingAdapters.recommendContent(this.tvTitle, itemContent, itemModeType);
                // Receives the whole item rather than single fields, so this adapter may read any
                // of its properties.
                com.ci123.kotlin.binding.KotlinBindingAdapters.recommendExpertIdentity(this.mboundView4, item);
                com.ci123.recons.binding.BindingAdapters.payVoice(this.myProgress, itemAnswer, itemAnswerLength);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static KotlinRecommendQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinRecommendQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing the list as parent with attachToRoot false applies the row's layout attributes
        // without adding it.
        return DataBindingUtil.<KotlinRecommendQuestionItemBinding>inflate(inflater, R.layout.kotlin_recommend_question_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KotlinRecommendQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinRecommendQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent drops the root's layout_* attributes.
        return bind(inflater.inflate(R.layout.kotlin_recommend_question_item, null, false), bindingComponent);
    }
    @NonNull
    public static KotlinRecommendQuestionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinRecommendQuestionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view's root tag does not match this layout.
        if (!"layout/kotlin_recommend_question_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KotlinRecommendQuestionItemBinding(bindingComponent, view);
    }
}
