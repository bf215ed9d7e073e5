/*
 * Binds the comments under an image discussion, each with a like control and a picture. Like taps
 * update the comment's like flag and its like count, which is stored as text, and picture taps go
 * to the OnPaintingListener with the like view, the row position and the comment. The listener
 * must be set before any picture is tapped.
 */
package com.ci123.recons.ui.remind.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.RegexUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ItemMmDiscussionImagesDetailBinding;
import com.ci123.recons.ui.remind.interf.OnPaintingListener;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.unicomment.UniComment;
import com.ci123.recons.widget.LikeView;

public class MmDiscussionImagesDetailAdapter extends BaseRvAdapter<UniComment> {

    private OnPaintingListener listener;

    @Override
    public int emptyId() {
        return R.layout.recons_empty_comment;
    }

    public void setListener(OnPaintingListener listener) {
        this.listener = listener;
    }

    @Override
    public int layoutId() {
        return R.layout.item_mm_discussion_images_detail;
    }

    @Override
    public int brId() {
        return 86;
    }

    /**
     * Assumes the holder holds this adapter's item binding, not the empty layout's.
     */
    public static ImageView getImage(BaseHolder holder) {
        return ((ItemMmDiscussionImagesDetailBinding)holder.binding).contentImg;
    }

    public void onBindViewHolder(final BaseHolder<UniComment> holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder.binding instanceof ItemMmDiscussionImagesDetailBinding) {

            final ItemMmDiscussionImagesDetailBinding binding = (ItemMmDiscussionImagesDetailBinding) holder.binding;

            final UniComment uniComment = getData().get(position);

            binding.likeImage.initLikeInfo(position, uniComment.isLike, 15, uniComment.id, uniComment.likeNum);
            binding.likeImage.setOnLikeClickListener(new LikeView.OnLikeClickListener() {
                @Override
                public void onLikeClick(int pos, boolean liked) {
                    // The flag is written through the position the LikeView was set up with, while
                    // the count is changed on the comment captured at bind time.
                    getData().get(pos).isLike = liked;
                    // Only counts written in digits are adjusted, e.g. "12" becomes "13" on like
                    // and "11" on unlike; any other text is left as is.
                    if (RegexUtils.isMatch("^[0-9]*$", uniComment.likeNum)) {
                        if (liked) {
                            uniComment.likeNum = String.valueOf(Integer.parseInt(uniComment.likeNum) + 1);
                        }else {
                            uniComment.likeNum = String.valueOf(Integer.parseInt(uniComment.likeNum) - 1);
                        }
                    }
                }
            });

            // The position travels on the view's tag, so the click handler reads it from the view
            // that was tapped.
            binding.contentImg.setTag(R.id.indexTag, position);
            ViewClickHelper.durationDefault(binding.contentImg, view -> {
                this.listener.onPaintingClick(binding.likeImage, (Integer) view.getTag(R.id.indexTag), uniComment);
            });
        }
    }
}
