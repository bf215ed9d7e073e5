/*
 * Exposes the reminder-detail layout as typed view fields and owns one included child binding for
 * the album sub-panel. The constructor fills nineteen slots and registers the child, then
 * invalidates everything. Slot 0 is the root, slots 1–3 are views marked by tags, slot 4 is the
 * included binding, and slots 5–18 are id-tagged views. Two dirty bits are kept: bit 1 (0x2)
 * requests fixed styling of the send area and like view, and bit 0 (0x1) records a change reported
 * by the child. executeBindings applies the styling only when bit 1 is set. It then always runs
 * the child's bindings, so both are updated in the same pass.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;

public class ReconsActivityRemindDetailBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the nineteen slots used by mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        // Declares that the view in slot 3 contains the fragment_little_album include and that its
        // child binding goes into slot 4.
        sIncludes.setIncludes(3, 
            new String[] {"fragment_little_album"},
            new int[] {4},
            new int[] {com.ci123.pregnancy.R.layout.fragment_little_album});
        // Ids start at 5 because slots 0–4 are taken by the root, the tag-marked views and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar_remind_detail, 5);
        sViewsWithIds.put(R.id.layout_refresh, 6);
        sViewsWithIds.put(R.id.loading_layout, 7);
        sViewsWithIds.put(R.id.rv_comment, 8);
        sViewsWithIds.put(R.id.layout_comment, 9);
        sViewsWithIds.put(R.id.edt_comment_input, 10);
        sViewsWithIds.put(R.id.vi_right, 11);
        sViewsWithIds.put(R.id.txt_comment_send, 12);
        sViewsWithIds.put(R.id.layout_comment_operator, 13);
        sViewsWithIds.put(R.id.img_op_share, 14);
        sViewsWithIds.put(R.id.action_llayout, 15);
        sViewsWithIds.put(R.id.radioGroup, 16);
        sViewsWithIds.put(R.id.album_btn, 17);
        sViewsWithIds.put(R.id.take_photo_btn, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout actionLlayout;
    @NonNull
    public final com.ci123.common.flashy.AppRadioButton albumBtn;
    /**
     * The child binding from slot 4. Its invalidation and pending state are folded into this
     * binding's invalidateAll and hasPendingBindings.
     */
    @Nullable
    public final com.ci123.pregnancy.databinding.FragmentLittleAlbumBinding albumSubPanel;
    @NonNull
    public final com.ci123.common.flashy.AppToolBar barRemindDetail;
    @NonNull
    public final android.widget.EditText edtCommentInput;
    @NonNull
    public final android.widget.ImageView imgOpShare;
    @NonNull
    public final android.widget.LinearLayout layoutComment;
    @NonNull
    public final android.widget.RelativeLayout layoutCommentOperator;
    @NonNull
    public final android.widget.RelativeLayout layoutCommentSend;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout layoutRefresh;
    @NonNull
    public final com.ci123.recons.widget.LikeView likeBottom;
    @NonNull
    public final com.weavey.loading.lib.LoadingLayout loadingLayout;
    @NonNull
    private final cn.dreamtobe.kpswitch.widget.KPSwitchRootRelativeLayout mboundView0;
    @NonNull
    public final com.ci123.recons.widget.footer.ui.view.PaneRootLinearLayout panelRoot;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvComment;
    @NonNull
    public final com.ci123.common.flashy.AppImageView takePhotoBtn;
    @NonNull
    public final android.widget.TextView txtCommentSend;
    @NonNull
    public final View viRight;

    public ReconsActivityRemindDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is one observed local field: the child binding, which has local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.actionLlayout = (android.widget.LinearLayout) bindings[15];
        this.albumBtn = (com.ci123.common.flashy.AppRadioButton) bindings[17];
        this.albumSubPanel = (com.ci123.pregnancy.databinding.FragmentLittleAlbumBinding) bindings[4];
        // Registers this binding as the container of the child, so rebind requests raised by the
        // child are routed through this binding.
        setContainedBinding(this.albumSubPanel);
        this.barRemindDetail = (com.ci123.common.flashy.AppToolBar) bindings[5];
        this.edtCommentInput = (android.widget.EditText) bindings[10];
        this.imgOpShare = (android.widget.ImageView) bindings[14];
        this.layoutComment = (android.widget.LinearLayout) bindings[9];
        this.layoutCommentOperator = (android.widget.RelativeLayout) bindings[13];
        this.layoutCommentSend = (android.widget.RelativeLayout) bindings[1];
        this.layoutCommentSend.setTag(null);
        this.layoutRefresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6];
        this.likeBottom = (com.ci123.recons.widget.LikeView) bindings[2];
        this.likeBottom.setTag(null);
        this.loadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[7];
        this.mboundView0 = (cn.dreamtobe.kpswitch.widget.KPSwitchRootRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.panelRoot = (com.ci123.recons.widget.footer.ui.view.PaneRootLinearLayout) bindings[3];
        this.panelRoot.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[16];
        this.rvComment = (android.support.v7.widget.RecyclerView) bindings[8];
        this.takePhotoBtn = (com.ci123.common.flashy.AppImageView) bindings[18];
        this.txtCommentSend = (android.widget.TextView) bindings[12];
        this.viRight = (android.view.View) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. Bit 0 stays clear because the child is invalidated directly on
                // the next line.
                mDirtyFlags = 0x2L;
        }
        albumSubPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so callers only need to query this
        // binding.
        if (albumSubPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the child) is observed; any other id returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumSubPanel((com.ci123.pregnancy.databinding.FragmentLittleAlbumBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the only change acted on; any other fieldId returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeAlbumSubPanel(com.ci123.pregnancy.databinding.FragmentLittleAlbumBinding AlbumSubPanel, int fieldId) {
        // field id 0 means any field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0 so a bit 1 that is already set survives. Returning true lets
                    // the base class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the styling runs. After only a child
        // change the flags are 0x1, and 0x1 & 0x2 is 0, so the styling is skipped and only the
        // child is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            // Passes a fixed comma-separated shape spec to the diyShape binding adapter for the
            // send area.
            com.ci123.recons.binding.BindingAdapters.diyShape(this.layoutCommentSend, "#ffffffff,#f3f3f3,5,0");
            // Resolves common_cc through the like view and applies it as the ticker colour.
            com.ci123.recons.widget.LikeView.setTickerColor(this.likeBottom, getColorFromResource(likeBottom, com.ci123.pregnancy.R.color.common_cc));
        }
        // Runs unconditionally, so the child's own dirty flags are consumed in this pass even when
        // no parent bit was set.
        executeBindingsOn(albumSubPanel);
    }

    @NonNull
    public static ReconsActivityRemindDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsActivityRemindDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil resolving recons_activity_remind_detail to this
        // binding class.
        return (ReconsActivityRemindDetailBinding) DataBindingUtil.inflate(inflater, R.layout.recons_activity_remind_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReconsActivityRemindDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsActivityRemindDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then validates through bind like an existing view.
        return bind(inflater.inflate(R.layout.recons_activity_remind_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ReconsActivityRemindDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsActivityRemindDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails this check and throws a RuntimeException that includes the
        // tag found.
        if (!"layout/recons_activity_remind_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsActivityRemindDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): albumSubPanel
        flag 1 (0x2L): null
    flag mapping end*/
}
