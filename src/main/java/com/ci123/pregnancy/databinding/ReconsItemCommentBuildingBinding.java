/*
 * Fills one reply row from a Building item: avatar, nickname, reply text and date. setItem stores
 * the item and marks bit 0x1, invalidateAll marks bit 0x2, and either bit makes executeBindings
 * read the item's fields and push them to the four views. A null item gives every view a null
 * value rather than leaving the old one. The inflate and bind factories all lead to the
 * constructor, which finds the bound views by their binding tags because no ids are mapped.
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

import com.ci123.pregnancy.BR;
import com.ci123.pregnancy.R;

/**
 * One reply of a comment thread (BR.item): avatar, nickname, reply text and date.
 */
public class ReconsItemCommentBuildingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every needed view carries a binding expression and is found through its binding
     * tag, not by id; those tags fix the slots the constructor reads: 1 avatar, 2 nickname, 3
     * content, 4 date.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgAvatar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView txtContent;
    @NonNull
    public final android.widget.TextView txtDate;
    @NonNull
    public final android.widget.TextView txtNickname;
    // variables
    @Nullable
    private com.ci123.recons.vo.building.Building mItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ReconsItemCommentBuildingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.imgAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContent = (android.widget.TextView) bindings[3];
        this.txtContent.setTag(null);
        this.txtDate = (android.widget.TextView) bindings[4];
        this.txtDate.setTag(null);
        this.txtNickname = (android.widget.TextView) bindings[2];
        this.txtNickname.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from 0x1, which setItem uses;
                // executeBindings tests the mask 0x3, so either bit alone causes a full redraw.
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
        // BR.item is the only variable; a value that is not a Building fails the cast with
        // ClassCastException instead of returning false.
        if (BR.item == variableId) {
            setItem((com.ci123.recons.vo.building.Building) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. The flag is set under the lock, notifyPropertyChanged tells any listeners, and
     * requestRebind schedules executeBindings instead of running it here, so the views change
     * later, not within this call.
     */
    public void setItem(@Nullable com.ci123.recons.vo.building.Building Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.building.Building getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once so that all four views in this pass come from the same item.
        com.ci123.recons.vo.building.Building item = mItem;

        // After the constructor, flags are 0x2, and 0x2 & 0x3 = 2; after only setItem they are
        // 0x1, and 0x1 & 0x3 = 1; both are non-zero, so both lead to a redraw.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemAvatar = null;
            java.lang.String itemUserNick = null;
            java.lang.String itemContent = null;
            java.lang.String itemDated = null;
            java.lang.String itemToUserNick = null;
            // With a null item all five strings stay null and the views are set from null.
            if (item != null) {
                // read item.avatar, item.user_nick, item.content, item.dated, item.to_user_nick
                itemAvatar = item.avatar;
                itemUserNick = item.user_nick;
                itemContent = item.content;
                itemDated = item.dated;
                itemToUserNick = item.to_user_nick;
            }
            // a reply to someone other than the thread starts with "回复 <nick>："
            java.lang.String itemReplyText = android.text.TextUtils.isEmpty(itemToUserNick) ? itemContent
                    : "\u56de\u590d " + itemToUserNick + "\uff1a" + (itemContent == null ? "" : itemContent);
            com.ci123.recons.binding.BindingAdapters.avatar(this.imgAvatar, itemAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNickname, itemUserNick);
            // Shows itemReplyText rather than the raw content: with to_user_nick null and content
            // "ok" the text is "ok"; with to_user_nick "A" and content null the reply prefix and
            // "A" appear with nothing after the colon.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, itemReplyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, itemDated);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ReconsItemCommentBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemCommentBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ReconsItemCommentBuildingBinding>inflate(inflater, R.layout.recons_item_comment_building, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsItemCommentBuildingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemCommentBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so parent layout params are not applied, and goes through bind
        // so the tag check runs.
        return bind(inflater.inflate(R.layout.recons_item_comment_building, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsItemCommentBuildingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsItemCommentBuildingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout is accepted; a view from a search result layout has
        // a different tag and causes a RuntimeException quoting that tag.
        if (!"layout/recons_item_comment_building_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsItemCommentBuildingBinding(bindingComponent, view);
    }
}
