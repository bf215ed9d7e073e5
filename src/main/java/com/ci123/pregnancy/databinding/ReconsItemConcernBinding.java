/*
 * Binds two HotSearch entries, pre and later, to the two text views of a row, showing each entry's
 * name. Each setter records its own dirty bit in mDirtyFlags, and invalidateAll records a bit that
 * covers both. All of them hold a lock on this and then request a rebind. executeBindings then
 * updates only the text views whose bit, or the shared bit, is set. The two divider views are
 * exposed to callers but receive no bound values.
 */
package com.ci123.pregnancy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.vo.search.HotSearch;

public class ReconsItemConcernBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The two dividers have ids but no binding expressions, so they take slots 3 and 4 after
        // the bound views in slots 0 to 2.
        sViewsWithIds.put(R.id.view_bottom_divider, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
    }
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final TextView txtItemLater;
    @NonNull
    public final TextView txtItemPre;
    @NonNull
    public final View viewBottomDivider;
    @NonNull
    public final View viewDivider;
    @Nullable
    private HotSearch mSearchLater;
    @Nullable
    private HotSearch mSearchPre;

    private long mDirtyFlags = -1L;

    public ReconsItemConcernBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 5 holds the root, the two text views and the two dividers.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.txtItemLater = (TextView) bindings[2];
        this.txtItemLater.setTag(null);
        this.txtItemPre = (TextView) bindings[1];
        this.txtItemPre.setTag(null);
        this.viewBottomDivider = (View) bindings[3];
        this.viewDivider = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh-all bit. It falls inside both masks in executeBindings (0x5
                // and 0x6), so both text views are rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any of the three bits is set, until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 77 selects searchPre and 76 selects searchLater. Any other id changes nothing and
        // returns false.
        if (77 == variableId) {
            setSearchPre((HotSearch) variable);
        }
        else if (76 == variableId) {
            setSearchLater((HotSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchPre(@Nullable HotSearch SearchPre) {
        // Bit 0x1 marks only the pre entry, so a rebind leaves the later text view alone unless
        // its own bit is also set.
        this.mSearchPre = SearchPre;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        // Only schedules executeBindings; the text shows the old name until it runs.
        super.requestRebind();
    }
    @Nullable
    public HotSearch getSearchPre() {
        return mSearchPre;
    }
    public void setSearchLater(@Nullable HotSearch SearchLater) {
        this.mSearchLater = SearchLater;
        synchronized(this) {
            // Bit 0x2 marks only the later entry.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public HotSearch getSearchLater() {
        return mSearchLater;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since 0 was passed to super, so nothing is
        // tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and zeroes the shared flags under the lock. A setter that runs during the
            // updates sets a new bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.ci123.recons.vo.search.HotSearch searchPre = mSearchPre;
        java.lang.String searchPreName = null;
        java.lang.String searchLaterName = null;
        com.ci123.recons.vo.search.HotSearch searchLater = mSearchLater;

        // 0x5 is bit 0x1 or bit 0x4, that is, a new pre entry or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null pre entry leaves the name null, and setText then receives null.
                if (searchPre != null) {
                    // read searchPre.name
                    searchPreName = searchPre.name;
                }
        }
        // 0x6 is bit 0x2 or bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {


                if (searchLater != null) {
                    // read searchLater.name
                    searchLaterName = searchLater.name;
                }
        }
        // For example, after only setSearchLater the flags are 0x2. 0x2 & 0x6 is nonzero and 0x2 &
        // 0x5 is zero, so only the later text view is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemLater, searchLaterName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemPre, searchPreName);
        }
    }

    public static ReconsItemConcernBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReconsItemConcernBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this row's layout under the given root and returns its binding.
        return android.databinding.DataBindingUtil.<ReconsItemConcernBinding>inflate(inflater, R.layout.recons_item_concern, root, attachToRoot, bindingComponent);
    }
    public static ReconsItemConcernBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReconsItemConcernBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks that the root tag belongs to this layout.
        return bind(inflater.inflate(R.layout.recons_item_concern, null, false), bindingComponent);
    }
    public static ReconsItemConcernBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReconsItemConcernBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, including one with a null tag, throws
        // instead of being bound.
        if (!"layout/recons_item_concern_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsItemConcernBinding(bindingComponent, view);
    }

}
