/*
 * Shows inventory items as rows that expand and collapse like an accordion, with at most one row
 * opened by a tap staying open at a time. The adapter remembers the item the user last expanded
 * and the binding of the row showing it, so expanding another row can collapse the old one
 * directly. Each bind refreshes that binding reference because recycled views may now show a
 * different item. Checkbox changes update the item's selection flag and are reported to the
 * listener with the item id, and taps on the ad area open the goods URL in a web view.
 */
package com.ci123.recons.ui.remind.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ItemInventoryDetailsParentBinding;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.route.RouteCenter;
import com.ci123.recons.vo.remind.Inventory;

import java.util.ArrayList;

public class InventoryRecyclerViewAdapter extends BaseQuickAdapter<Inventory.InventoryItem> {

    /**
     * Binding of the row that currently shows the expanded item, or null once that view has been
     * recycled for another item.
     */
    private ItemInventoryDetailsParentBinding currentExpandBinding;
    /**
     * Last item expanded by a tap; it stays set when that item is collapsed again, because it is
     * only reassigned on expand.
     */
    private Inventory.InventoryItem currentInventoryItem;
    private ICheckBoxCheckedListener mICheckBoxCheckedListener;

    public interface ICheckBoxCheckedListener {
        public void statusChanged(boolean checked, String inventoryItemId);
    }

    public InventoryRecyclerViewAdapter(ICheckBoxCheckedListener listener) {
        // Every row uses the same parent layout, and the list starts empty.
        super(R.layout.item_inventory_details_parent, new ArrayList<>());
        this.mICheckBoxCheckedListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Inventory.InventoryItem inventoryItem) {
        ItemInventoryDetailsParentBinding photoBinding = (ItemInventoryDetailsParentBinding) DataBindingUtil.bind(helper.convertView);
        photoBinding.setVariable(42, inventoryItem);
        // Keeps the stored binding pointing at the view that currently shows the expanded item.
        if (inventoryItem == currentInventoryItem) {
            currentExpandBinding = photoBinding;
        } else if (currentExpandBinding != null && currentExpandBinding.getRoot() == photoBinding.getRoot()) {
            currentExpandBinding = null;
        }
        // Visibility and arrow come from the item's own flag, so a recycled row never keeps the
        // previous item's expanded state.
        photoBinding.llChild.setVisibility(inventoryItem.isShowMore ? View.VISIBLE : View.GONE);
        photoBinding.imgShowMore.setImageResource(inventoryItem.isShowMore ?
                R.drawable.inventory_up3x : R.drawable.inventory_down3x);
        ViewClickHelper.durationDefault(photoBinding.llayoutTopContainer, view -> {
            inventoryItem.isShowMore = !inventoryItem.isShowMore;
            photoBinding.llChild.setVisibility(inventoryItem.isShowMore ? View.VISIBLE : View.GONE);
            photoBinding.imgShowMore.setImageResource(inventoryItem.isShowMore ?
                    R.drawable.inventory_up3x : R.drawable.inventory_down3x);
            // Bookkeeping happens only on expand; collapsing a row needs no other row to change.
            if (inventoryItem.isShowMore) {
                // Collapses the previously expanded item, and its row through the stored binding
                // while that view still shows it.
                if (currentInventoryItem != null &&
                        currentInventoryItem != inventoryItem) {
                    if (currentExpandBinding != null) {
                        currentExpandBinding.llChild.setVisibility(View.GONE);
                        currentExpandBinding.imgShowMore.setImageResource(R.drawable.inventory_down3x);
                    }
                    currentInventoryItem.isShowMore = false;
                }
                // The tapped row becomes the one to collapse when some other row is expanded next.
                currentExpandBinding = photoBinding;
                currentInventoryItem = inventoryItem;
            }
        });
        photoBinding.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The check against isSelected ignores callbacks that only repeat the item's current
            // state, so the listener hears real changes only. With no listener, the flag is not
            // updated either.
            if (mICheckBoxCheckedListener != null && isChecked != inventoryItem.isSelected) {
                inventoryItem.isSelected = isChecked;
                mICheckBoxCheckedListener.statusChanged(isChecked, String.valueOf(inventoryItem.id));
            }
        });
        ViewClickHelper.durationDefault(photoBinding.clAdsContainer, view ->
                RouteCenter.navigateToWebView(view.getContext(), inventoryItem.goods.url));
        // Applies the bound variable immediately instead of on the next frame, so the views are up
        // to date once convert returns.
        photoBinding.executePendingBindings();
    }
}
