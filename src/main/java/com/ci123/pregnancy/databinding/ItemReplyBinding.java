/*
 * Connects the item_reply layout to a single ReplyItem. The constructor finds the views once.
 * setReplyItem and invalidateAll each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then copies the item's avatar, nickname, show time and content into the views
 * and passes the whole item to the origin adapter. Bit 0x1 marks a new item and bit 0x2 a full
 * invalidation, and every access to mDirtyFlags after its initial value happens under the instance
 * lock.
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

import com.ci123.pregnancy.R;

/**
 * Binding for item_reply: one reply with its author, time and origin, from the bound ReplyItem.
 */
public class ItemReplyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that mapBindings finds by id alone. They take slots 6 and 7, after the bound
     * views in slots 0 to 5, and executeBindings never writes to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reply_txt, 6);
        sViewsWithIds.put(R.id.iv_plus_anim, 7);
    }
    // views
    @NonNull
    public final com.ci123.common.flashy.AppImageView avatarImg;
    @NonNull
    public final android.widget.ImageView ivPlusAnim;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView replyTxt;
    @NonNull
    public final android.widget.TextView txtContent;
    @NonNull
    public final android.widget.TextView txtNickname;
    @NonNull
    public final android.widget.TextView txtOrigin;
    @NonNull
    public final android.widget.TextView txtTime;
    // variables
    @Nullable
    private com.ci123.recons.vo.remind.ReplyItem mReplyItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemReplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 8 slots: root 0, avatar 1, nickname 2, time 3,
        // content 4, origin 5, then the two id-only views. The count must cover the highest index
        // cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatarImg = (com.ci123.common.flashy.AppImageView) bindings[1];
        // Only the views found by binding tag have their tags cleared, so callers can use
        // View.getTag freely on them. replyTxt and ivPlusAnim keep their own tags.
        this.avatarImg.setTag(null);
        this.ivPlusAnim = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.replyTxt = (android.widget.TextView) bindings[6];
        this.txtContent = (android.widget.TextView) bindings[4];
        this.txtContent.setTag(null);
        this.txtNickname = (android.widget.TextView) bindings[2];
        this.txtNickname.setTag(null);
        this.txtOrigin = (android.widget.TextView) bindings[5];
        this.txtOrigin.setTag(null);
        this.txtTime = (android.widget.TextView) bindings[3];
        this.txtTime.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // object instead of creating a new binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2 alone. The constructor relies on this to
                // replace the all-ones initial value and get the first frame bound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from a setReplyItem or invalidateAll call until the next executeBindings
        // takes the bits.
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
        // Only BR.replyItem is accepted, and the cast throws if an object of another type is
        // passed for it. Any other id returns false, so the caller can tell that this layout has
        // no such variable.
        if (com.ci123.pregnancy.BR.replyItem == variableId) {
            setReplyItem((com.ci123.recons.vo.remind.ReplyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReplyItem(@Nullable com.ci123.recons.vo.remind.ReplyItem ReplyItem) {
        // The reference is stored before the dirty bit is set, so the pass that requestRebind
        // schedules always sees the new item. Null is allowed and clears every text view.
        this.mReplyItem = ReplyItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ci123.pregnancy.BR.replyItem);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.remind.ReplyItem getReplyItem() {
        return mReplyItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declares no observable fields, so field changes never mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes them in one locked step. A setReplyItem call that arrives
        // during this pass sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ci123.recons.vo.remind.ReplyItem replyItem = mReplyItem;
        java.lang.String replyItemReplyUserAvatar = null;
        java.lang.String replyItemReplyUserNickname = null;
        java.lang.String replyItemShowtime = null;
        java.lang.String replyItemContent = null;

        // A new item (0x1) and a full invalidation (0x2) both refresh every view. Example: right
        // after construction the flags are 0x2, and 0x2 & 0x3 = 2, so all views are written even
        // before an item is set.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the four strings stay null, so the text views get null and the
                // avatar adapter gets a null URL.
                if (replyItem != null) {
                    // read replyItem.replyUserAvatar
                    replyItemReplyUserAvatar = replyItem.replyUserAvatar;
                    // read replyItem.replyUserNickname
                    replyItemReplyUserNickname = replyItem.replyUserNickname;
                    // read replyItem.showtime
                    replyItemShowtime = replyItem.showtime;
                    // read replyItem.content
                    replyItemContent = replyItem.content;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            com.ci123.recons.binding.BindingAdapters.avatar(this.avatarImg, replyItemReplyUserAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, replyItemContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNickname, replyItemReplyUserNickname);
            // The origin adapter takes the whole item, or null, rather than a single field.
            com.ci123.recons.binding.BindingAdapters.origin(this.txtOrigin, replyItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, replyItemShowtime);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, so root and attachToRoot apply as in a normal inflate.
        return DataBindingUtil.<ItemReplyBinding>inflate(inflater, R.layout.item_reply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_reply, null, false), bindingComponent);
    }
    @NonNull
    public static ItemReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names this layout. A view inflated from any other layout fails here with a
        // RuntimeException instead of failing later on a cast.
        if (!"layout/item_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReplyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): replyItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
