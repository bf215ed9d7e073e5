/*
 * Binds one recommended expert to a card showing avatar, name, rank, hospital, latest question,
 * answer count and star rating, plus two buttons that get a fixed shape. setData stores the
 * expert, marks bit 0x1, notifies id 25 and schedules a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes a snapshot of the flags and clears them. It derives all text from the
 * current expert when either bit is set, and restyles the two buttons only when bit 0x2 is set.
 * The change row, title and icon views are exposed to callers but never written here.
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

import com.ci123.pregnancy.R;

public class CommunityPostDetailRecyclerItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only views with no binding expression. They take slots 10 to 15, after the nine bound
     * views in slots 1 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.ll_change, 11);
        sViewsWithIds.put(R.id.tv_change, 12);
        sViewsWithIds.put(R.id.iv_change, 13);
        sViewsWithIds.put(R.id.iv_v, 14);
        sViewsWithIds.put(R.id.iv_star, 15);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivChange;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivDoctorAvatar;
    @NonNull
    public final android.widget.ImageView ivStar;
    @NonNull
    public final android.widget.ImageView ivV;
    @NonNull
    public final android.widget.LinearLayout llChange;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAsk;
    @NonNull
    public final android.widget.TextView tvChange;
    @NonNull
    public final android.widget.TextView tvDoctorName;
    @NonNull
    public final android.widget.TextView tvDoctorRank;
    @NonNull
    public final android.widget.TextView tvHasAnswered;
    @NonNull
    public final android.widget.TextView tvHospital;
    @NonNull
    public final android.widget.TextView tvLastAnswerTime;
    @NonNull
    public final android.widget.TextView tvMoreExpert;
    @NonNull
    public final android.widget.TextView tvStarLevel;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private com.ci123.recons.vo.postdetail.RecommendExpert mData;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    public CommunityPostDetailRecyclerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 16 slots: the root plus fifteen views. Bound views in slots 1 to 9 get their
        // tags cleared; the id-only views in slots 10 to 15 do not.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivChange = (android.widget.ImageView) bindings[13];
        this.ivDoctorAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.ivDoctorAvatar.setTag(null);
        this.ivStar = (android.widget.ImageView) bindings[15];
        this.ivV = (android.widget.ImageView) bindings[14];
        this.llChange = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAsk = (android.widget.TextView) bindings[6];
        this.tvAsk.setTag(null);
        this.tvChange = (android.widget.TextView) bindings[12];
        this.tvDoctorName = (android.widget.TextView) bindings[2];
        this.tvDoctorName.setTag(null);
        this.tvDoctorRank = (android.widget.TextView) bindings[4];
        this.tvDoctorRank.setTag(null);
        this.tvHasAnswered = (android.widget.TextView) bindings[8];
        this.tvHasAnswered.setTag(null);
        this.tvHospital = (android.widget.TextView) bindings[5];
        this.tvHospital.setTag(null);
        this.tvLastAnswerTime = (android.widget.TextView) bindings[3];
        this.tvLastAnswerTime.setTag(null);
        this.tvMoreExpert = (android.widget.TextView) bindings[9];
        this.tvMoreExpert.setTag(null);
        this.tvStarLevel = (android.widget.TextView) bindings[7];
        this.tvStarLevel.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction this is the only call that sets bit 0x2, and that bit is what
                // guards the button shapes in executeBindings.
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
        // Id 25 matches the one setData notifies with; other ids change nothing and return false.
        if (25 == variableId) {
            setData((com.ci123.recons.vo.postdetail.RecommendExpert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.ci123.recons.vo.postdetail.RecommendExpert Data) {
        // The reference is stored as given. Edits inside the expert are not observed, since
        // onFieldChange returns false, so setData must be called again to refresh the card.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.postdetail.RecommendExpert getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen under one lock, so a setData during this pass marks new bits
            // that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatar = null;
        java.lang.String dataTitle = null;
        java.lang.String tvHasAnsweredTextGetResourcesGetStringCommunityPostDetailAnswerNumDataAnswerNum = null;
        int dataAnswerNum = 0;
        java.lang.String dataLatestQuestion = null;
        float dataRate = 0f;
        java.lang.String dataName = null;
        java.lang.String stringValueOfDataRate = null;
        com.ci123.recons.vo.postdetail.RecommendExpert Data = mData;
        java.lang.String dataCorporation = null;

        // This branch runs for setData (0x1) or a full refresh (0x2). Inside it, the answer count
        // is formatted through the view's own string resource, and the rate through
        // String.valueOf, so 4.5f shows "4.5" and 5f shows "5.0".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null expert the strings stay null, answerNum stays 0 and rate stays 0f,
                // so the answer line is formatted with 0 and the rating shows "0.0".
                if (Data != null) {
                    // read Data.avatar
                    dataAvatar = Data.avatar;
                    // read Data.title
                    dataTitle = Data.title;
                    // read Data.answerNum
                    dataAnswerNum = Data.answerNum;
                    // read Data.latestQuestion
                    dataLatestQuestion = Data.latestQuestion;
                    // read Data.rate
                    dataRate = Data.rate;
                    // read Data.name
                    dataName = Data.name;
                    // read Data.corporation
                    dataCorporation = Data.corporation;
                }


                // read tvHasAnswered.getResources().getString(R.string.community_post_detail_answer_num, Data.answerNum)
                tvHasAnsweredTextGetResourcesGetStringCommunityPostDetailAnswerNumDataAnswerNum = tvHasAnswered.getResources().getString(R.string.community_post_detail_answer_num, dataAnswerNum);
                // read String.valueOf(Data.rate)
                stringValueOfDataRate = String.valueOf(dataRate);
        }
        // Uses the same mask as the block above, so the derived values and the views they fill are
        // always refreshed in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar string goes to glideUrl even when it is null; each text view gets its
            // value through setText.
            com.ci123.recons.binding.BindingAdapters.glideUrl(this.ivDoctorAvatar, dataAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorName, dataName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorRank, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHasAnswered, tvHasAnsweredTextGetResourcesGetStringCommunityPostDetailAnswerNumDataAnswerNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospital, dataCorporation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastAnswerTime, dataLatestQuestion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStarLevel, stringValueOfDataRate);
        }
        // Only a full refresh reaches here. After setData alone the flags are 0x1, and 0x1 & 0x2 =
        // 0, so the shapes already applied stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            // Both buttons receive the same fixed style string.
            com.ci123.recons.binding.BindingAdapters.diyShape(this.tvAsk, "#333333,#ffffff,13,1");
            com.ci123.recons.binding.BindingAdapters.diyShape(this.tvMoreExpert, "#333333,#ffffff,13,1");
        }
    }
    @NonNull
    public static CommunityPostDetailRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityPostDetailRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, honouring root and attachToRoot, and builds the
        // binding.
        return (CommunityPostDetailRecyclerItemBinding)DataBindingUtil.<CommunityPostDetailRecyclerItemBinding>inflate(inflater, R.layout.community_post_detail_recycler_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommunityPostDetailRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityPostDetailRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the root's XML layout params are not applied,
        // then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.community_post_detail_recycler_item, null, false), bindingComponent);
    }
    @NonNull
    public static CommunityPostDetailRecyclerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityPostDetailRecyclerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException naming the actual tag when the view is not this layout's root,
        // for example an item inflated from a different layout.
        if (!"layout/community_post_detail_recycler_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommunityPostDetailRecyclerItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
