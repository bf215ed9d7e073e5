/*
 * Binds a topics card: a frame and a linear layout showing a title and subtitle, a course section,
 * a post section, a tag view and an included pay-question binding. The course section shows the
 * doctor name, the course title and a listener-count line, and the post section shows an avatar, a
 * nickname and content. setData stores a Topics object and sets dirty bit 1, while invalidateAll
 * sets bit 2 and also invalidates the included binding. executeBindings reads the nested course
 * and post objects and treats any null level as null fields. When either bit is set it writes
 * every text, the avatar and the question; it styles the tag only on bit 2, and it ends by running
 * the included binding's pending work.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindShow;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.vo.remind.PayQuestionItem;

public class PbBabyRemindShowTopicsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Found only by id in sViewsWithIds and never written here.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivPostAvatar;
    @NonNull
    public final TextView tvDoctorName;
    @NonNull
    public final TextView tvPostContent;
    @NonNull
    public final TextView tvQuestion;
    /**
     * Receives only a fixed style argument, never data values.
     */
    @NonNull
    public final TextView tvTag;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    /**
     * The included pay-question binding; it is given data.question and is run at the end of each
     * pass.
     */
    @Nullable
    private final PbBabyRemindPayQuestionItemBinding mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView7;
    @Nullable
    private PBBabyRemindShow.Topics mData;
    /**
     * Bit value 1 marks new data and bit value 2 a full invalidate; both are guarded by this
     * object's lock.
     */
    private long mDirtyFlags;

    static {
        // 13 slots: the view at slot 1 holds the include at slot 11, and the divider, found by id,
        // fills slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"pb_baby_remind_pay_question_item"}, new int[]{11}, new int[]{R.layout.pb_baby_remind_pay_question_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 12);
    }

    public PbBabyRemindShowTopicsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll below narrows the flags to bit 2.
        this.mDirtyFlags = -1L;
        // Slots 0 to 10 are tagged views, slot 11 is the included binding and slot 12 is the
        // divider.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // The divider has only an id and no binding tag, so there is no tag to clear.
        this.divider = (View) bindings[12];
        this.ivPostAvatar = (ImageView) bindings[9];
        this.ivPostAvatar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (PbBabyRemindPayQuestionItemBinding) bindings[11];
        // Registers the included binding as a child so its lifecycle follows this binding.
        this.setContainedBinding(this.mboundView11);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDoctorName = (TextView) bindings[6];
        this.tvDoctorName.setTag(null);
        this.tvPostContent = (TextView) bindings[8];
        this.tvPostContent.setTag(null);
        this.tvQuestion = (TextView) bindings[5];
        this.tvQuestion.setTag(null);
        this.tvTag = (TextView) bindings[4];
        this.tvTag.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 2, which both allows the full rewrite and re-applies the tag style.
            this.mDirtyFlags = 2L;
        }

        // The included binding is invalidated as well, since its views depend on its own flags.
        this.mboundView11.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work if either this binding or the included one has any.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is handled; any other id returns false.
        if (25 == variableId) {
            this.setData((PBBabyRemindShow.Topics) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Null is allowed; every text, the avatar source and the question then receive null on the
     * next pass, apart from the listener line.
     */
    public void setData(@Nullable PBBabyRemindShow.Topics data) {
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public PBBabyRemindShow.Topics getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setData that
            // arrives mid-pass schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String dataSubtitle = null;
        PayQuestionItem dataQuestion = null;
        String dataCourseTitle = null;
        String dataCourseDoctorName = null;
        String dataPostContent = null;
        String dataPostNickname = null;
        PBBabyRemindShow.Course dataCourse = null;
        String dataPostAvatar = null;
        String dataTitle = null;
        PBBabyRemindShow.Post dataPost = null;
        PBBabyRemindShow.Topics data = this.mData;
        String listenerNumText = null;
        String dataCourseListenerNum = null;
        // Reads up to two levels deep, stopping at any null level: a Topics with no course leaves
        // the doctor name, course title and listener count null.
        if ((dirtyFlags & 3L) != 0L) {
            if (data != null) {
                dataTitle = data.title;
                dataCourse = data.course;
                dataSubtitle = data.subtitle;
                dataPost = data.post;
                dataQuestion = data.question;
            }

            if (dataCourse != null) {
                dataCourseDoctorName = dataCourse.doctorName;
                dataCourseTitle = dataCourse.title;
                dataCourseListenerNum = dataCourse.listenerNum;
            }

            if (dataPost != null) {
                dataPostContent = dataPost.content;
                dataPostAvatar = dataPost.avatar;
                dataPostNickname = dataPost.nickname;
            }

            // String.valueOf on a null String returns the text "null"; a count of "120" gives
            // "120" plus the fixed suffix, while a missing course gives "null" plus the suffix.
            String stringValueOfDataCourseListenerNum = String.valueOf(dataCourseListenerNum);
            listenerNumText = (new StringBuilder()).append(stringValueOfDataCourseListenerNum).append("\u4eba\u542c\u8fc7").toString();
        }

        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.avatar(this.ivPostAvatar, dataPostAvatar);
            TextViewBindingAdapter.setText(this.mboundView10, dataPostNickname);
            // Passing the question here only marks the child dirty; the executeBindingsOn call at
            // the end applies it in this pass.
            this.mboundView11.setPayQuestionItem(dataQuestion);
            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView3, dataSubtitle);
            TextViewBindingAdapter.setText(this.mboundView7, listenerNumText);
            TextViewBindingAdapter.setText(this.tvDoctorName, dataCourseDoctorName);
            TextViewBindingAdapter.setText(this.tvPostContent, dataPostContent);
            TextViewBindingAdapter.setText(this.tvQuestion, dataCourseTitle);
        }

        // This runs only on bit 2; after setData alone the flags are 1 and 1 & 2 = 0, so the
        // constant tag style is applied just on construction or a full invalidate.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.squareCircle(this.tvTag, "#65C4AA,#65C4AA,0.5");
        }

        // Runs after setPayQuestionItem so the child shows the new question in the same frame.
        ViewDataBinding.executeBindingsOn(this.mboundView11);
    }

    @NonNull
    public static PbBabyRemindShowTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindShowTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the topics layout.
        return (PbBabyRemindShowTopicsBinding) DataBindingUtil.inflate(inflater, R.layout.pb_baby_remind_show_topics, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PbBabyRemindShowTopicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindShowTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.pb_baby_remind_show_topics, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static PbBabyRemindShowTopicsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindShowTopicsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of the topics layout carries this tag; any other view, or a null tag,
        // throws.
        if (!"layout/pb_baby_remind_show_topics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new PbBabyRemindShowTopicsBinding(bindingComponent, view);
        }
    }
}
