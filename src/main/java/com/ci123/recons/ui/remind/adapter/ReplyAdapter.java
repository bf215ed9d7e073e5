/*
 * Lists reply items through BaseRvAdapter, with an empty layout when there is nothing to show.
 * After the base binding, real reply rows wire the reply text to a click listener. They also show
 * an animated plus icon, which opens a web page, only for items whose replyUserPlus flag is set.
 */
package com.ci123.recons.ui.remind.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ci123.kotlin.binding.KotlinClickHandler;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ItemReplyBinding;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.ReplyItem;

public class ReplyAdapter extends BaseRvAdapter<ReplyItem> {

    public interface ReplyClickListener {
        void onClick(ReplyItem replyItem, int position);
    }

    /**
     * Must be set before any reply text is tapped, because the click handler calls it without a
     * null check.
     */
    private ReplyClickListener replyClickListener;

    public void setReplyClickListener(ReplyClickListener replyClickListener) {
        this.replyClickListener = replyClickListener;
    }

    @Override
    public int emptyId() {
        return R.layout.recons_empty_reply;
    }

    @Override
    public int layoutId() {
        return R.layout.item_reply;
    }

    @Override
    public int brId() {
        return 74;
    }

    @Override
    public void onBindViewHolder(BaseHolder<ReplyItem> holder, final int position) {
        // The base class binds first. The extra wiring runs only for ItemReplyBinding holders,
        // which skips the holder for the empty layout.
        super.onBindViewHolder(holder, position);
        if (holder.binding instanceof ItemReplyBinding) {
            ItemReplyBinding itemReplyBinding = (ItemReplyBinding) holder.binding;
            ViewClickHelper.durationDefault(itemReplyBinding.replyTxt, (view -> {
                // The item is read from the binding at click time, while the position is the one
                // captured at bind time.
                replyClickListener.onClick(itemReplyBinding.getReplyItem(), position);
            }));

            ReplyItem replyItem = getData().get(position);
            dealPlusIcon(replyItem.replyUserPlus, itemReplyBinding);
        }
    }

    /**
     * Both branches set visibility and animation state, because a recycled holder may still carry
     * the previous item's icon state.
     */
    private void dealPlusIcon(boolean plus, ItemReplyBinding binding) {
        if (plus) {
            ViewClickHelper.durationDefault(binding.ivPlusAnim, (view -> {
                KotlinClickHandler.INSTANCE.navigateToWebView(view, "https://know.remind.example/user/plus");
            }));
            binding.ivPlusAnim.setVisibility(View.VISIBLE);
            startPlusAnim(binding);
        } else {
            binding.ivPlusAnim.setVisibility(View.GONE);
            stopPlusAnim(binding);
        }
    }

    private void startPlusAnim(ItemReplyBinding binding) {
        // The animation resource is set first, so the drawable fetched next is the one to start;
        // the instanceof check skips any other drawable type.
        binding.ivPlusAnim.setImageResource(R.drawable.anim_plus_highlight);
        Drawable drawable = binding.ivPlusAnim.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    private void stopPlusAnim(ItemReplyBinding binding) {
        // Stops whatever drawable is currently on the view, but only if it is an
        // AnimationDrawable.
        Drawable drawable = binding.ivPlusAnim.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
    }
}
