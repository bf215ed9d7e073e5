/*
 * Shows a two-column grid of baby food tag items, each with a rounded cover image and a name, and
 * opens the food's detail screen when a cell is tapped. The fragment reads a sub-tag id from its
 * arguments. A nonzero id makes it create a FoodBabyTagPresenter and wait for loadSuccess, while
 * zero makes it take the list straight from its host ActivityBabyFoodList. onCreateView must run
 * before onActivityCreated, because the latter fills the RecyclerView found there. The nested
 * ListAdapter turns each TagItem into a grid cell.
 */
package com.ci123.pb.babyfood.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ci123.pb.babyfood.data.FoodBabyTagResponse;
import com.ci123.pb.babyfood.ui.presenter.FoodBabyTagPresenter;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.yq.common.adapter.BaseViewHolder;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentBabyFoodItem extends BaseFragment implements IFoodBabyTagContract.IView {

    /**
     * Created only when a nonzero sub-tag id is present; it stays null when the list comes from
     * the host activity.
     */
    private IFoodBabyTagContract.IPresenter mPresenter;
    private RecyclerView recyclerview;

    @Override
    protected void initData() {
    }

    /**
     * Stores the id under the subTagId argument key that getSubTagId reads back; passing 0 selects
     * the host-activity path in onActivityCreated.
     */
    public static FragmentBabyFoodItem newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("subTagId", id);
        FragmentBabyFoodItem fragmentBabyFoodItem = new FragmentBabyFoodItem();
        fragmentBabyFoodItem.setArguments(bundle);
        return fragmentBabyFoodItem;
    }

    /**
     * Behaves the same as newInstance(0), so the list will be taken from the host activity instead
     * of being requested.
     */
    public static FragmentBabyFoodItem newInstance() {
        Bundle bundle = new Bundle();
        bundle.putInt("subTagId", 0);
        FragmentBabyFoodItem fragmentBabyFoodItem = new FragmentBabyFoodItem();
        fragmentBabyFoodItem.setArguments(bundle);
        return fragmentBabyFoodItem;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recyclerview, container, false);
        LoadingLayout mLoadingLayout = (LoadingLayout) view.findViewById(R.id.loading_layout);
        // Hands the loading layout to the base fragment, so the later showSuccess calls in
        // onActivityCreated and loadSuccess have a layout to act on.
        injectLoadingLayout(mLoadingLayout);
        recyclerview = (RecyclerView) view.findViewById(R.id.recyclerView);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        int id = getSubTagId();
        // 通过服务器接口请求数据
        if (id != 0) {
            mPresenter = new FoodBabyTagPresenter(this);
            mPresenter.loadTags(getSubTagId());
        } else {
            // 从上一级拿数据
            List<FoodBabyTagResponse.TagItem> tags = ((ActivityBabyFoodList) getActivity()).getTags();
            showSuccess();
            recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recyclerview.setAdapter(new ListAdapter(tags));
        }
    }

    private int getSubTagId() {
        // Relies on the arguments bundle set by newInstance; a fragment built without one has no
        // bundle to read.
        return getArguments().getInt("subTagId");
    }

    @Override
    public void loadSuccess(FoodBabyTagResponse response) {
        showSuccess();

        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerview.setAdapter(new ListAdapter(response.data.items));
    }

    @Override
    public void loadFailed() {
    }

    static class ListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        private int imgWidth;
        private List<FoodBabyTagResponse.TagItem> dataList = new ArrayList<>();

        public ListAdapter(List<FoodBabyTagResponse.TagItem> dataList) {
            this.dataList = dataList;

            // Cell image side in pixels is half the screen width minus three 7.5dp gaps. For a
            // 1080-pixel screen where 7.5dp is 23 pixels, this gives 540 - 69 = 471.
            imgWidth = ScreenUtils.getScreenWidth() / 2 - ConvertUtils.dp2px(7.5f) * 3;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder holder = BaseViewHolder.newInstance(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_baby_food_list, parent, false));

            ImageView imageView = holder.getImageView(R.id.iv_food_img);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // Width and height both get imgWidth, so every cover is a square whose size is fixed
            // once in the constructor.
            params.width = imgWidth;
            params.height = imgWidth;

            return holder;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            final FoodBabyTagResponse.TagItem item = dataList.get(position);
            //--set img
            ImageView imageView = holder.getImageView(R.id.iv_food_img);
            // CenterCrop runs before RoundedCorners so the corners are cut from the already
            // cropped square. The translucent grey placeholder fills the cell until the cover
            // loads, and dontAnimate skips Glide's fade-in.
            GlideApp.with(imageView.getContext())
                    .load(item.cover)
                    .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                    .transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(10f)))
                    .dontAnimate()
                    .into(imageView);

            holder.setText(R.id.tv_food_name, item.name);

            // item is final so the click listener can capture it; the tap opens the detail screen
            // for this item's id.
            ViewClickHelper.durationDefault(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityBabyFoodDetail.startActivityWithFoodId(v.getContext(), item.id);
                }
            });
        }

        @Override
        public int getItemCount() {
            return ListUtils.size(dataList);
        }
    }


}
