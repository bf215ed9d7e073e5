/*
 * Lists comments on a user's profile using one row layout, a custom empty view, and an animated
 * badge on rows whose isPlus flag is set. The owning fragment is held so that, when the empty view
 * is built, its user_id argument and host activity can choose the empty image and its vertical
 * offset. On each bind, dealPlusIcon shows and starts the frame animation for plus rows and hides
 * and stops it for all other rows. This resets views recycled from a plus row.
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
import com.ci123.pregnancy.databinding.ReconsItemMineCommentBinding;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.ui.user.activity.MinePostActivity;
import com.ci123.recons.ui.user.fragment.MinePostOfCommentFragment;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.MineComment;

import java.util.List;

public class MinePOCommentAdapter extends BaseRvAdapter<MineComment> {

    @Override
    public int layoutId() {
        return R.layout.recons_item_mine_comment;
    }

    @Override
    public int brId() {
        return 47;
    }

    @Override
    public int emptyId() {
        return R.layout.recons_empty_post;
    }

    /**
     * Supplies the user_id argument and host activity that are checked when the empty view is
     * built; the constructor stores it.
     */
    MinePostOfCommentFragment fragment;

    public MinePOCommentAdapter(MinePostOfCommentFragment f){
        fragment = f;
    }

    @Override
    public BaseHolder<MineComment> onCreateViewHolder(ViewGroup parent, int itemType) {
        // Type 258 is the empty-view type, inflated from emptyId instead of the base layout.
        if (itemType == 258) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), emptyId(), parent, false);
            // When the shown user_id differs from the current user's id, the empty image switches
            // to the one for another person's profile.
            if (!fragment.getArguments().getString("user_id").equals(UserController.instance().getUserId())){
                ((ReconsEmptyPostBinding) binding).imgEmpty.setImageResource(R.mipmap.img_empty_other);
            }
            // Outside MinePostActivity the image is moved up by half of 320dp in pixels. For
            // example, at a density of 2, dp2px gives 640 and the image sits 320px above its top.
            if (!(fragment.getActivity() instanceof MinePostActivity)){
               ViewCompat.setY(((ReconsEmptyPostBinding)binding).imgEmpty, ((ReconsEmptyPostBinding)binding).imgEmpty.getTop() - ConvertUtils.dp2px(320f)/2);
            }
            return new BaseHolder<>((binding));
        }
        return super.onCreateViewHolder(parent, itemType);
    }

    @Override
    public void onBindViewHolder(BaseHolder<MineComment> holder, int position) {

        super.onBindViewHolder(holder, position);
        int viewType = getItemViewType(position);
        // The empty row has no comment behind it, so the item lookup runs only for real rows.
        if (viewType != 258) {
            if (holder.binding instanceof ReconsItemMineCommentBinding) {
                // This runs on every bind, not only on plus rows, so a recycled view that showed
                // the badge gets it hidden and its animation stopped.
                dealPlusIcon(getData().get(position).isPlus, (ReconsItemMineCommentBinding) holder.binding);
            }
        }
    }

    private void dealPlusIcon(boolean plus, ReconsItemMineCommentBinding binding) {
        if (plus) {
            // The click handler is set through ViewClickHelper.durationDefault and opens a web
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

    private void startPlusAnim(ReconsItemMineCommentBinding binding) {
        // The animation drawable is set again on each bind so the view holds it before start is
        // called. The type check skips start if the drawable is of another kind.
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
    private void stopPlusAnim(ReconsItemMineCommentBinding binding) {
        // Reads whatever drawable the view holds; nothing is stopped unless it is an
        // AnimationDrawable, as when no animation was ever set.
        Drawable background = binding.ivPlusAnim.getDrawable();
        if (background instanceof AnimationDrawable) {
            ((AnimationDrawable) background).stop();
        }
    }

    @Override
    public void setData(List<MineComment> mypost) {
    }

}
