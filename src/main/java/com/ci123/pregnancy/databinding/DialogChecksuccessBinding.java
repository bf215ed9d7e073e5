/*
 * Binds the check dialog's views. The status text view is handed the whole Check through
 * BindingAdapters.tomorrowCheck, and the diamond text is formatted from the check's diamond count
 * with the your_diamond string resource. setCheck stores the check, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets 0x2; executeBindings consumes both bits. The five views
 * exposed by id (close image, top layout, content text, list and get-diamond text) are never
 * written here and are left for callers. The bind methods accept only a view that carries this
 * layout's tag.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ci123.common.flashy.AppImageView;
import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.vo.remind.Check;

public class DialogChecksuccessBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The views found by id occupy slots 3 to 7. Slot 0 is the root and slots 1 and 2 are the
        // two bound text views that have no id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 3);
        sViewsWithIds.put(R.id.llayout_top, 4);
        sViewsWithIds.put(R.id.content_txt, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.get_diamond_txt, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final AppTextView contentTxt;
    @NonNull
    public final AppTextView getDiamondTxt;
    @NonNull
    public final AppImageView imgClose;
    @NonNull
    public final LinearLayout llayoutTop;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    private Check mCheck;
    /**
     * Bit 0x1 means the check changed and 0x2 means a full refresh. The starting value -1 keeps
     * every bit pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    // bound views without ids
    @NonNull
    private final com.ci123.common.flashy.AppTextView checkStatusTxt;
    @NonNull
    private final com.ci123.common.flashy.AppTextView diamondTxt;

    public DialogChecksuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots, one for each index from 0 to 7 used in the constructor.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contentTxt = (AppTextView) bindings[5];
        this.getDiamondTxt = (AppTextView) bindings[7];
        this.imgClose = (AppImageView) bindings[3];
        this.llayoutTop = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkStatusTxt = (AppTextView) bindings[1];
        this.checkStatusTxt.setTag(null);
        this.diamondTxt = (AppTextView) bindings[2];
        this.diamondTxt.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits with 0x2. Both update branches test 0x3, so the
                // dialog is still fully redrawn.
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
            // Accepts only variable id 15; a non-null value that is not a Check throws
            // ClassCastException, and any other id returns false.
            if (15 == variableId) {
                setCheck((Check) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Null is allowed: the diamond count then falls back to 0, and tomorrowCheck receives null.
     */
    public void setCheck(@Nullable Check Check) {
        this.mCheck = Check;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public Check getCheck() {
        return mCheck;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String diamondText = null;
        int checkDiamond = 0;
        // The field is read once into a local, so both updates in this pass use the same check
        // even if setCheck runs in the meantime.
        com.ci123.recons.vo.remind.Check check = mCheck;

        if ((dirtyFlags & 0x3L) != 0) {
                if (check != null) {
                    // read check.diamond
                    checkDiamond = check.diamond;
                }

                // read @string/your_diamond
                diamondText = diamondTxt.getResources().getString(R.string.your_diamond, checkDiamond);
        }

        // Both text views update together whenever bit 0x1 or bit 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.tomorrowCheck(this.checkStatusTxt, check);
            TextViewBindingAdapter.setText(this.diamondTxt, diamondText);
        }
    }

    @NonNull
    public static DialogChecksuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogChecksuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogChecksuccessBinding>inflate(inflater, R.layout.dialog_checksuccess, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogChecksuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogChecksuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.dialog_checksuccess, null, false), bindingComponent);
    }
    @NonNull
    public static DialogChecksuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogChecksuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException with the tag it found unless the view carries this layout's tag,
        // which keeps views from other layouts out of the slot casts.
        if (!"layout/dialog_checksuccess_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogChecksuccessBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): check
        flag 1 (0x2L): null
    flag mapping end*/
}
