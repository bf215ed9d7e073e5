/*
 * Connects a question-style post row to a PTopic. There are ten view slots and no content text,
 * and the comment count is shown through a formatted string resource. The static inflate and bind
 * methods build the binding from a view tagged for this layout. setData stores the topic, sets a
 * dirty bit under a lock and requests a rebind. executeBindings then takes and clears the bits,
 * reads the topic once and writes avatar, images, name, date, count, time and title. The bottom
 * bar and tag text are found by id and are not written here.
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

public class ReconsItemPostsQuestionBinding extends ViewDataBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Array slots for the two views located by id only; they follow the root at 0 and the seven
     * bound views at 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlayout_bottom, 8);
        sViewsWithIds.put(R.id.txt_posts_tag, 9);
    }
    // views
    @NonNull
    public final ImageView imgAuthorAvatar;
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
    public final AppTextView txtPostsDated;
    @NonNull
    public final AppTextView txtPostsTag;
    @NonNull
    public final AppTextView txtPostsTitle;
    // variables
    @Nullable
    private PTopic mData;

    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x2. Bit 0x1
     * marks a new topic, 0x2 a full rebind, and 0x4 and 0x8 appear only in executeBindings' local
     * copy.
     */
    private long mDirtyFlags = -1L;
    public ReconsItemPostsQuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root, seven bound views and the two id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imgAuthorAvatar = (ImageView) bindings[1];
        this.imgAuthorAvatar.setTag(null);
        this.llayoutPostsImages = (LinearLayout) bindings[5];
        this.llayoutPostsImages.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlayoutBottom = (RelativeLayout) bindings[8];
        this.txtAuthorName = (AppTextView) bindings[2];
        this.txtAuthorName.setTag(null);
        this.txtAuthorPregnantDate = (AppTextView) bindings[3];
        this.txtAuthorPregnantDate.setTag(null);
        this.txtPostsCommentNum = (AppTextView) bindings[7];
        this.txtPostsCommentNum.setTag(null);
        this.txtPostsDated = (AppTextView) bindings[6];
        this.txtPostsDated.setTag(null);
        this.txtPostsTag = (AppTextView) bindings[9];
        this.txtPostsTitle = (AppTextView) bindings[4];
        this.txtPostsTitle.setTag(null);
        // Attaches this binding to the root view so it can be found from the view.
        setRootTag(root);
        // Queues a first pass so the row is filled with its null-topic state before any setData.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 alone passes the 0x3 mask, so any earlier 0x1 is
                // covered.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25, the one setData notifies with, sets the topic; other ids return false.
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
        // The topic is stored before the dirty bit so the requested rebind sees it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        // The views update only when executeBindings runs after this request.
        super.requestRebind();
    }

    @Nullable
    public PTopic getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The topic is not observed, so field changes never cause a rebind.
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock lets a setData during the pass leave its bit for
            // a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatar = null;
        java.lang.String dataViewDate = null;
        java.lang.String viewDateOrAge = null;
        java.lang.String dataAgeStr = null;
        java.lang.String dataReNum = null;
        com.ci123.recons.vo.postslist.PTopic data = mData;
        java.lang.String dataShowdated = null;
        boolean viewDateEmpty = false;
        java.lang.String commentNumText = null;
        java.lang.String dataNickname = null;

        // Either setData or invalidateAll rereads every value. The comment count text is also
        // built in this block from the count view's resources with re_num as its format argument,
        // so it is formatted even when the topic is null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null topic leaves all strings null, so isEmpty(view_date) is true and the date
                // line shows the null age_str.
                if (data != null) {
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


                // read TextUtils.isEmpty(data.view_date)
                viewDateEmpty = android.text.TextUtils.isEmpty(dataViewDate);
                // read R.string.community_post_list_listener_num formatted with data.re_num
                commentNumText = this.txtPostsCommentNum.getResources().getString(R.string.community_post_list_listener_num, dataReNum);
                // Records the date branch in the local flags: 0x8 for an empty view_date so
                // age_str gets read, 0x4 otherwise.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewDateEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // Example: view_date "" sets 0x8 and age_str is shown; view_date "abc" sets 0x4, age_str
        // stays unread and "abc" is shown.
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

        // All seven bound views are written together; the gallery and title adapters get the whole
        // topic, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ci123.recons.binding.BindingAdapters.glidePostAvatar(this.imgAuthorAvatar, dataAvatar);
            com.ci123.recons.binding.BindingAdapters.postImgGallery(this.llayoutPostsImages, data);
            com.ci123.recons.binding.BindingAdapters.expressionTxt(this.txtAuthorName, dataNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAuthorPregnantDate, viewDateOrAge);
            // Shows the formatted resource string rather than the raw re_num value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostsCommentNum, commentNumText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostsDated, dataShowdated);
            com.ci123.recons.binding.BindingAdapters.postTitle(this.txtPostsTitle, data);
        }
    }

    @NonNull
    public static ReconsItemPostsQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemPostsQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReconsItemPostsQuestionBinding)DataBindingUtil.<ReconsItemPostsQuestionBinding>inflate(inflater, com.ci123.pregnancy.R.layout.recons_item_posts_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsItemPostsQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemPostsQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then applies bind's tag check.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.recons_item_posts_question, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsItemPostsQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemPostsQuestionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, including an untagged one, by
        // throwing.
        if (!"layout/recons_item_posts_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsItemPostsQuestionBinding(bindingComponent, view);
    }
}
