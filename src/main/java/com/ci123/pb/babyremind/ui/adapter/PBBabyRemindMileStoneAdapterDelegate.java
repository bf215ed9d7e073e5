/*
 * Shows a PBBabyRemindMilestone list item as a data-bound card containing a three-column grid of
 * the milestone's images. Tapping the card or any image opens the same milestone detail. If the
 * user has bound WeChat and WeChat is installed, it opens through a mini program; otherwise it
 * opens MilestoneActivity. ImageAdapter receives the milestone id so image taps can route without
 * the outer bean, and it sizes each thumbnail to a third of the usable screen width.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindMilestone;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.ui.remind.activity.MilestoneActivity;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.mutliadapter.AdapterDelegate;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.util.route.RouteCenter;
import com.ci123.recons.vo.user.UserController;

import java.util.List;

public class PBBabyRemindMileStoneAdapterDelegate extends AdapterDelegate<List<DisplayItem>, PBBabyRemindMilestone> {

    /**
     * The first %s takes the milestone id and the second the current baby id. For example, id 12
     * and baby 3 give pages/milestone/msDetail?id=12&babyId=3&fromApp=1.
     */
    private static final String PATH_FORMAT = "pages/milestone/msDetail?id=%s&babyId=%s&fromApp=1";

    public PBBabyRemindMileStoneAdapterDelegate(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        return items.get(position) instanceof PBBabyRemindMilestone;
    }

    @Override
    protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new MileStoneViewHolder(DataBindingUtil.inflate(mInflater, R.layout.pb_baby_remind_story_image, parent, false), 44);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, BaseHolder<PBBabyRemindMilestone> holder) {
        MileStoneViewHolder mileStoneViewHolder = (MileStoneViewHolder) holder;
        PBBabyRemindMilestone mileStone = (PBBabyRemindMilestone) items.get(position);
        mileStoneViewHolder.bindData(mileStone);

        // A new GridLayoutManager and ImageAdapter are set on every bind, so a recycled holder
        // always shows this milestone's images rather than the previous ones.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mInflater.getContext(), 3);

        mileStoneViewHolder.mRecyclerView.setLayoutManager(gridLayoutManager);
        mileStoneViewHolder.mRecyclerView.setAdapter(new ImageAdapter(mInflater.getContext(), mileStone.images, mileStone.id));

        // Both conditions must hold for the mini-program route; if either fails, the tap falls
        // back to the in-app MilestoneActivity.
        ViewClickHelper.durationDefault(mileStoneViewHolder.binding.getRoot(), v -> {
            if (UserController.instance().isHasBindWeChat() && Utils.isWxInstalled()) {
                RouteCenter.navigateToMiniProgram(v.getContext(), "YOUR_MINI_PROGRAM_ID", String.format(PATH_FORMAT, mileStone.id, UserController.instance().getBabyId()));
            } else {
                Intent intent = new Intent(v.getContext(), MilestoneActivity.class);
                // The id is passed as a String extra under "id", although the mini-program path
                // formats the int directly.
                intent.putExtra("id", String.valueOf(mileStone.id));
                v.getContext().startActivity(intent);
            }
        });
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView mImageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // Adds 3dp on every side of the image, so neighbouring thumbnails end up 6dp apart.
            // The cast requires item_post_img to place the image inside a RelativeLayout.
            int margin = ConvertUtils.dp2px(3);
            mImageView = itemView.findViewById(R.id.img);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            layoutParams.topMargin = margin;
            layoutParams.bottomMargin = margin;
        }
    }

    static class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {

        Context mContext;
        List<String> images;
        /**
         * Milestone id used for routing image taps, matching the card's own tap target.
         */
        int id;

        public ImageAdapter(Context context, List<String> images, int id) {
            mContext = context;
            this.images = images;
            this.id = id;
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_img, parent, false));
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, int position) {

            // The usable width is the screen width minus 21dp on each side, split into three. For
            // example, at density 3, dw is 45 + 18 = 63px, so a 1080px screen gives (1080 - 126) /
            // 3 = 318px per thumbnail.
            int dw = ConvertUtils.dp2px(15) + ConvertUtils.dp2px(6);
            int width = (mContext.getResources().getDisplayMetrics().widthPixels - (dw) * 2) / 3;

            ViewClickHelper.durationDefault(holder.mImageView, v -> {
                if (UserController.instance().isHasBindWeChat() && Utils.isWxInstalled()) {
                    RouteCenter.navigateToMiniProgram(v.getContext(), "YOUR_MINI_PROGRAM_ID", String.format(PATH_FORMAT, id, UserController.instance().getBabyId()));
                } else {
                    Intent intent = new Intent(v.getContext(), MilestoneActivity.class);
                    intent.putExtra("id", String.valueOf(id));
                    v.getContext().startActivity(intent);
                }
            });

            // Requests the image at position at width by width pixels, with a translucent grey
            // placeholder and no animation, so grid cells keep a steady size while loading.
            GlideApp.with(mContext).load(images.get(position))
                    .dontAnimate()
                    .override(width, width)
                    .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                    .centerCrop()
                    .transform(new RoundedCorners(ConvertUtils.dp2px(5)))
                    .into(holder.mImageView);
        }

        @Override
        public int getItemCount() {
            return ListUtils.size(images);
        }
    }

    /**
     * Finds the inner image grid in the data-bound layout; bindData on the base holder fills the
     * rest of the card.
     */
    static class MileStoneViewHolder extends BaseHolder<PBBabyRemindMilestone> {
        RecyclerView mRecyclerView;

        public MileStoneViewHolder(ViewDataBinding binding, int br) {
            super(binding, br);
            mRecyclerView = binding.getRoot().findViewById(R.id.rv_gallay);
        }
    }
}
