/*
 * Lists a user's posts using one row layout, a custom empty view, and an animated badge on rows
 * flagged isPlus. The fragment passed to the constructor supplies the user_id argument and host
 * activity, used only while building the empty view. Each bind of a real row runs dealPlusIcon. It
 * either shows the badge, sets its click handler and starts its frame animation, or hides the
 * badge and stops any running animation.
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
import com.ci123.recons.ui.user.fragment.MinePostOfPostFragment;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.MinePost;

/**
 * 我发布的话题--》话题（post）
 */
public class MinePOPostAdapter extends BaseRvAdapter<MinePost> {
    @Override
    public int layoutId() {
        return R.layout.recons_item_mine_post;
    }

    /**
     * Read in onCreateViewHolder for its user_id argument and its activity.
     */
    MinePostOfPostFragment fragment;

    public MinePOPostAdapter(MinePostOfPostFragment f){
        fragment = f;
    }

    @Override
    public int brId() {
        // Same value as in MinePOReplyAdapter, since both inflate the same row layout.
        return 51;
    }

    @Override
    public int emptyId() {
        return R.layout.recons_empty_post;
    }

    @Override
    public BaseHolder<MinePost> onCreateViewHolder(ViewGroup parent, int itemType) {
        // Type 258 skips the base layout and inflates emptyId. The binding is cast to
        // ReconsEmptyPostBinding because that is the binding class the empty layout generates.
        if (itemType == 258) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), emptyId(), parent, false);
            // A user_id different from the current user's id means another person's profile, so
            // the empty image changes.
            if (!fragment.getArguments().getString("user_id").equals(UserController.instance().getUserId())){
                ((ReconsEmptyPostBinding) binding).imgEmpty.setImageResource(R.mipmap.img_empty_other);
            }
            // When the host is not MinePostActivity, the image moves up by dp2px(320f)/2 pixels
            // using integer division; for example, 640 at a density of 2 becomes 320.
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
        // Skips the empty row, which has no MinePost behind it.
        if (viewType != 258) {
            if (holder.binding instanceof ReconsItemMinePostBinding) {
                // Called for plus and non-plus rows alike, so a recycled view never keeps a badge
                // from an earlier item.
                dealPlusIcon(getData().get(position).isPlus, (ReconsItemMinePostBinding) holder.binding);
            }
        }
    }

    private void dealPlusIcon(boolean plus, ReconsItemMinePostBinding binding) {
        if (plus) {
            // The badge becomes visible before its handler is set and its animation starts.
            binding.ivPlusAnim.setVisibility(View.VISIBLE);
            ViewClickHelper.durationDefault(binding.ivPlusAnim, v-> {
                 KotlinClickHandler.INSTANCE.navigateToWebView(v,"https://know.example/user/plus");
            });
            startPlusAnim(binding);
        } else {
            binding.ivPlusAnim.setVisibility(View.GONE);
            stopPlusAnim(binding);
        }
    }

    private void startPlusAnim(ReconsItemMinePostBinding binding) {
        // Puts the animation drawable on the view each time, so start acts on the drawable the
        // view now shows.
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
        // Stops only when the current drawable is an AnimationDrawable; a plain drawable or no
        // drawable is left as is.
        Drawable background = binding.ivPlusAnim.getDrawable();
        if (background instanceof AnimationDrawable) {
            ((AnimationDrawable) background).stop();
        }
    }
}
