/*
 * Binds one course item to a row layout showing an expert photo, price, price description, expert
 * name and rank, listener count and title. setItem or setVariable stores the item, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then snapshots the bits, reads each item field once,
 * and derives the rank text and its visibility. It pushes the values to the views through text
 * setters and project binding adapters. A full invalidate (bit 0x4) also applies a fixed shape
 * string to the price view, which item changes never repeat.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.kotlin.binding.KotlinBindingAdapters;
import com.ci123.kotlin.binding.KotlinClickHandler;
import com.ci123.kotlin.vo.expert.CourseItem;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;

public class KotlinViewControllerExpertCourseItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists views that have an id but no binding expression. The price container is mapped to slot
     * 8 so mapBindings still returns it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_price_container, 8);
    }

    @NonNull
    public final ImageView imgExpertPhoto;
    @NonNull
    public final LinearLayout llPriceContainer;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView txtDoctorName;
    @NonNull
    public final TextView txtDoctorRank;
    @NonNull
    public final TextView txtListenerNum;
    @NonNull
    public final TextView txtTitle;
    // variables
    @Nullable
    private CourseItem mItem;
    @Nullable
    private KotlinClickHandler mHandler;
    /**
     * Bit 0x1 means a new item and 0x4 means a full rebind. The initial -1 keeps everything dirty
     * until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public KotlinViewControllerExpertCourseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: slot 0 is the root, slots 1 to 7 are the bound views, and slot 8 is the
        // price container found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imgExpertPhoto = (ImageView) bindings[1];
        this.imgExpertPhoto.setTag(null);
        // The container keeps its tag, unlike the bound views below, whose marker tags are cleared
        // once mapped.
        this.llPriceContainer = (LinearLayout) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.txtDoctorName = (TextView) bindings[5];
        this.txtDoctorName.setTag(null);
        this.txtDoctorRank = (TextView) bindings[6];
        this.txtDoctorRank.setTag(null);
        this.txtListenerNum = (TextView) bindings[7];
        this.txtListenerNum.setTag(null);
        this.txtTitle = (TextView) bindings[4];
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 makes both the 0x5 mask and the 0x4 mask in executeBindings match, so
            // every binding reruns, including the fixed shape.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item and handler ids are matched, and any other id returns false. A value of
        // the wrong type fails its cast with ClassCastException.
        if (42 == variableId) {
            setItem((CourseItem) variable);
        } else if (36 == variableId) {
            setHandler((KotlinClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CourseItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is queued. The item field itself is
        // written outside the lock.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Nullable
    public CourseItem getItem() {
        return mItem;
    }

    public void setHandler(@Nullable KotlinClickHandler handler) {
        this.mHandler = handler;
    }

    @Nullable
    public KotlinClickHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears under the lock, so a setItem arriving mid-pass sets a fresh bit
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        CourseItem item = mItem;
        // These defaults stand for a null item: null strings, false for isBuy and 0 for price. The
        // view setters below receive them unchanged.
        String itemImage = null;
        boolean itemIsBuy = false;
        String itemExpertName = null;
        java.lang.String itemExpertTitleTxtDoctorRankAndroidStringKotlinExpertTitleItemExpertTitle = null;
        java.lang.String itemExpertTitle = null;
        java.lang.String itemTitle = null;
        boolean itemExpertTitleTxtDoctorRankAndroidStringKotlinExpertTitleItemExpertTitleItemExpertTitleIsEmpty = false;
        java.lang.String itemPlusPriceDesc = null;
        int itemPrice = 0;
        int itemExpertTitleTxtDoctorRankVISIBLETxtDoctorRankGONE = 0;

        // 0x5 matches either a new item (0x1) or a full invalidate (0x4). For example, a lone
        // setItem gives 0x1 & 0x5 = 0x1, so this block and the view block run but the shape block
        // does not.
        if ((dirtyFlags & 0x5L) != 0) {


                // Each getter is read once here, so the view updates below use one consistent
                // snapshot of the item.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.isBuy
                    itemIsBuy = item.isBuy();
                    // read item.expertName
                    itemExpertName = item.getExpertName();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.plusPriceDesc
                    itemPlusPriceDesc = item.getPlusPriceDesc();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.expertTitle
                    itemExpertTitle = item.getExpertTitle();
                }


                // read TextUtils.isEmpty(item.expertTitle)
                itemExpertTitleTxtDoctorRankAndroidStringKotlinExpertTitleItemExpertTitleItemExpertTitleIsEmpty = android.text.TextUtils.isEmpty(itemExpertTitle);
                // read @string/kotlin_expert_title
                itemExpertTitleTxtDoctorRankAndroidStringKotlinExpertTitleItemExpertTitle = txtDoctorRank.getResources().getString(R.string.kotlin_expert_title, itemExpertTitle);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemExpertTitleTxtDoctorRankAndroidStringKotlinExpertTitleItemExpertTitleItemExpertTitleIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.expertTitle.isEmpty() ? View.GONE : View.VISIBLE
                itemExpertTitleTxtDoctorRankVISIBLETxtDoctorRankGONE = ((itemExpertTitleTxtDoctorRankAndroidStringKotlinExpertTitleItemExpertTitleItemExpertTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same 0x5 mask as the derivation above, so the values written here are always
        // the ones just computed. For example, an expertTitle of null or "" gives isEmpty true, so
        // the rank view gets GONE. Any non-empty title gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.glideExpertImage(this.imgExpertPhoto, itemImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPlusPriceDesc);
            // The adapter receives both the price and the purchase state for this one view.
            KotlinBindingAdapters.coursePrice(this.tvPrice, itemPrice, itemIsBuy);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDoctorName, itemExpertName);
            // The formatted rank string is set even when the title is empty. The next line hides
            // the view in that case, so no stale rank shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDoctorRank, itemExpertTitleTxtDoctorRankAndroidStringKotlinExpertTitleItemExpertTitle);
            this.txtDoctorRank.setVisibility(itemExpertTitleTxtDoctorRankVISIBLETxtDoctorRankGONE);
            // This adapter gets the whole item, possibly null, rather than a single field.
            KotlinBindingAdapters.expertCourseType(this.txtListenerNum, item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemTitle);
        }
        // Only a full invalidate sets 0x4, so the shape is applied after construction and after
        // each invalidateAll, never on a plain setItem.
        if ((dirtyFlags & 0x4L) != 0) {
            // Builds the fixed comma-joined string "#f3f3f3,#f3f3f3,15,0" for
            // BindingAdapters.diyShape. The leading empty append adds nothing.
            final StringBuilder tv15374474AndroidStringF3f3f3F3f3f315013 = new StringBuilder();
            tv15374474AndroidStringF3f3f3F3f3f315013.append("");
            tv15374474AndroidStringF3f3f3F3f3f315013.append("#f3f3f3");
            tv15374474AndroidStringF3f3f3F3f3f315013.append(",");
            tv15374474AndroidStringF3f3f3F3f3f315013.append("#f3f3f3");
            tv15374474AndroidStringF3f3f3F3f3f315013.append(",");
            tv15374474AndroidStringF3f3f3F3f3f315013.append("15");
            tv15374474AndroidStringF3f3f3F3f3f315013.append(",");
            tv15374474AndroidStringF3f3f3F3f3f315013.append("0");

            String tv15374474AndroidStringF3f3f3F3f3f315013String = tv15374474AndroidStringF3f3f3F3f3f315013.toString();
            BindingAdapters.diyShape(this.tvPrice, tv15374474AndroidStringF3f3f3F3f3f315013String);
        }
    }

    @NonNull
    public static KotlinViewControllerExpertCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KotlinViewControllerExpertCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KotlinViewControllerExpertCourseItemBinding) DataBindingUtil.inflate(inflater, R.layout.kotlin_view_controller_expert_course_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KotlinViewControllerExpertCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KotlinViewControllerExpertCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the root's layout tag is checked.
        return bind(inflater.inflate(R.layout.kotlin_view_controller_expert_course_item, null, false), bindingComponent);
    }

    @NonNull
    public static KotlinViewControllerExpertCourseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KotlinViewControllerExpertCourseItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout fails here with a RuntimeException carrying the tag it was
        // found with.
        if (!"layout/kotlin_view_controller_expert_course_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KotlinViewControllerExpertCourseItemBinding(bindingComponent, view);
    }
}
