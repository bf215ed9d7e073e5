/*
 * Binds one Expert object onto a row layout of an image and three text views, using the Android
 * data binding library. A caller gets an instance through inflate or bind, which check the layout
 * and run the constructor; the constructor maps the five views and queues a first full bind.
 * setExpert stores the object, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears those flags under a lock, reads the expert's fields and writes the
 * image URL, formatted price, formatted buy count and title into the views. mDirtyFlags is the
 * state shared by the setter, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.ci123.recons.vo.remind.Expert;
import com.ci123.recons.widget.AspectImageView;

public class ItemVcRemindExpertBinding extends ViewDataBinding  {

    /**
     * Both lookup tables are null, so mapBindings finds views only by their binding tags, with no
     * included layouts and no views picked out by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final AspectImageView contentImg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppTextView mboundView2;
    @NonNull
    private final AppTextView mboundView3;
    @NonNull
    private final AppTextView mboundView4;
    // variables
    @Nullable
    private Expert mExpert;
    /**
     * Starts with every bit set, so the binding counts as pending from creation; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemVcRemindExpertBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 sizes the array; indexes 0 to 4 follow the numbers in the layout's tags, so
        // index 1 is the image and 2 to 4 are the text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.contentImg = (com.ci123.recons.widget.AspectImageView) bindings[1];
        this.contentImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ci123.common.flashy.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ci123.common.flashy.AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ci123.common.flashy.AppTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Marks root as owned by this binding, then invalidateAll queues the first bind so the
        // views never show unbound content past the next frame.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask tested in executeBindings, so the next pass
                // rewrites every view even when no expert has been set.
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
     * Only variable id 31 is accepted, and a non-Expert object for it fails the cast; any other id
     * returns false and leaves the binding untouched.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setExpert((Expert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpert(@Nullable Expert Expert) {
        this.mExpert = Expert;
        // The bit is set under the same lock executeBindings uses to read and clear it, so a set
        // made during a bind is kept and causes another pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public Expert getExpert() {
        return mExpert;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy then clear: updates arriving after this point land in mDirtyFlags and trigger a
        // later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expertTitle = null;
        int ExpertBuyNum = 0;
        java.lang.String mboundView3AndroidStringListenExpertBuyNum = null;
        java.lang.String mboundView2AndroidStringPriceStringValueOfExpertPriceInt100 = null;
        float expertPrice = 0f;
        java.lang.String ExpertImage = null;
        com.ci123.recons.vo.remind.Expert Expert = mExpert;
        java.lang.String stringValueOfExpertPriceInt100 = null;

        // The price is divided as a float, so a price of 1990 is passed to R.string.price as
        // "19.9" and 2000 as "20.0"; buyNum goes to R.string.listen unchanged.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null expert the defaults stay: null image URL and title, buy count 0 and
            // price 0, so the price text is built from "0.0".
            if (Expert != null) {
                // read Expert.buyNum
                ExpertBuyNum = Expert.buyNum;
                // read Expert.title
                expertTitle = Expert.title;
                // read Expert.image
                ExpertImage = Expert.image;
                // read Expert.price
                expertPrice = Expert.price;
            }


            // read String.valueOf(Expert.price / 100)
            stringValueOfExpertPriceInt100 = java.lang.String.valueOf(expertPrice / 100);


            // read mboundView3.getResources().getString(R.string.listen, ExpertBuyNum)
            mboundView3AndroidStringListenExpertBuyNum = mboundView3.getResources().getString(R.string.listen, ExpertBuyNum);
            // read mboundView2.getResources().getString(R.string.price, stringValueOfExpertPriceInt100)
            mboundView2AndroidStringPriceStringValueOfExpertPriceInt100 = mboundView2.getResources().getString(R.string.price, stringValueOfExpertPriceInt100);
        }
        // Tests the same mask as the block above, so views are written exactly when their values
        // were just recomputed; glideUrl receives null when the expert is null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ci123.recons.binding.BindingAdapters.glideUrl(this.contentImg, ExpertImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringPriceStringValueOfExpertPriceInt100);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringListenExpertBuyNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, expertTitle);
        }
    }
    public static ItemVcRemindExpertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates into root through DataBindingUtil, which creates the binding itself; the variants
     * without root inflate detached and go through bind.
     */
    public static ItemVcRemindExpertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemVcRemindExpertBinding>inflate(inflater, com.ci123.pregnancy.R.layout.item_vc_remind_expert, root, attachToRoot, bindingComponent);
    }
    public static ItemVcRemindExpertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVcRemindExpertBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.item_vc_remind_expert, null, false), bindingComponent);
    }
    public static ItemVcRemindExpertBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVcRemindExpertBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check ensures the view was inflated from item_vc_remind_expert; any other view,
        // or one with no tag, throws with the tag in the message.
        if (!"layout/item_vc_remind_expert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVcRemindExpertBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): expert
        flag 1 (0x2L): null
    flag mapping end*/
}
