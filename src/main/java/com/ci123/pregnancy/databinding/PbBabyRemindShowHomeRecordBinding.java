/*
 * Binds a home record card: day number, month-and-year text, an age label, an image strip, the
 * record content, the author and a like description. The layout also holds a title, share, video
 * and like icons and an ObliqueLine. setData or setVariable stores a PBBabyRemindShow.Record, sets
 * a dirty bit and requests a rebind. executeBindings then copies the record's fields into the
 * views and sends the image list to BindingAdapters.babyRemindPostImgGallery. The title, icons and
 * line are only exposed as fields, never written here, and no observable fields are tracked.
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
import com.ci123.pb.babyremind.view.ObliqueLine;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;

import java.util.List;

public class PbBabyRemindShowHomeRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivLikeMan;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final LinearLayout llayoutPostsImages;
    @NonNull
    public final ObliqueLine obliqueLine;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvLikeMan;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPublishTime;
    @NonNull
    public final TextView tvPublisher;
    @NonNull
    public final TextView tvRecordContent;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private PBBabyRemindShow.Record mData;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Bit 1 means a new record, bit 2 a full invalidation; either one runs the rebinding block.
     */
    private long mDirtyFlags;

    public PbBabyRemindShowHomeRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View
            root) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fourteen slots: 0 is the root, 1 to 7 are tagged views filled in executeBindings, and 8
        // to 13 come from the id map at the end of the class.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivLike = ((ImageView) bindings[12]);
        this.ivLikeMan = ((ImageView) bindings[13]);
        this.ivShare = ((ImageView) bindings[10]);
        this.ivVideo = ((ImageView) bindings[11]);
        this.llayoutPostsImages = ((LinearLayout) bindings[4]);
        this.llayoutPostsImages.setTag(null);
        this.mboundView0 = ((FrameLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.obliqueLine = ((ObliqueLine) bindings[9]);
        this.tvAge = ((TextView) bindings[3]);
        this.tvAge.setTag(null);
        this.tvLikeMan = ((TextView) bindings[7]);
        this.tvLikeMan.setTag(null);
        this.tvNumber = ((TextView) bindings[1]);
        this.tvNumber.setTag(null);
        this.tvPublishTime = ((TextView) bindings[2]);
        this.tvPublishTime.setTag(null);
        this.tvPublisher = ((TextView) bindings[6]);
        this.tvPublisher.setTag(null);
        this.tvRecordContent = ((TextView) bindings[5]);
        this.tvRecordContent.setTag(null);
        // tvTitle is an id-mapped view, so unlike slots 1 to 7 its tag is left alone.
        this.tvTitle = ((TextView) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the next pass rebind even before any record is set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 25 is the only one accepted; any other id returns false.
        if (25 == variableId) {
            setData((PBBabyRemindShow.Record) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable PBBabyRemindShow.Record data) {
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        // Schedules the view update instead of doing it inside the setter.
        super.requestRebind();
    }

    @Nullable
    public PBBabyRemindShow.Record getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that runs during binding sets fresh
            // bits for the next pass.
            this.mDirtyFlags = 0L;
        }
        List<String> dataImages = null;
        String dataContent = null;
        String dataMonthAndYear = null;
        String dataAgeStr0 = null;
        String dataLikeDesc = null;
        PBBabyRemindShow.Record data = this.mData;
        String dataDay = null;
        String dataAuthor = null;
        String[] dataAgeStr = null;
        // Mask 0x3 covers a new record (bit 1) or a full invalidation (bit 2). With a null record
        // every local stays null, so all seven bound views are cleared.
        if ((0x3L & dirtyFlags) != 0L) {
            if (data != null) {
                dataImages = data.images;
                dataContent = data.content;
                dataMonthAndYear = data.monthAndYear;
                dataLikeDesc = data.likeDesc;
                dataDay = data.day;
                dataAuthor = data.author;
                dataAgeStr = data.ageStr;
            }
            // Only the first age string is shown. getFromArray is used instead of indexing, so an
            // empty ageStr yields null rather than throwing; an array of length 2 shows its
            // element 0.
            if (dataAgeStr != null) {
                dataAgeStr0 = getFromArray(dataAgeStr, 0);
            }
        }
        if ((0x3L & dirtyFlags) != 0L) {
            // The gallery adapter gets the image list as is, null included, whenever this block
            // runs.
            BindingAdapters.babyRemindPostImgGallery(this.llayoutPostsImages, dataImages);
            // TextViewBindingAdapter.setText leaves a view untouched when the new text matches
            // what it already shows, so rebinding the same record does not reset the text.
            TextViewBindingAdapter.setText(this.tvAge, dataAgeStr0);
            TextViewBindingAdapter.setText(this.tvLikeMan, dataLikeDesc);
            TextViewBindingAdapter.setText(this.tvNumber, dataDay);
            TextViewBindingAdapter.setText(this.tvPublishTime, dataMonthAndYear);
            TextViewBindingAdapter.setText(this.tvPublisher, dataAuthor);
            TextViewBindingAdapter.setText(this.tvRecordContent, dataContent);
        }
    }

    @NonNull
    public static PbBabyRemindShowHomeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindShowHomeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((PbBabyRemindShowHomeRecordBinding) DataBindingUtil.inflate(inflater, R.layout
                .pb_baby_remind_show_home_record, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static PbBabyRemindShowHomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindShowHomeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.pb_baby_remind_show_home_record, null, false),
                bindingComponent);
    }

    @NonNull
    public static PbBabyRemindShowHomeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindShowHomeRecordBinding bind(@NonNull View view, @Nullable
            DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from any other layout throws
        // here.
        if (!"layout/pb_baby_remind_show_home_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbBabyRemindShowHomeRecordBinding(bindingComponent, view);
    }

    static {
        // Maps each id-only view to its slot in the bindings array; it runs at class
        // initialization, before any constructor calls mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.oblique_line, 9);
        sViewsWithIds.put(R.id.iv_share, 10);
        sViewsWithIds.put(R.id.iv_video, 11);
        sViewsWithIds.put(R.id.iv_like, 12);
        sViewsWithIds.put(R.id.iv_like_man, 13);
    }
}
