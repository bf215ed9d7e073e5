/*
 * Binds a PhysicalListItem to one list row: its point text is shown as given, its yyyy-MM-dd time
 * string becomes a date label and a weekday label, and its finish flag picks the status icon.
 * setPhysicalListItem and invalidateAll mark mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those flags under the object lock, and it writes the views only when bit
 * 0 or bit 1 was set. Every inflate overload and bind ends in the constructor after a layout tag
 * check.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ci123.common.flashy.AppImageView;
import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.physical.physicallist.PhysicalListItem;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class ReconsItemPhysicallistOtherBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views found by resource id rather than by binding tag into slots 5 and 6 of the
     * array that mapBindings fills; executeBindings never writes to either.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppImageView dotImg;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppTextView dateView;
    @NonNull
    private final AppTextView weekView;
    @NonNull
    private final AppTextView pointView;
    @NonNull
    private final AppImageView arrowImg;
    @NonNull
    public final View timelineView;
    @Nullable
    private PhysicalListItem mPhysicalListItem;
    // Bit 0: item changed, bit 1: full rebind requested
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeline_view, 5);
        sViewsWithIds.put(R.id.dot_img, 6);
    }

    /**
     * Slots 0 to 4 are the views executeBindings writes, and their tags are cleared once found.
     * The -1 start value is replaced by invalidateAll, which leaves 2 so the first pass binds
     * every view.
     */
    public ReconsItemPhysicallistOtherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dotImg = (AppImageView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView = (AppTextView) bindings[1];
        this.dateView.setTag(null);
        this.weekView = (AppTextView) bindings[2];
        this.weekView.setTag(null);
        this.pointView = (AppTextView) bindings[3];
        this.pointView.setTag(null);
        this.arrowImg = (AppImageView) bindings[4];
        this.arrowImg.setTag(null);
        this.timelineView = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.mDirtyFlags != 0;
            return pending;
        }
    }


    /**
     * Only variable id 60 is handled here, by a cast and setPhysicalListItem; any other id returns
     * false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 60: {
                this.setPhysicalListItem((PhysicalListItem) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * The field is written before bit 0 is set, so the pass that follows reads the new item; a
     * null item is accepted and binds empty texts and the arrow icon.
     */
    public void setPhysicalListItem(@Nullable PhysicalListItem physicalListItem) {
        this.mPhysicalListItem = physicalListItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Nullable
    public PhysicalListItem getPhysicalListItem() {
        return this.mPhysicalListItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ReconsItemPhysicallistOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemPhysicallistOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReconsItemPhysicallistOtherBinding) DataBindingUtil.inflate(inflater, R.layout.recons_item_physicallist_other, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReconsItemPhysicallistOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemPhysicallistOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recons_item_physicallist_other, null, false), bindingComponent);
    }

    @NonNull
    public static ReconsItemPhysicallistOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemPhysicallistOtherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root view carrying this layout's tag; a view from another layout fails
        // here, with its tag in the message, instead of failing later on a cast.
        if (!"layout/recons_item_physicallist_other_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ReconsItemPhysicallistOtherBinding(bindingComponent, view);
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        String dateText = null;
        boolean isFinish = false;
        Drawable statusDrawable = null;
        String time = null;
        String point = null;
        String weekText = null;
        // Flags are copied and zeroed in one locked step, so a setter that runs while the views
        // are written marks the binding dirty again instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PhysicalListItem item = this.mPhysicalListItem;

        // Either rebind bit is enough: after setPhysicalListItem the flags are 1, and 1 & 3 is 1.
        // With a null item, point and time stay null and isFinish stays false.
        if ((dirtyFlags & 3L) != 0) {
            if (item != null) {
                point = item.point;
                isFinish = item.isFinish;
                time = item.time;
            }

            if ((dirtyFlags & 3L) != 0) {
                if (isFinish) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }

            // The icon is loaded through the arrow view's resources; a finished item gets the
            // finished icon, and every other case gets the arrow.
            if (isFinish) {
                statusDrawable = getDrawableFromResource(this.arrowImg, R.drawable.icon_prenatallist_finished);
            } else {
                statusDrawable = getDrawableFromResource(this.arrowImg, R.drawable.icon_prenatallist_arrow);
            }

            DateTime date = null;
            // A time string that doesn't match yyyy-MM-dd makes the parse throw
            // IllegalArgumentException, which is caught so both date labels are simply left empty.
            if (time != null) {
                try {
                    date = DateTime.parse(time, DateTimeFormat.forPattern("yyyy-MM-dd"));
                } catch (IllegalArgumentException e) {
                    date = null;
                }
            }
            // The date label uses a two-digit year with Chinese year, month and day markers, and E
            // gives the short weekday name in the default locale.
            if (date != null) {
                dateText = date.toString("yy年MM月dd日");
                weekText = date.toString("E");
            }
        }

        // All four views are written under one check, so null texts clear whatever an earlier item
        // left in a reused row.
        if ((3L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.dateView, dateText);
            TextViewBindingAdapter.setText(this.weekView, weekText);
            TextViewBindingAdapter.setText(this.pointView, point);
            ImageViewBindingAdapter.setImageDrawable(this.arrowImg, statusDrawable);
        }

    }
}
