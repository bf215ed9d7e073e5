/*
 * Binds one liked-item row layout to a MineLike value. The static factories inflate the layout or
 * attach to an existing one, the constructor pulls the views out of it, and setMineLikeOfR or
 * setVariable stores the item and schedules a rebind. Changes are tracked in a two-bit dirty mask
 * guarded by synchronizing on the instance. executeBindings snapshots and clears that mask, then
 * copies the item's title, tag name, show time and like count into the views. The like icon, its
 * ticker colour and the tag background are applied only when a full invalidation is pending, which
 * the constructor always requests.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.vo.user.local.MineLike;
import com.ci123.recons.widget.LikeView;

public class ReconsItemMineLikeRemindBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // vi_bottom has no bound expression, so it is found by id into slot 5. It is the only slot
        // filled this way, and it is the only view whose tag the constructor leaves in place.
        sViewsWithIds.put(R.id.vi_bottom, 5);
    }
    // views
    @NonNull
    public final LikeView likeRemind;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView txtContent;
    @NonNull
    public final TextView txtExperienceNum;
    @NonNull
    public final TextView txtTag;
    @NonNull
    public final View viBottom;
    // variables
    @Nullable
    private MineLike mMineLikeOfR;

    public ReconsItemMineLikeRemindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a six-slot array (indices 0 to 5) from the inflated tree. Each cast below assumes
        // the layout puts that view at exactly that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.likeRemind = (LikeView) bindings[4];
        this.likeRemind.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContent = (TextView) bindings[2];
        this.txtContent.setTag(null);
        this.txtExperienceNum = (TextView) bindings[3];
        this.txtExperienceNum.setTag(null);
        this.txtTag = (TextView) bindings[1];
        this.txtTag.setTag(null);
        this.viBottom = (View) bindings[5];
        setRootTag(root);
        // Requests the first bind, so the static icon, colour and shape, plus the possibly null
        // item fields, are applied before the row is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: bit 0x2 alone makes executeBindings re-run both
                // the static block and the item block, so a pending 0x1 can be dropped.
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
        // Only variable id 50 is accepted. Any other id returns false and leaves the item and the
        // flags untouched.
        if (50 == variableId) {
            setMineLikeOfR((MineLike) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMineLikeOfR(@Nullable MineLike MineLikeOfR) {
        this.mMineLikeOfR = MineLikeOfR;
        synchronized(this) {
            // Bit 0x1 marks only the item-derived views as stale; the like icon and ticker colour
            // set under 0x2 are not reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public MineLike getMineLikeOfR() {
        return mMineLikeOfR;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during the bind
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mineLikeOfRShowtime = null;
        java.lang.String mineLikeOfRTagName = null;
        java.lang.String mineLikeOfRTitle = null;
        android.graphics.drawable.Drawable icFavoriteMineOn = null;
        com.ci123.recons.vo.user.local.MineLike mineLikeOfR = mMineLikeOfR;
        java.lang.String mineLikeOfRLikeNumer = null;
        int common_ccc = 0;

        // Mask 0x3 matches either a new item or a full invalidation. With a null item all four
        // strings stay null, so the views below are cleared rather than keeping the previous row's
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mineLikeOfR != null) {
                    mineLikeOfRShowtime = mineLikeOfR.showtime;
                    mineLikeOfRTagName = mineLikeOfR.tagName;
                    mineLikeOfRTitle = mineLikeOfR.title;
                    mineLikeOfRLikeNumer = mineLikeOfR.likeNum;
                }
        }
        // static bindings, applied only on full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            // Both resources are resolved against likeRemind's context and handed to LikeView once
            // per full invalidation, for example once after construction, not on every item
            // change.
            icFavoriteMineOn = getDrawableFromResource(this.likeRemind, R.drawable.ic_like_on);
            common_ccc = getColorFromResource(this.likeRemind, R.color.common_base);
            LikeView.setIcon(this.likeRemind, icFavoriteMineOn);
            LikeView.setTickerColor(this.likeRemind, common_ccc);
            // The background spec is a fixed string read by BindingAdapters.diyShape and needs no
            // item data, so it belongs with the static settings.
            BindingAdapters.diyShape(this.txtTag, "#ffffff,#f3f3f3,5,0");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // likeNum goes to LikeView.setNum as a string, null included when the item is null.
            LikeView.setNum(this.likeRemind, mineLikeOfRLikeNumer);
            TextViewBindingAdapter.setText(this.txtContent, mineLikeOfRTitle);
            TextViewBindingAdapter.setText(this.txtExperienceNum, mineLikeOfRShowtime);
            TextViewBindingAdapter.setText(this.txtTag, mineLikeOfRTagName);
        }
    }

    @NonNull
    public static ReconsItemMineLikeRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemMineLikeRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReconsItemMineLikeRemindBinding) DataBindingUtil.inflate(inflater,
                R.layout.recons_item_mine_like_remind, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReconsItemMineLikeRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemMineLikeRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the result
        // through bind.
        return bind(inflater.inflate(R.layout.recons_item_mine_like_remind, null, false), bindingComponent);
    }

    @NonNull
    public static ReconsItemMineLikeRemindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemMineLikeRemindBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only a root view inflated from recons_item_mine_like_remind carries this tag. Any other
        // view is rejected with a RuntimeException instead of being cast blindly.
        if (!"layout/recons_item_mine_like_remind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsItemMineLikeRemindBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineLikeOfR
        flag 1 (0x2L): null
    flag mapping end*/
}
