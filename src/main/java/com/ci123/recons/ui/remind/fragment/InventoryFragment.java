/*
 * Shows a paged, checkable inventory list for one category and sends each tick or untick to the
 * view model. onCreateView builds the adapter and shows the loading layout. onActivityCreated then
 * observes two live results and sets the category and page "1". The list result fills an empty
 * adapter or appends to a filled one, and its hasMore flag opens or closes load-more. Each
 * checkbox change is remembered before it is sent, so an error result can reset that item's tick.
 */
package com.ci123.recons.ui.remind.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.FragmentInventoryBinding;
import com.ci123.pregnancy.fragment.bbs.DividerItemDecoration;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.ui.remind.adapter.InventoryRecyclerViewAdapter;
import com.ci123.recons.ui.remind.viewmodel.InventoryViewModel;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.remind.Inventory;
import com.ci123.recons.vo.user.UserController;

public class InventoryFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener,
        InventoryRecyclerViewAdapter.ICheckBoxCheckedListener {

    FragmentInventoryBinding mFragmentInventoryBinding;
    InventoryViewModel mInventoryViewModel;
    public android.arch.lifecycle.ViewModelProvider.Factory mFactory;
    InventoryRecyclerViewAdapter mRecyclerViewAdapter;
    // The item and the state of the change last sent.
    private String changingId;
    private boolean changingSelected;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragmentInventoryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_inventory, container, false);
        injectLoadingLayout(mFragmentInventoryBinding.loadingLayout);
        // The adapter must exist before onActivityCreated, whose observers read
        // mRecyclerViewAdapter.
        initRecyclerView();
        showLoading();
        return mFragmentInventoryBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so each fragment instance gets its own view model.
        mInventoryViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(InventoryViewModel.class);
        mInventoryViewModel.getResultLiveData().observe(this, inventoryBeanResource -> {
            if (BaseBean.isActive(inventoryBeanResource)) {
                // An empty adapter means this is the first page, so the data is replaced and the
                // loading state ends; otherwise the items are a later page and are appended.
                if (ListUtils.isEmpty(mRecyclerViewAdapter.getData())) {
                    mRecyclerViewAdapter.setNewData(inventoryBeanResource.data.data.items);
                    showSuccess();
                } else {
                    mRecyclerViewAdapter.notifyDataChangedAfterLoadMore(inventoryBeanResource.data.data.items, true);
                }
                // Load-more stays open only while the server reports hasMore.
                mRecyclerViewAdapter.openLoadMore(inventoryBeanResource.data.data.hasMore);
            } else if (BaseBean.isLoading(inventoryBeanResource)) {
                // The full-screen loading view is used only while the list is empty, so loading a
                // later page keeps the shown items.
                if (mRecyclerViewAdapter.getData().size() <= 0) {
                    showLoading();
                }
            }
        });
        mInventoryViewModel.getChangeResultLiveData().observe(this, simpleResultBeanResource -> {
            if (simpleResultBeanResource != null && simpleResultBeanResource.status == Status.SUCCESS) {
                if (simpleResultBeanResource.data != null) {
                    // A response whose status is not "success" shows a toast only when the user is
                    // logged out; hideProgressBar runs either way.
                    if (!"success".equals(simpleResultBeanResource.data.status)) {
                        if (!UserController.instance().isLogin())
                            ToastUtils.showShort("更新失败，请先登录");
                    }
                }
                hideProgressBar();
            } else if (simpleResultBeanResource != null && simpleResultBeanResource.status == Status.ERROR) {
                // The change was not saved, so the item's tick goes back to what it was.
                for (Inventory.InventoryItem item : mRecyclerViewAdapter.getData()) {
                    // item.id is turned into a string to match changingId, which the adapter
                    // passes as a String.
                    if (String.valueOf(item.id).equals(changingId)) {
                        item.isSelected = !changingSelected;
                    }
                }
                mRecyclerViewAdapter.notifyDataSetChanged();
                hideProgressBar();
            }
        });
        // Category comes from instance() and defaults to "1" when the argument is absent; page is
        // set to "1" after it.
        mInventoryViewModel.setCategory(getArguments().getString("category", "1"));
        mInventoryViewModel.setPage("1");
    }

    private void initRecyclerView() {
        mRecyclerViewAdapter = new InventoryRecyclerViewAdapter(this);
        mFragmentInventoryBinding.rvInventory.setLayoutManager(new LinearLayoutManager(getContext()));

        // 15 dp, converted to pixels, insets each divider from the left and right edges.
        int padding = ConvertUtils.dp2px(15);
        mFragmentInventoryBinding.rvInventory.addItemDecoration(
                new DividerItemDecoration(
                        1,
                        true,
                        new Rect(padding, 0, padding, 0),
                        getResources().getDrawable(R.drawable.listdivider)));
        mFragmentInventoryBinding.rvInventory.setAdapter(mRecyclerViewAdapter);
        mRecyclerViewAdapter.openLoadAnimation();
        mRecyclerViewAdapter.setOnLoadMoreListener(this);
        mRecyclerViewAdapter.openLoadMore(1, true);
    }

    @Override
    protected void initData() {
    }

    /**
     * The category is kept in the arguments bundle so onActivityCreated can read it, also after
     * the fragment is re-created.
     */
    public static Fragment instance(String category) {
        Fragment inventoryFragment = new InventoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        inventoryFragment.setArguments(bundle);
        return inventoryFragment;
    }


    @Override
    public void onLoadMoreRequested() {
        // Passes getPage() + 1 as a string; list results that follow are appended, because the
        // adapter is no longer empty.
        mInventoryViewModel.setPage(String.valueOf(mInventoryViewModel.getPage() + 1));
    }

    @Override
    public void statusChanged(boolean selected, String prepareId) {
        // Saved before the request so an ERROR result can find the item and flip it back; only the
        // latest change is kept.
        changingId = prepareId;
        changingSelected = selected;
        // The request is a pair of item id and action, "add" when ticked and "del" when unticked;
        // the progress bar stays until the change observer hides it.
        mInventoryViewModel.setChangeResultLiveData(new String[]{prepareId, selected ? "add" : "del"});
        showProgressBar();
    }


}
