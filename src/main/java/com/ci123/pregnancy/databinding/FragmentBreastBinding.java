/*
 * Binds the breast-feeding fragment layout, rooted at a NestedScrollView, and exposes its time,
 * left and right action, record count and tip views as typed fields. The constructor maps 23
 * slots: the root and four RelativeLayouts come from binding tags in slots 0–4, and the rest come
 * from the ids in sViewsWithIds. executeBindings passes those four layouts the same shape spec
 * through BindingAdapters.diyShape. Every static inflate and bind overload ends in the
 * constructor, whose invalidateAll schedules that first pass.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;

public class FragmentBreastBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids start at slot 5 because slots 0–4 are filled from binding tags instead. The top
     * slot, 22, gives the array length of 23 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total_time_txt, 5);
        sViewsWithIds.put(R.id.tv_start_time, 6);
        sViewsWithIds.put(R.id.time_llyout, 7);
        sViewsWithIds.put(R.id.left_time_txt, 8);
        sViewsWithIds.put(R.id.left_time_llyout, 9);
        sViewsWithIds.put(R.id.left_action_txt, 10);
        sViewsWithIds.put(R.id.right_time_txt, 11);
        sViewsWithIds.put(R.id.right_time_llyout, 12);
        sViewsWithIds.put(R.id.right_action_txt, 13);
        sViewsWithIds.put(R.id.record_llyout, 14);
        sViewsWithIds.put(R.id.record_time_txt, 15);
        sViewsWithIds.put(R.id.record_left_num_txt, 16);
        sViewsWithIds.put(R.id.record_right_num_txt, 17);
        sViewsWithIds.put(R.id.tip_llyout, 18);
        sViewsWithIds.put(R.id.left_tip_txt, 19);
        sViewsWithIds.put(R.id.right_tip_txt, 20);
        sViewsWithIds.put(R.id.tip_txt, 21);
        sViewsWithIds.put(R.id.end_txt, 22);
    }

    /**
     * All bits are set at first. The constructor's invalidateAll narrows this to bit 1, which is
     * the only bit executeBindings tests.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout dateRellyou;
    @NonNull
    public final AppTextView endTxt;
    @NonNull
    public final AppTextView leftActionTxt;
    @NonNull
    public final RelativeLayout leftRecordRelayout;
    @NonNull
    public final LinearLayout leftTimeLlyout;
    @NonNull
    public final AppTextView leftTimeTxt;
    @NonNull
    public final AppTextView leftTipTxt;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final AppTextView recordLeftNumTxt;
    @NonNull
    public final LinearLayout recordLlyout;
    @NonNull
    public final AppTextView recordRightNumTxt;
    @NonNull
    public final AppTextView recordTimeTxt;
    @NonNull
    public final AppTextView rightActionTxt;
    @NonNull
    public final RelativeLayout rightRecordRelayout;
    @NonNull
    public final LinearLayout rightTimeLlyout;
    @NonNull
    public final AppTextView rightTimeTxt;
    @NonNull
    public final AppTextView rightTipTxt;
    @NonNull
    public final RelativeLayout rlBeginDateLayout;
    @NonNull
    public final LinearLayout timeLlyout;
    @NonNull
    public final LinearLayout tipLlyout;
    @NonNull
    public final AppTextView tipTxt;
    @NonNull
    public final AppTextView totalTimeTxt;
    @NonNull
    public final AppTextView tvStartTime;

    public FragmentBreastBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills every slot in one walk of the hierarchy. Each cast below must match the view type
        // at that slot in fragment_breast, or construction fails.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.dateRellyou = (RelativeLayout) bindings[2];
        // The tag-mapped views have their binding tags cleared once they are captured, which is
        // why only slots 0–4 get setTag(null).
        this.dateRellyou.setTag(null);
        this.endTxt = (AppTextView) bindings[22];
        this.leftActionTxt = (AppTextView) bindings[10];
        this.leftRecordRelayout = (RelativeLayout) bindings[3];
        this.leftRecordRelayout.setTag(null);
        this.leftTimeLlyout = (LinearLayout) bindings[9];
        this.leftTimeTxt = (AppTextView) bindings[8];
        this.leftTipTxt = (AppTextView) bindings[19];
        // Slot 0 is the root. Clearing its tag removes the layout marker, so calling bind on this
        // same view afterwards would throw.
        this.nestedScrollView = (NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        this.recordLeftNumTxt = (AppTextView) bindings[16];
        this.recordLlyout = (LinearLayout) bindings[14];
        this.recordRightNumTxt = (AppTextView) bindings[17];
        this.recordTimeTxt = (AppTextView) bindings[15];
        this.rightActionTxt = (AppTextView) bindings[13];
        this.rightRecordRelayout = (RelativeLayout) bindings[4];
        this.rightRecordRelayout.setTag(null);
        this.rightTimeLlyout = (LinearLayout) bindings[12];
        this.rightTimeTxt = (AppTextView) bindings[11];
        this.rightTipTxt = (AppTextView) bindings[20];
        this.rlBeginDateLayout = (RelativeLayout) bindings[1];
        this.rlBeginDateLayout.setTag(null);
        this.timeLlyout = (LinearLayout) bindings[7];
        this.tipLlyout = (LinearLayout) bindings[18];
        this.tipTxt = (AppTextView) bindings[21];
        this.totalTimeTxt = (AppTextView) bindings[5];
        this.tvStartTime = (AppTextView) bindings[6];
        // Keys this binding onto the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks bit 1 dirty under the lock, then schedules a rebind. That pass makes executeBindings
     * apply the four shapes again.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * True while any dirty bit is set. For example, the flags are 1 right after construction and 0
     * once executeBindings has copied and cleared them.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The layout has no variables, so every call is ignored and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;

    }

    /**
     * No fields are observed, so nothing outside invalidateAll ever sets a dirty bit.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them in one locked step. An invalidateAll that races with
        // this pass is not lost: it sets the bit again, and the next pass sees it.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll. The shapes are therefore applied on the first pass
        // after construction and after each later invalidateAll, but not on a pass where the bit
        // is clear.
        if ((dirtyFlags & 1L) != 0L) {
            // Each call targets one of the tag-mapped layouts from slots 1–4. The spec string is
            // handed to the adapter unparsed.
            com.ci123.recons.binding.BindingAdapters.diyShape(this.dateRellyou, "#00000000,#F8F8F8,5,0");
            com.ci123.recons.binding.BindingAdapters.diyShape(this.leftRecordRelayout, "#00000000,#F8F8F8,5,0");
            com.ci123.recons.binding.BindingAdapters.diyShape(this.rightRecordRelayout, "#00000000,#F8F8F8,5,0");
            com.ci123.recons.binding.BindingAdapters.diyShape(this.rlBeginDateLayout, "#00000000,#F8F8F8,5,0");
        }
    }

    /**
     * Lets DataBindingUtil inflate the layout and attach it to root only if attachToRoot is true,
     * mapping the result to this class by layout id.
     */
    @NonNull
    public static FragmentBreastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant with an explicit component. The cast relies on DataBindingUtil returning
     * FragmentBreastBinding for fragment_breast.
     */
    @NonNull
    public static FragmentBreastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBreastBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_breast, root, attachToRoot, bindingComponent);
    }

    /**
     * Shortcut that inflates without a parent using the default component.
     */
    @NonNull
    public static FragmentBreastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating without a parent drops the root's layout parameters. The resulting view is then
     * validated by bind.
     */
    @NonNull
    public static FragmentBreastBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_breast, null, false), bindingComponent);
    }

    /**
     * Binds a view already inflated from fragment_breast, using the default component.
     */
    @NonNull
    public static FragmentBreastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBreastBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly the fragment_breast marker, including null,
        // with a RuntimeException that shows the tag seen.
        if (!"layout/fragment_breast_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentBreastBinding(bindingComponent, view);
        }
    }
}
