/*
 * Binds one nullable baby-info object to the pb_baby_remind_baby_card layout, filling an avatar
 * image and eight text views from its fields. Instances come from the inflate or bind factories,
 * and the binding starts with a rebind already pending. setCard or setVariable stores the object,
 * sets a dirty bit and requests a rebind. executeBindings then copies and clears the flags under
 * the lock, reads every field once, builds three formatted strings from string resources, and
 * writes all views in one block. Two more views are located only by id and never receive data
 * here.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindCard;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.yq.common.ui.SquareCircleTextView;

public class PbBabyRemindBabyCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These two views have ids but no bound expressions, so they are found by id and given the
        // slots 9 and 10 after the nine bound views, which use slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_to_record, 9);
        sViewsWithIds.put(R.id.txt_baby_to_record, 10);
    }

    @NonNull
    public final ImageView ivBabyAvatar;
    @NonNull
    public final TextView tvBabyChange;
    @NonNull
    public final TextView tvBabyHeight;
    @NonNull
    public final SquareCircleTextView tvBabyName;
    @NonNull
    public final TextView tvBabyNameAgeInfo;
    @NonNull
    public final TextView tvBabyWeight;
    @NonNull
    public final TextView tvDaysAfterBabyBirth;
    @NonNull
    public final TextView tvDaysOfToSchool;
    @NonNull
    public final TextView tvToRecord;
    @NonNull
    public final TextView txtBabyToRecord;
    @NonNull
    private final FrameLayout cardRoot;
    @Nullable
    private PBBabyRemindCard.BabyInfo mCard;
    /**
     * Bit 0x1 means the card changed and bit 0x2 means everything must be rebound. Starting at -1
     * keeps all bits set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PbBabyRemindBabyCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots are mapped in all: 0 is the root FrameLayout, 1 to 8 are the bound views,
        // and 9 and 10 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivBabyAvatar = (ImageView) bindings[8];
        this.ivBabyAvatar.setTag(null);
        this.cardRoot = (FrameLayout) bindings[0];
        this.cardRoot.setTag(null);
        this.tvBabyChange = (TextView) bindings[7];
        this.tvBabyChange.setTag(null);
        this.tvBabyHeight = (TextView) bindings[5];
        this.tvBabyHeight.setTag(null);
        this.tvBabyName = (SquareCircleTextView) bindings[2];
        this.tvBabyName.setTag(null);
        this.tvBabyNameAgeInfo = (TextView) bindings[1];
        this.tvBabyNameAgeInfo.setTag(null);
        this.tvBabyWeight = (TextView) bindings[4];
        this.tvBabyWeight.setTag(null);
        this.tvDaysAfterBabyBirth = (TextView) bindings[3];
        this.tvDaysAfterBabyBirth.setTag(null);
        this.tvDaysOfToSchool = (TextView) bindings[6];
        this.tvDaysOfToSchool.setTag(null);
        // Unlike the bound views above, these two id-only views keep their tags untouched.
        this.tvToRecord = (TextView) bindings[9];
        this.txtBabyToRecord = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 2 overwrites any pending 0x1 bit. Nothing is lost, because executeBindings
            // checks the mask 0x3, which covers both bits.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 14 is accepted, and the object is cast to BabyInfo. A different id returns false
        // and leaves the card as it was.
        if (14 == variableId) {
            setCard((PBBabyRemindCard.BabyInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCard(@Nullable PBBabyRemindCard.BabyInfo Card) {
        this.mCard = Card;
        synchronized (this) {
            // For example, flags at 0 become 1, and 1 & 0x3 is nonzero, so every view is refreshed
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public PBBabyRemindCard.BabyInfo getCard() {
        return mCard;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero observed fields to the base class, so there is nothing to
        // react to and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setCard call made while views are being
        // written sets a new bit and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidStringPbBabyHeightCardHeight = null;
        String cardAvatar = null;
        String cardAgeStr = null;
        String cardHeight = null;
        String cardWeight = null;
        int cardDay = 0;
        String androidStringPbDaysOfBirthCardDay = null;
        String cardName = null;
        String androidStringPbBabyWeightCardWeight = null;
        String cardDescription = null;
        PBBabyRemindCard.BabyInfo card = mCard;
        String cardCountdown = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null card every string stays null and the day stays 0. All views are still
            // written with those defaults.
            if (card != null) {
                cardAvatar = card.avatar;
                cardAgeStr = card.ageStr;
                cardHeight = card.height;
                cardWeight = card.weight;
                cardName = card.name;
                cardDay = card.day;
                cardDescription = card.description;
                cardCountdown = card.countdown;
            }


            // The three formatted strings are built even when the card is null, from the height,
            // the weight and the day count. Resources are taken from the views that will show each
            // string.
            androidStringPbBabyHeightCardHeight = tvBabyHeight.getResources().getString(R.string.pb_baby_height, cardHeight);
            androidStringPbBabyWeightCardWeight = tvBabyWeight.getResources().getString(R.string.pb_baby_weight, cardWeight);
            androidStringPbDaysOfBirthCardDay = tvDaysAfterBabyBirth.getResources().getString(R.string.pb_days_of_birth, cardDay);
        }
        // This block uses the same mask as the one above, so values are only pushed to views in a
        // pass where they were also recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.glideImageCorners10(this.ivBabyAvatar, cardAvatar);
            TextViewBindingAdapter.setText(this.tvBabyChange, cardDescription);
            TextViewBindingAdapter.setText(this.tvBabyHeight, androidStringPbBabyHeightCardHeight);
            TextViewBindingAdapter.setText(this.tvBabyName, cardName);
            TextViewBindingAdapter.setText(this.tvBabyNameAgeInfo, cardAgeStr);
            TextViewBindingAdapter.setText(this.tvBabyWeight, androidStringPbBabyWeightCardWeight);
            TextViewBindingAdapter.setText(this.tvDaysAfterBabyBirth, androidStringPbDaysOfBirthCardDay);
            TextViewBindingAdapter.setText(this.tvDaysOfToSchool, cardCountdown);
        }
    }

    @NonNull
    public static PbBabyRemindBabyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindBabyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PbBabyRemindBabyCardBinding) DataBindingUtil.<PbBabyRemindBabyCardBinding>inflate(inflater, R.layout.pb_baby_remind_baby_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PbBabyRemindBabyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindBabyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the layout-tag
        // check still applies.
        return bind(inflater.inflate(R.layout.pb_baby_remind_baby_card, null, false), bindingComponent);
    }

    @NonNull
    public static PbBabyRemindBabyCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindBabyCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker string is accepted. Any other tag,
        // including null, throws a RuntimeException naming the tag found.
        if (!"layout/pb_baby_remind_baby_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbBabyRemindBabyCardBinding(bindingComponent, view);
    }
}
