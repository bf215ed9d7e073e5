/*
 * Binds one Inventory.InventoryItem to the views of the item_inventory_details_parent layout: a
 * selection checkbox, three text fields taken from the item, and an ads block built from the
 * item's goods. setItem stores the item, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings takes a copy of the flags and clears them
 * under the object lock, reads the item and its goods once, derives the price strings and the ads
 * block visibility, and pushes them to the views. Instances come from the static inflate and bind
 * methods, and bind accepts only a view whose tag names this layout.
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

import com.ci123.pregnancy.R;
import com.ci123.recons.vo.remind.Inventory;

public class ItemInventoryDetailsParentBinding extends ViewDataBinding {    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expression to their slots 12 to 16 in the
        // array that mapBindings fills. Slots 0 to 11 are located through their layout tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llayout_top_container, 12);
        sViewsWithIds.put(R.id.img_show_more, 13);
        sViewsWithIds.put(R.id.ll_child, 14);
        sViewsWithIds.put(R.id.ll_discount, 15);
        sViewsWithIds.put(R.id.tv_after_discount_price, 16);
    }
    // views
    @NonNull
    public final android.widget.CheckBox cbSelect;
    @NonNull
    public final android.support.constraint.ConstraintLayout clAdsContainer;
    @NonNull
    public final android.widget.ImageView imgAds;
    @NonNull
    public final android.widget.ImageView imgShowMore;
    @NonNull
    public final android.widget.LinearLayout llChild;
    @NonNull
    public final android.widget.LinearLayout llDiscount;
    @NonNull
    public final android.widget.LinearLayout llayoutTopContainer;
    /**
     * The views that have no id are private and reachable only through these fields. Slot 0 is the
     * root, and slots 2 to 4 show the item's title, num and desc.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView tvAdsTitle;
    @NonNull
    public final android.widget.TextView tvAfterDiscountPrice;
    @NonNull
    public final android.widget.TextView tvBuyNow;
    @NonNull
    public final android.widget.TextView tvDiscount;
    @NonNull
    public final android.widget.TextView tvDiscountPrice;
    @NonNull
    public final android.widget.TextView tvOriginalPrice;
    // variables
    @Nullable
    private Inventory.InventoryItem mItem;

    /**
     * Passes 0 to the superclass as the count of observable fields, so onFieldChange never has
     * anything to handle. mapBindings fills 17 slots, one per view. Each cast below depends on its
     * index matching the layout's view in that slot, and a mismatch throws ClassCastException.
     */
    public ItemInventoryDetailsParentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.cbSelect = (android.widget.CheckBox) bindings[1];
        // Clears the lookup tag on each tag-located view. The id-mapped views in slots 12 to 16
        // are never tagged, so they get no setTag call.
        this.cbSelect.setTag(null);
        this.clAdsContainer = (android.support.constraint.ConstraintLayout) bindings[5];
        this.clAdsContainer.setTag(null);
        this.imgAds = (android.widget.ImageView) bindings[6];
        this.imgAds.setTag(null);
        this.imgShowMore = (android.widget.ImageView) bindings[13];
        this.llChild = (android.widget.LinearLayout) bindings[14];
        this.llDiscount = (android.widget.LinearLayout) bindings[15];
        this.llayoutTopContainer = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAdsTitle = (android.widget.TextView) bindings[7];
        this.tvAdsTitle.setTag(null);
        this.tvAfterDiscountPrice = (android.widget.TextView) bindings[16];
        this.tvBuyNow = (android.widget.TextView) bindings[11];
        this.tvBuyNow.setTag(null);
        this.tvDiscount = (android.widget.TextView) bindings[8];
        this.tvDiscount.setTag(null);
        this.tvDiscountPrice = (android.widget.TextView) bindings[9];
        this.tvDiscountPrice.setTag(null);
        this.tvOriginalPrice = (android.widget.TextView) bindings[10];
        this.tvOriginalPrice.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        // Schedules the first full bind. Until this call, mDirtyFlags still holds its all-ones
        // initial value, and invalidateAll replaces it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full refresh leaves exactly 0x2. executeBindings
                // treats that bit as covering both the item-driven views (mask 0x3) and the
                // one-time button styling (mask 0x2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted. An object of the wrong type fails the cast with
        // ClassCastException. Any other id stores nothing and returns false.
        if (42 == variableId) {
            setItem((Inventory.InventoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and binds default values. OR-ing in 0x1 keeps any pending 0x2 full refresh.
     * Property listeners are notified with the same id that setVariable accepts, before the rebind
     * is requested.
     */
    public void setItem(@Nullable Inventory.InventoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public Inventory.InventoryItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setItem that runs during binding
        // sets its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Inventory.InventoryItem item = mItem;
        java.lang.String ItemTitle = null;
        int ItemGoodsOriginPrice = 0;
        java.lang.String ItemGoodsTitle = null;
        int ItemGoodsCoupon = 0;
        int ItemGoodsPrice = 0;
        android.text.SpannableString tvOriginalPriceAndroidTextSpannableString = null;
        java.lang.String ItemNum = null;
        java.lang.String tvDiscountJavaLangStringCiItemGoodsCoupon = null;
        com.ci123.recons.vo.remind.Inventory.Goods ItemGoods = null;
        java.lang.String ItemGoodsImage = null;
        java.lang.String ItemDesc = null;
        boolean ItemIsSelected = false;
        java.lang.String tvDiscountPriceJavaLangStringCiItemGoodsPrice = null;
        int clAdsContainerVisibility = 0;

        // Bit 0x1 (item set) or bit 0x2 (full refresh) re-reads everything. With a null item,
        // every value keeps its default: null strings, zero prices and an unchecked box.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item
                    ItemTitle = item.title;
                    ItemGoods = item.goods;
                    ItemNum = item.num;
                    ItemDesc = item.desc;
                    // read item.isSelected
                    ItemIsSelected = item.isSelected;
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(ItemGoods == null) {
                        // read item.goods == null
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        // read item.goods != null
                        dirtyFlags |= 0x4L;
                    }
                }


                // When goods is null, the three prices stay 0 but are still formatted. For
                // example, null goods gives "¥0" for both tvDiscount and tvDiscountPrice, and 0 in
                // the struck-through original price. Goods with price 25 gives "¥25".
                if (ItemGoods != null) {
                    // read item.goods.originPrice
                    ItemGoodsOriginPrice = ItemGoods.originPrice;
                    // read item.goods.title
                    ItemGoodsTitle = ItemGoods.title;
                    // read item.goods.coupon
                    ItemGoodsCoupon = ItemGoods.coupon;
                    // read item.goods.image
                    ItemGoodsImage = ItemGoods.image;
                    // read item.goods.price
                    ItemGoodsPrice = ItemGoods.price;
                }

                // read ("原价" + item.goods.originPrice) + "元"
                tvOriginalPriceAndroidTextSpannableString = (com.ci123.recons.util.SpannableStringUtils.getSpannableStringStork(("原价" + ItemGoodsOriginPrice) + "元"));
                // read "¥" + item.goods.coupon
                tvDiscountJavaLangStringCiItemGoodsCoupon = ("¥" + ItemGoodsCoupon);
                // read "¥" + item.goods.price
                tvDiscountPriceJavaLangStringCiItemGoodsPrice = ("¥" + ItemGoodsPrice);
        }

        boolean ItemGoodsTitleNull = false;
        // Bit 0x4 was set in the local copy just above, and only when goods is non-null. The title
        // null check therefore runs only when a goods object exists.
        if ((dirtyFlags & 0x4L) != 0) {



                // read (item.goods.title == null)
                ItemGoodsTitleNull = (ItemGoodsTitle) == (null);
        }


        // The ads block is hidden when goods is missing or has no title. For example, goods with a
        // null title gives GONE, and goods with a title gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read item.goods == null ? true : (item.goods.title == null)
                ItemGoodsTitleNull = ((ItemGoods == null) ? true : ItemGoodsTitleNull);


                if ((dirtyFlags & 0x3L) != 0) {
                    if(ItemGoodsTitleNull) {
                        // read item.goods == null ? true : (item.goods.title == null)
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        // read item.goods == null ? true : (item.goods.title == null)
                        dirtyFlags |= 0x10L;
                    }
                }


                // read (item.goods == null ? true : item.goods.title == null) ? View.GONE : View.VISIBLE
                clAdsContainerVisibility = (ItemGoodsTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // All item-driven views are updated together in one pass. When the item or its goods is
        // null, the image loader and setText calls receive null values.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, ItemIsSelected);
            this.clAdsContainer.setVisibility(clAdsContainerVisibility);
            com.ci123.recons.binding.BindingAdapters.glideExpertImage(this.imgAds, ItemGoodsImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ItemDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdsTitle, ItemGoodsTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, tvDiscountJavaLangStringCiItemGoodsCoupon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountPrice, tvDiscountPriceJavaLangStringCiItemGoodsPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, tvOriginalPriceAndroidTextSpannableString);
        }
        // Only a full refresh (bit 0x2) styles tvBuyNow, because its shape spec is a constant
        // string. A setItem call alone (bit 0x1) leaves the button as it is.
        if ((dirtyFlags & 0x2L) != 0) {
                com.ci123.recons.binding.BindingAdapters.diyShape(this.tvBuyNow, "#ffb800,#ffb800,5,0");
        }
    }

    @NonNull
    public static ItemInventoryDetailsParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInventoryDetailsParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding for it.
        return DataBindingUtil.<ItemInventoryDetailsParentBinding>inflate(inflater, R.layout.item_inventory_details_parent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInventoryDetailsParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInventoryDetailsParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then goes through bind so the root tag is still
        // checked.
        return bind(inflater.inflate(R.layout.item_inventory_details_parent, null, false), bindingComponent);
    }

    @NonNull
    public static ItemInventoryDetailsParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInventoryDetailsParentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. Any other view throws, including one whose tag is
        // null, because equals returns false for null.
        if (!"layout/item_inventory_details_parent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInventoryDetailsParentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
