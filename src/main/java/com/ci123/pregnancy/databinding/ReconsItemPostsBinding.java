/*
 * Connects one post row layout to a PTopic. The static inflate and bind methods build the binding
 * from a view tagged for this layout, and the constructor pulls twelve view slots out of the tree.
 * setData stores the topic and marks it dirty, and executeBindings later pushes the topic's fields
 * into the views through BindingAdapters and TextViewBindingAdapter. The two sides share the dirty
 * bits in mDirtyFlags under a lock on this object. The plus-animation image, bottom bar and tag
 * text are found by id and exposed, but nothing here writes to them.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.ci123.recons.vo.postslist.PTopic;

public class ReconsItemPostsBinding extends ViewDataBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Gives mapBindings the array slot for each view that is found by id rather than by a binding
     * tag; slots 9 to 11 come after the root at 0 and the eight bound views at 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_plus_anim, 9);
        sViewsWithIds.put(R.id.rlayout_bottom, 10);
        sViewsWithIds.put(R.id.txt_posts_tag, 11);
    }
    // views
    @NonNull
    public final ImageView imgAuthorAvatar;
    @NonNull
    public final ImageView ivPlusAnim;
    @NonNull
    public final LinearLayout llayoutPostsImages;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlayoutBottom;
    @NonNull
    public final AppTextView txtAuthorName;
    @NonNull
    public final AppTextView txtAuthorPregnantDate;
    @NonNull
    public final AppTextView txtPostsCommentNum;
    @NonNull
    public final AppTextView txtPostsContent;
    @NonNull
    public final AppTextView txtPostsDated;
    @NonNull
    public final AppTextView txtPostsTag;
    @NonNull
    public final AppTextView txtPostsTitle;
    // variables
    @Nullable
    private PTopic mData;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2. Bit
     * 0x1 means the data changed and 0x2 means a full rebind; 0x4 to 0x20 are only ever set on
     * executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;
    public ReconsItemPostsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve is the slot count: index 0 is the root, 1 to 8 are the views written by
        // executeBindings, and 9 to 11 are the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.imgAuthorAvatar = (ImageView) bindings[1];
        // Each bound view has its locating tag cleared after mapping; the id-only views at 9 to 11
        // are left as they are.
        this.imgAuthorAvatar.setTag(null);
        this.ivPlusAnim = (ImageView) bindings[9];
        this.llayoutPostsImages = (LinearLayout) bindings[6];
        this.llayoutPostsImages.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlayoutBottom = (RelativeLayout) bindings[10];
        this.txtAuthorName = (AppTextView) bindings[2];
        this.txtAuthorName.setTag(null);
        this.txtAuthorPregnantDate = (AppTextView) bindings[3];
        this.txtAuthorPregnantDate.setTag(null);
        this.txtPostsCommentNum = (AppTextView) bindings[8];
        this.txtPostsCommentNum.setTag(null);
        this.txtPostsContent = (AppTextView) bindings[5];
        this.txtPostsContent.setTag(null);
        this.txtPostsDated = (AppTextView) bindings[7];
        this.txtPostsDated.setTag(null);
        this.txtPostsTag = (AppTextView) bindings[11];
        this.txtPostsTitle = (AppTextView) bindings[4];
        this.txtPostsTitle.setTag(null);
        // Attaches this binding to the root view so the framework can find it from the view later.
        setRootTag(root);
        // Schedules a first pass even before setData, so a row bound with no topic still gets its
        // null-data state, with hidden content and empty texts.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x2 already satisfies the 0x3 mask that
                // gates every view write, so a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from setData or invalidateAll until executeBindings takes and clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the same id setData passes to notifyPropertyChanged; any other id is refused and
        // returns false without touching the binding.
        if (25 == variableId) {
            setData((PTopic) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable PTopic Data) {
        // The field is assigned before the dirty bit is set, so the pass scheduled below reads the
        // new topic.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        // Only schedules the work; the views change when executeBindings runs, not on return from
        // this method.
        super.requestRebind();
    }

    @Nullable
    public PTopic getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The topic is held as a plain field and never observed, so no field id ever triggers a
        // rebind here.
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock means a setData that arrives mid-pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        java.lang.String dataAvatar = null;
        java.lang.String dataViewDate = null;
        java.lang.String viewDateOrAge = null;
        java.lang.String dataAgeStr = null;
        java.lang.String dataReNum = null;
        com.ci123.recons.vo.postslist.PTopic data = mData;
        java.lang.String dataShowdated = null;
        boolean viewDateEmpty = false;
        int contentVisibility = 0;
        java.lang.String dataNickname = null;

        // Mask 0x3 matches both setData (0x1) and invalidateAll (0x2); either way every field is
        // reread from the current mData.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null topic every string stays null, and TextUtils.isEmpty treats null as
                // empty, so the content is hidden and the date line falls back to a null age.
                if (data != null) {
                    // read data.content
                    dataContent = data.content;
                    // read data.avatar
                    dataAvatar = data.avatar;
                    // read data.view_date
                    dataViewDate = data.view_date;
                    // read data.re_num
                    dataReNum = data.re_num;
                    // read data.showdated
                    dataShowdated = data.showdated;
                    // read data.nickname
                    dataNickname = data.nickname;
                }


                // read TextUtils.isEmpty(data.content)
                boolean dataContentJavaLangStringNull = false;
                // read TextUtils.isEmpty(data.content)
                dataContentJavaLangStringNull = android.text.TextUtils.isEmpty(dataContent);
                // read TextUtils.isEmpty(data.view_date)
                viewDateEmpty = android.text.TextUtils.isEmpty(dataViewDate);
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataContentJavaLangStringNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Picks which date source is needed: 0x8 when view_date is empty, so age_str is
                // read below, and 0x4 otherwise.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewDateEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read TextUtils.isEmpty(data.content) ? View.GONE : View.VISIBLE
                    contentVisibility = dataContentJavaLangStringNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: view_date null sets 0x8, age_str is read and shown as the pregnant date;
        // view_date "abc" sets 0x4, age_str is never read and "abc" is shown.
        if ((dirtyFlags & 0x8L) != 0) {

                if (data != null) {
                    // read data.age_str
                    dataAgeStr = data.age_str;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(data.view_date) ? data.age_str : data.view_date
                viewDateOrAge = viewDateEmpty ? dataAgeStr : dataViewDate;
        }

        // Every view is written under the same mask; postImgGallery and postTitle receive the
        // whole topic, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ci123.recons.binding.BindingAdapters.glidePostAvatar(this.imgAuthorAvatar, dataAvatar);
            com.ci123.recons.binding.BindingAdapters.postImgGallery(this.llayoutPostsImages, data);
            com.ci123.recons.binding.BindingAdapters.expressionTxt(this.txtAuthorName, dataNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAuthorPregnantDate, viewDateOrAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostsCommentNum, dataReNum);
            // Content that is null or "" makes this View.GONE so the line takes no space, while
            // "x" makes it VISIBLE before its text is applied.
            this.txtPostsContent.setVisibility(contentVisibility);
            com.ci123.recons.binding.BindingAdapters.expressionTxt(this.txtPostsContent, dataContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostsDated, dataShowdated);
            com.ci123.recons.binding.BindingAdapters.postTitle(this.txtPostsTitle, data);
        }
    }

    @NonNull
    public static ReconsItemPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReconsItemPostsBinding)DataBindingUtil.<ReconsItemPostsBinding>inflate(inflater, com.ci123.pregnancy.R.layout.recons_item_posts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsItemPostsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root tag check
        // applies here too.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.recons_item_posts, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsItemPostsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemPostsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag names this layout; a view with another tag or no tag
        // throws instead of being mapped into the wrong slots.
        if (!"layout/recons_item_posts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsItemPostsBinding(bindingComponent, view);
    }
}
