/*
 * Lists likes the user has received. Tapping the liker's avatar opens their home page by user id.
 * Likers with the plus flag get a visible animated badge that opens the membership web page, while
 * for others the badge is hidden and its animation stopped, so recycled rows never keep another
 * item's badge.
 */
package com.ci123.recons.ui.remind.adapter;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ci123.kotlin.binding.KotlinClickHandler;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ItemPraiseBinding;
import com.ci123.recons.ui.user.activity.OtherHomeActivity;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.PraiseItem;

public class PraiseAdapter extends BaseRvAdapter<PraiseItem> {

    @Override
    public int emptyId() {
        return R.layout.recons_empty_praise;
    }

    @Override
    public int layoutId() {
        return R.layout.item_praise;
    }

    @Override
    public int brId() {
        return 66;
    }

    @Override
    public void onBindViewHolder(BaseHolder<PraiseItem> holder, int position) {
        super.onBindViewHolder(holder, position);

        // Data is indexed through the base adapter's getRealPosition rather than the raw adapter
        // position.
        final int realPosition = getRealPosition(holder);

        if (holder.binding instanceof ItemPraiseBinding) {
            ViewClickHelper.durationDefault(((ItemPraiseBinding) holder.binding).avatarImg, view -> {
                Intent intent = new Intent(view.getContext(), OtherHomeActivity.class);
                // The id is passed as a string under "user_id".
                intent.putExtra("user_id", String.valueOf(data.get(realPosition).likeUserId));
                view.getContext().startActivity(intent);
            });
            dealPlusIcon(data.get(realPosition).likeUserPlus, ((ItemPraiseBinding) holder.binding));
        }
    }

    private void dealPlusIcon(boolean likeUserPlus, ItemPraiseBinding binding) {
        if (likeUserPlus) {
            // The badge's click handler is set only for plus users; for others the view is gone
            // and gets no taps.
            ViewClickHelper.durationDefault(binding.ivPlusAnim, (view) -> {
                KotlinClickHandler.INSTANCE.navigateToWebView(view, "https://members.example/user/plus");
            });
            binding.ivPlusAnim.setVisibility(View.VISIBLE);
            startPlusAnim(binding);
        } else {
            binding.ivPlusAnim.setVisibility(View.GONE);
            stopPlusAnim(binding);
        }
    }

    private void startPlusAnim(ItemPraiseBinding binding) {
        // Setting the resource again gives a fresh drawable, and an AnimationDrawable only runs
        // once start is called.
        binding.ivPlusAnim.setImageResource(R.drawable.anim_plus_highlight);
        Drawable drawable = binding.ivPlusAnim.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable)drawable).start();
        }
    }

    private void stopPlusAnim(ItemPraiseBinding binding) {
        // Stops whatever animation the view still holds; if it holds no AnimationDrawable, nothing
        // happens.
        Drawable drawable = binding.ivPlusAnim.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable)drawable).stop();
        }
    }
}
