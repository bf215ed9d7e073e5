/*
 * Binds a sticky header row for a DailyNotice: a RelativeLayout root holding one TextView that
 * shows the notice title. setSticky stores the notice, raises bit 1 of mDirtyFlags and schedules a
 * rebind, and invalidateAll raises bit 2. executeBindings snapshots and clears the flags and
 * writes the title when either bit is set. Instances come from the static inflate and bind
 * methods, which require the root to carry this layout's tag.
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
import com.ci123.recons.vo.remind.notice.DailyNotice;

public class ReconsItemDailyRemindStickyBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private DailyNotice mSticky;
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView txtStickyTitle;

    public ReconsItemDailyRemindStickyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root and 1 is txtStickyTitle; both are found by their binding tags,
        // so no id map is needed.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtStickyTitle = (TextView) bindings[1];
        this.txtStickyTitle.setTag(null);
        setRootTag(root);
        // The first pass runs with no notice, so the title is written as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone marks a full rebind; during construction this replaces the initial -1.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 78 is accepted; other ids return false, and a non-DailyNotice value for
        // 78 fails the cast.
        if (78 != variableId) {
            return false;
        }
        setSticky((DailyNotice) variable);
        return true;
    }

    public void setSticky(@Nullable DailyNotice Sticky) {
        // The notice is stored before the dirty bit is raised; a second call before the pass runs
        // simply replaces it.
        this.mSticky = Sticky;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Nullable
    public DailyNotice getSticky() {
        return this.mSticky;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a setSticky arriving during this pass raises bit 1
            // again and schedules another pass.
            this.mDirtyFlags = 0L;
        }
        DailyNotice Sticky = this.mSticky;
        String Sticky_title = null;
        // The title is read only when bit 1 or 2 is set and the notice is non-null; a null notice
        // leaves it null, and it is still written, which empties the text view.
        if (!((dirtyFlags & 3) == 0 || Sticky == null)) {
            Sticky_title = Sticky.title;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.txtStickyTitle, Sticky_title);
        }
    }

    @NonNull
    public static ReconsItemDailyRemindStickyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemDailyRemindStickyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReconsItemDailyRemindStickyBinding) DataBindingUtil.inflate(inflater, R.layout.recons_item_daily_remind_sticky, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReconsItemDailyRemindStickyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemDailyRemindStickyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recons_item_daily_remind_sticky, null, false), bindingComponent);
    }

    @NonNull
    public static ReconsItemDailyRemindStickyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemDailyRemindStickyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this layout's tag throws a RuntimeException naming the tag it found.
        if ("layout/recons_item_daily_remind_sticky_0".equals(view.getTag())) {
            return new ReconsItemDailyRemindStickyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
