/*
 * Binds the activity_milestone layout. It keeps references to the toolbar, refresh and loading
 * layouts, the comment list, the comment input row, and a photo panel that embeds
 * fragment_little_album as a child binding. The constructor resolves all eighteen slots with
 * mapBindings, registers the child, and calls invalidateAll, which sets bit 0x4 and also
 * invalidates the child. executeBindings applies a shape to the send container only when bit 0x4
 * is set, then always runs the child's own pass. A change reported by the child sets bit 0x1,
 * which makes hasPendingBindings true but leaves the shape alone.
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

public class ActivityMilestoneBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots in all: 0 is the root, 1 and 2 are the tagged send container and panel
        // root, 3 holds the included child binding, and 4 to 17 are the plain views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The view in slot 2 contains one include of fragment_little_album, and mapBindings places
        // that include's binding in slot 3.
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

    public ActivityMilestoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field: the included album binding, watched as local id 0 in
        // onFieldChange.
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
        // Slots 0, 1 and 2 come from tagged views. Their tags are cleared once the views are
        // mapped, so the layout tags do not stay on them.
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
                // Sets only bit 0x4, the bit executeBindings checks before applying the shape. The
                // assignment also drops any pending 0x1 bit, because a full pass runs the child
                // anyway.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind refreshes the album panel along with this
        // layout.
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
        // Pending work in the child counts as well, even when this binding's own flags are clear.
        if (albumSubPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is accepted. Any other id leaves the field unchanged and returns false.
        if (28 == variableId) {
            setDiscussionDetail((DiscussionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiscussionDetail(@Nullable DiscussionDetail DiscussionDetail) {
        // Stores the value only. No dirty bit is set, no rebind is requested, and no binding
        // expression in this class reads it.
        this.mDiscussionDetail = DiscussionDetail;
    }
    @Nullable
    public DiscussionDetail getDiscussionDetail() {
        return mDiscussionDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the album binding. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumSubPanel((FragmentLittleAlbumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumSubPanel(FragmentLittleAlbumBinding AlbumSubPanel, int fieldId) {
        // Only field id 0 from the child sets bit 0x1 and returns true, which signals that a
        // rebind is needed. Other ids return false.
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
            // Flags are read and cleared under the lock, so a bit that onChangeAlbumSubPanel sets
            // while this pass runs stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4, so the first pass applies the shape. A
        // later child change leaves 0x1, so the shape is skipped and only the child is rebound.
        if ((dirtyFlags & 0x4L) != 0) {
                    // The spec string is passed unchanged to BindingAdapters.diyShape, which
                    // applies it to the send container.
                    com.ci123.recons.binding.BindingAdapters.diyShape(this.layoutCommentSend, "#ffffffff,#f3f3f3,5,0");
        }
        // Runs whatever the flags are, so the child's pending bindings are always processed after
        // this layout's.
        executeBindingsOn(albumSubPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates and binds in one call, and attaches to
        // root only when attachToRoot is true.
        return DataBindingUtil.<ActivityMilestoneBinding>inflate(inflater, R.layout.activity_milestone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null, so no container supplies layout params. bind then validates the tag.
        return bind(inflater.inflate(R.layout.activity_milestone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMilestoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMilestoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from variant 0 of this layout, throwing a RuntimeException
        // that shows the tag it found.
        if (!"layout/activity_milestone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMilestoneBinding(bindingComponent, view);
    }

}
