/*
 * Binds the activity_mm_discussion_detail layout. It holds the toolbar, refresh and loading
 * layouts, the comment list and input row, and a photo panel that includes fragment_little_album
 * as a child binding. The constructor fills eighteen slots through mapBindings, registers the
 * child, and calls invalidateAll, which sets bit 0x4 and invalidates the child as well.
 * executeBindings styles the send container only when bit 0x4 is present, then always hands off to
 * the child's pass. A change reported by the child raises bit 0x1, which counts as pending work
 * but skips the styling.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.common.flashy.AppImageView;
import com.ci123.common.flashy.AppRadioButton;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.ci123.recons.vo.remind.DiscussionDetail;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class ActivityMmDiscussionDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots in all: 0 is the root, 1 and 2 are the tagged send container and panel
        // root, 3 is the included album binding, and 4 to 17 are the views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 2, the panel root, holds one include of fragment_little_album, and mapBindings
        // stores its binding in slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"fragment_little_album"},
            new int[] {3},
            new int[] {R.layout.fragment_little_album});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.loading_layout, 6);
        sViewsWithIds.put(R.id.rv_comment, 7);
        sViewsWithIds.put(R.id.layout_comment, 8);
        sViewsWithIds.put(R.id.edt_comment_input, 9);
        sViewsWithIds.put(R.id.vi_right, 10);
        sViewsWithIds.put(R.id.txt_comment_send, 11);
        sViewsWithIds.put(R.id.layout_comment_operator, 12);
        sViewsWithIds.put(R.id.img_op_share, 13);
        sViewsWithIds.put(R.id.action_llayout, 14);
        sViewsWithIds.put(R.id.radioGroup, 15);
        sViewsWithIds.put(R.id.album_btn, 16);
        sViewsWithIds.put(R.id.take_photo_btn, 17);
    }
    // views
    @NonNull
    public final LinearLayout actionLlayout;
    @NonNull
    public final AppRadioButton albumBtn;
    @Nullable
    public final FragmentLittleAlbumBinding albumSubPanel;
    @NonNull
    public final EditText edtCommentInput;
    @NonNull
    public final ImageView imgOpShare;
    @NonNull
    public final LinearLayout layoutComment;
    @NonNull
    public final RelativeLayout layoutCommentOperator;
    @NonNull
    public final RelativeLayout layoutCommentSend;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    private final cn.dreamtobe.kpswitch.widget.KPSwitchRootRelativeLayout mboundView0;
    @NonNull
    public final com.ci123.recons.widget.footer.ui.view.PaneRootLinearLayout panelRoot;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvComment;
    @NonNull
    public final AppImageView takePhotoBtn;
    @NonNull
    public final AppToolBar toolBar;
    @NonNull
    public final TextView txtCommentSend;
    @NonNull
    public final View viRight;
    // variables
    @Nullable
    private DiscussionDetail mDiscussionDetail;

    public ActivityMmDiscussionDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares a single observable local field, the album binding, handled as local id 0
        // in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.actionLlayout = (LinearLayout) bindings[14];
        this.albumBtn = (AppRadioButton) bindings[16];
        this.albumSubPanel = (FragmentLittleAlbumBinding) bindings[3];
        setContainedBinding(this.albumSubPanel);
        this.edtCommentInput = (EditText) bindings[9];
        this.imgOpShare = (ImageView) bindings[13];
        this.layoutComment = (LinearLayout) bindings[8];
        this.layoutCommentOperator = (RelativeLayout) bindings[12];
        this.layoutCommentSend = (RelativeLayout) bindings[1];
        // Tags on the three bound views (slots 0, 1 and 2) are cleared after mapping, so the
        // layout tags are not left on them.
        this.layoutCommentSend.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[6];
        this.mboundView0 = (cn.dreamtobe.kpswitch.widget.KPSwitchRootRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.panelRoot = (com.ci123.recons.widget.footer.ui.view.PaneRootLinearLayout) bindings[2];
        this.panelRoot.setTag(null);
        this.radioGroup = (RadioGroup) bindings[15];
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.rvComment = (RecyclerView) bindings[7];
        this.takePhotoBtn = (AppImageView) bindings[17];
        this.toolBar = (AppToolBar) bindings[4];
        this.txtCommentSend = (TextView) bindings[11];
        this.viRight = (View) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment sets bit 0x4 for the shape and discards a pending 0x1, because
                // this full pass also reruns the child.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child here means a full rebind covers the album panel as well.
        albumSubPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the child has any, even if this binding's own flags are zero.
        if (albumSubPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 is the only variable this binding accepts. Other ids leave the stored value alone
        // and return false.
        if (28 == variableId) {
            setDiscussionDetail((DiscussionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiscussionDetail(@Nullable DiscussionDetail DiscussionDetail) {
        // Only stores the value. It sets no dirty bit, requests no rebind, and no expression in
        // executeBindings reads it.
        this.mDiscussionDetail = DiscussionDetail;
    }
    @Nullable
    public DiscussionDetail getDiscussionDetail() {
        return mDiscussionDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the album binding. Any other local id returns false without marking
        // anything.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumSubPanel((FragmentLittleAlbumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumSubPanel(FragmentLittleAlbumBinding AlbumSubPanel, int fieldId) {
        // Field id 0 from the child sets bit 0x1 and returns true to signal that a rebind is
        // needed. Any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps a bit raised by
            // onChangeAlbumSubPanel during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x4, so the shape is applied. If the
        // child then reports a change, the flags become 0x1, this branch is skipped, and only the
        // child is rebound.
        if ((dirtyFlags & 0x4L) != 0) {
                    // The spec string goes to BindingAdapters.diyShape exactly as written, applied
                    // to the send container.
                    com.ci123.recons.binding.BindingAdapters.diyShape(this.layoutCommentSend, "#ffffff,#f3f3f3,5,0");
        }
        // Unconditional, so the child's own pending bindings always run after this layout's.
        executeBindingsOn(albumSubPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityMmDiscussionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMmDiscussionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates and binds in one step, and attaches only
        // when attachToRoot is true.
        return DataBindingUtil.<ActivityMmDiscussionDetailBinding>inflate(inflater, R.layout.activity_mm_discussion_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMmDiscussionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMmDiscussionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so no layout params come from a container, then hands the
        // view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_mm_discussion_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMmDiscussionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMmDiscussionDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not variant 0 of this layout, including an untagged one, causes a
        // RuntimeException showing the tag it found.
        if (!"layout/activity_mm_discussion_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMmDiscussionDetailBinding(bindingComponent, view);
    }

}
