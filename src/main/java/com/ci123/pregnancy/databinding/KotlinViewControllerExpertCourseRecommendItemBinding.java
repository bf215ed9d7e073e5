/*
 * Binds one recommended course item to a card layout with a large image, title, price, original
 * price and an ad detail line. setItem or setVariable stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then snapshots and clears the bits, reads the item's fields
 * once, and passes them to text setters and project binding adapters. A full invalidate (bit 0x4)
 * also applies a fixed shape string to the price view, which item changes never repeat.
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
import android.widget.TextView;

import com.ci123.kotlin.binding.KotlinBindingAdapters;
import com.ci123.kotlin.binding.KotlinClickHandler;
import com.ci123.kotlin.vo.expert.CourseItem;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;

public class KotlinViewControllerExpertCourseRecommendItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ad type image, which has an id but no binding expression, to slot 6 so mapBindings
     * still finds it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_ads_type, 6);
    }

    @NonNull
    public final ImageView imgAds;
    @NonNull
    public final ImageView imgAdsType;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvAdsDetail;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private CourseItem mItem;
    @Nullable
    private KotlinClickHandler mHandler;
    /**
     * Bit 0x1 is a new item and 0x4 is a full rebind. The initial -1 keeps all bits set until the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public KotlinViewControllerExpertCourseRecommendItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: slot 0 is the root, slots 1 to 5 are the bound views, and slot 6 is the ad
        // type image from sViewsWithIds, whose tag is not cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgAds = (ImageView) bindings[1];
        this.imgAds.setTag(null);
        this.imgAdsType = (ImageView) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdsDetail = (TextView) bindings[4];
        this.tvAdsDetail.setTag(null);
        this.tvOriginalPrice = (TextView) bindings[5];
        this.tvOriginalPrice.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 rather than ORing folds any pending item bit into the full rebind,
            // which both masks in executeBindings match.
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
        // Only the item and handler ids are accepted. Other ids return false, and a value of the
        // wrong type fails its cast with ClassCastException.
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
        // Property listeners are told before the rebind is queued. Only the dirty bit is written
        // under the lock; the item field is not.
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
            // Copies and clears under the lock, so a setItem during a pass sets a fresh bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        CourseItem item = mItem;
        // These defaults stand for a null item: null image and title, false for isBuy, and 0 for
        // both prices. They still reach the view setters below.
        String itemBigImage = null;
        boolean itemIsBuy = false;
        java.lang.String itemTitle = null;
        int itemPlusPrice = 0;
        int itemOriginPrice = 0;

        // 0x5 matches a new item (0x1) or a full invalidate (0x4). For example, the constructor's
        // 0x4 gives 0x4 & 0x5 = 0x4, so the views are bound even before any item is set.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.bigImage
                    itemBigImage = item.getBigImage();
                    // read item.isBuy
                    itemIsBuy = item.isBuy();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.plusPrice
                    itemPlusPrice = item.getPlusPrice();
                    // read item.originPrice
                    itemOriginPrice = item.getOriginPrice();
                }


        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.glideExpertImage(this.imgAds, itemBigImage);
            // The detail adapter takes the whole item, possibly null, rather than one field.
            KotlinBindingAdapters.expertCourseAdsInfoFormat(this.tvAdsDetail, item);
            KotlinBindingAdapters.expertOriginalPrice(this.tvOriginalPrice, itemOriginPrice);
            // The price view gets plusPrice paired with isBuy. originPrice goes only to the
            // separate original price view on the line above.
            KotlinBindingAdapters.coursePrice(this.tvPrice, itemPlusPrice, itemIsBuy);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // Runs only on a full invalidate, so the fixed shape is set at construction and on each
        // invalidateAll but never on setItem.
        if ((dirtyFlags & 0x4L) != 0) {
            // Joins the fixed parts into "#f3f3f3,#f3f3f3,15,0" for BindingAdapters.diyShape. The
            // first empty append adds nothing.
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
    public static KotlinViewControllerExpertCourseRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KotlinViewControllerExpertCourseRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KotlinViewControllerExpertCourseRecommendItemBinding) DataBindingUtil.inflate(inflater, R.layout.kotlin_view_controller_expert_course_recommend_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KotlinViewControllerExpertCourseRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KotlinViewControllerExpertCourseRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root's layout tag.
        return bind(inflater.inflate(R.layout.kotlin_view_controller_expert_course_recommend_item, null, false), bindingComponent);
    }

    @NonNull
    public static KotlinViewControllerExpertCourseRecommendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KotlinViewControllerExpertCourseRecommendItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from another layout throws a RuntimeException naming the tag it carries.
        if (!"layout/kotlin_view_controller_expert_course_recommend_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KotlinViewControllerExpertCourseRecommendItemBinding(bindingComponent, view);
    }
}
