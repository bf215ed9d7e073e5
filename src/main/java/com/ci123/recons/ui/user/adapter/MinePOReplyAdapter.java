/*
 * Lists a user's replies using the same row layout and binding id as the post adapter, plus a
 * custom empty view and an animated badge on rows whose isPlus flag is set. The fragment from the
 * constructor is read only while building the empty view, for its user_id argument and host
 * activity. dealPlusIcon runs on each bind of a real row. It either shows, wires and animates the
 * badge, or hides it and stops its animation.
 */
package com.ci123.recons.ui.user.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.kotlin.binding.KotlinClickHandler;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsEmptyPostBinding;
import com.ci123.pregnancy.databinding.ReconsItemMinePostBinding;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.ui.user.activity.MinePostActivity;
import com.ci123.recons.ui.user.fragment.MinePostOfReplyFragment;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.MinePost;

public class MinePOReplyAdapter extends BaseRvAdapter<MinePost> {

    @Override
    public int layoutId() {
        // Shares the post row layout, so rows bind as ReconsItemMinePostBinding below.
        return R.layout.recons_item_mine_post;
    }

    @Override
    public int brId() {
        return 51;
    }

    @Override
    public int emptyId() {
        return R.layout.recons_empty_post;
    }

    /**
     * Holds the fragment whose user_id argument and activity shape the empty view.
     */
    MinePostOfReplyFragment fragment;

    public MinePOReplyAdapter(MinePostOfReplyFragment r){
        fragment = r;
    }

    @Override
    public BaseHolder<MinePost> onCreateViewHolder(ViewGroup parent, int itemType) {
        // The empty-view type 258 gets its own inflate from emptyId.
        if (itemType == 258) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), emptyId(), parent, false);
            // Another person's profile, judged by comparing user_id with the current user's id,
            // gets a different empty image.
            if (!fragment.getArguments().getString("user_id").equals(UserController.instance().getUserId())){
                ((ReconsEmptyPostBinding) binding).imgEmpty.setImageResource(R.mipmap.img_empty_other);
            }
            // Outside MinePostActivity the image is lifted by half of 320dp in pixels; for
            // example, at a density of 1.5 that is 480/2, or 240px.
            if (!(fragment.getActivity() instanceof MinePostActivity)){
               ViewCompat.setY(((ReconsEmptyPostBinding)binding).imgEmpty, ((ReconsEmptyPostBinding)binding).imgEmpty.getTop() - ConvertUtils.dp2px(320f)/2);
            }
            return new BaseHolder<>((binding));
        }
        return super.onCreateViewHolder(parent, itemType);
    }

    @Override
    public void onBindViewHolder(BaseHolder<MinePost> holder, int position) {

        super.onBindViewHolder(holder, position);
        int viewType = getItemViewType(position);
        // Real rows only, since the empty row has no item to read.
        if (viewType != 258) {
            if (holder.binding instanceof ReconsItemMinePostBinding) {
                // Runs for every real row, so recycled views are reset when isPlus is false.
                dealPlusIcon(getData().get(position).isPlus, (ReconsItemMinePostBinding) holder.binding);
            }
        }
    }

    private void dealPlusIcon(boolean plus, ReconsItemMinePostBinding binding) {
        if (plus) {
            // The click handler is set before the badge is shown; tapping the badge opens a web
            // page from the tapped view.
            ViewClickHelper.durationDefault(binding.ivPlusAnim, v-> {
                    KotlinClickHandler.INSTANCE.navigateToWebView(v,"https://know.example/user/plus");
            });
            binding.ivPlusAnim.setVisibility(View.VISIBLE);
            startPlusAnim(binding);
        } else {
            binding.ivPlusAnim.setVisibility(View.GONE);
            stopPlusAnim(binding);
        }
    }

    private void startPlusAnim(ReconsItemMinePostBinding binding) {
        // Sets the animation drawable again on each bind, then starts it only if the view really
        // holds an AnimationDrawable.
        binding.ivPlusAnim.setImageResource(R.drawable.anim_plus_highlight);
        Drawable background = binding.ivPlusAnim.getDrawable();
        // 开始播放
        if (background instanceof AnimationDrawable) {
            ((AnimationDrawable) background).start();
        }
    }

    /**
     * 暂停帧动画
     */
    private void stopPlusAnim(ReconsItemMinePostBinding binding) {
        // Does nothing when the view's drawable is not an AnimationDrawable.
        Drawable background = binding.ivPlusAnim.getDrawable();
        if (background instanceof AnimationDrawable) {
            ((AnimationDrawable) background).stop();
        }
    }
}
