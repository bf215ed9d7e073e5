/*
 * Holds typed references to the views of a header layout and fills its title, subtitle and arrow
 * from a ViewControllerHeader. Creation by inflate or bind checks the root's tag, maps four views
 * and marks everything dirty. After that, setData sets bit 0x2 and schedules a rebind, while
 * setHandler only stores its value. executeBindings takes the dirty bits under the monitor and,
 * when the data or full-refresh bit is set, copies the header's fields into the views through
 * BindingAdapters and TextViewBindingAdapter.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.kotlin.binding.KotlinClickHandler;
import com.ci123.kotlin.vo.ViewControllerHeader;
import com.ci123.recons.binding.BindingAdapters;

public class KotlinViewControllerHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set at creation; the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout conslayoutHeader;
    @NonNull
    public final ImageView imgRightArrow;
    @NonNull
    public final TextView txtSubTitle;
    @NonNull
    public final TextView txtTitle;

    @Nullable
    private KotlinClickHandler mHandler;

    @Nullable
    private ViewControllerHeader mData;

    public KotlinViewControllerHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root ConstraintLayout, 1 the title, 2 the arrow and 3 the subtitle,
        // and the fields are not declared in slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds);
        this.conslayoutHeader = (ConstraintLayout) bindings[0];
        this.conslayoutHeader.setTag(null);
        this.imgRightArrow = (ImageView) bindings[2];
        this.imgRightArrow.setTag(null);
        this.txtSubTitle = (TextView) bindings[3];
        this.txtSubTitle.setTag(null);
        this.txtTitle = (TextView) bindings[1];
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first pass finds all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it lies inside the 0x6 mask used by
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 36 goes to the handler and 25 to the data, which is the id setData reports through
        // notifyPropertyChanged; any other id gives false.
        if (36 == variableId) {
            setHandler((KotlinClickHandler) variable);
        }
        else if (25 == variableId) {
            setData((ViewControllerHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable KotlinClickHandler Handler) {
        // Stores the handler only: no dirty bit is set and no rebind is requested, so changing it
        // does not touch the views.
        this.mHandler = Handler;
    }
    @Nullable
    public KotlinClickHandler getHandler() {
        return mHandler;
    }
    public void setData(@Nullable ViewControllerHeader Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the data as changed; it is set before the rebind request so that the
            // pass that follows sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public ViewControllerHeader getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 was passed to the super constructor), so this
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear run under the same lock the setters use, so a bit set after this
            // point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSubTitle = null;
        boolean dataShowArrow = false;
        java.lang.String dataTitle = null;
        boolean textUtilsIsEmptyDataSubTitle = false;
        // Read once into a local, so every field below comes from the same header object.
        ViewControllerHeader data = mData;

        // 0x6 is the data bit plus the full-refresh bit. Example: after setData alone the flags
        // are 0x2, 0x2 & 0x6 = 2, so the views are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data, title and subtitle stay null and showArrow stays false, which
                // still reaches the views below.
                if (data != null) {
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.showArrow
                    dataShowArrow = data.getShowArrow();
                }


                // read !TextUtils.isEmpty(data.subTitle)
                textUtilsIsEmptyDataSubTitle = !android.text.TextUtils.isEmpty(dataSubTitle);
        }
        // Whatever its name says, the subtitle flag is the negation of TextUtils.isEmpty: a
        // two-character subtitle gives true, while a null or zero-length one gives false.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.showHide(this.imgRightArrow, dataShowArrow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubTitle, dataSubTitle);
            // The subtitle text is written even when it is empty; the separate flag is what
            // decides its show-or-hide call.
            BindingAdapters.showHide(this.txtSubTitle, textUtilsIsEmptyDataSubTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataTitle);
        }
    }
    @NonNull
    public static KotlinViewControllerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinViewControllerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<KotlinViewControllerHeaderBinding>inflate(inflater, com.ci123.pregnancy.R.layout.kotlin_view_controller_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KotlinViewControllerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinViewControllerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root comes back detached.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.kotlin_view_controller_header, null, false), bindingComponent);
    }
    @NonNull
    public static KotlinViewControllerHeaderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KotlinViewControllerHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's marker, throwing a RuntimeException that
        // names the tag it found.
        if (!"layout/kotlin_view_controller_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KotlinViewControllerHeaderBinding(bindingComponent, view);
    }
}
