/*
 * Shows a list of topic posts through a shared recycler base adapter. It picks either a regular
 * post row or a question row from each item's listType. The base class inflates and binds rows
 * through the multi-type hooks, and this subclass adds only the animated plus badge on regular
 * rows. getId and getDated expose fields of the last loaded item.
 */
package com.ci123.recons.ui.community.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ci123.kotlin.binding.KotlinClickHandler;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsItemPostsBinding;
import com.ci123.pregnancy.databinding.ReconsItemPostsQuestionBinding;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.postslist.PTopic;

public class PostsListAdapter extends BaseRvAdapter<PTopic> {

    /**
     * Returns the id of the last item as a string, or an empty string when there is no data.
     */
    public String getId() {
        String id = "";
        if (getData().size() > 0) {
            id = String.valueOf(getData().get(getData().size() - 1).id);
        }
        return id;
    }

    @Override
    public int layoutId() {
        return 0;
    }

    @Override
    protected int multiBrId(int headType) {
        return 25;
    }

    @Override
    public int brId() {
        return 0;
    }

    @Override
    protected int multiLayoutId(int headType) {
        // Only type 2 gets the question layout; type 1 and any other type fall through to the
        // regular post row.
        if (headType == 1) {

        } else if (headType == 2) {
            return R.layout.recons_item_posts_question;
        }

        return R.layout.recons_item_posts;
    }

    @Override
    protected int noHeadType(int position) {
        // With a header the adapter position is one ahead of the data index, so position 3 maps to
        // item 2.
        int index = position;
        if (getHeadBinding() != null) {
            index = position - 1;
        }
        return getData().get(index).listType;
    }

    public String getDated() {
        String dated = "";
        if (getData().size() > 0) {
            dated = String.valueOf(getData().get(getData().size() - 1).dated);
        }
        return dated;
    }

    @Override
    public void onBindViewHolder(BaseHolder<PTopic> holder, int position) {
        super.onBindViewHolder(holder, position);

        // Only regular post rows carry the plus badge; question rows need nothing beyond the base
        // binding.
        if (holder.binding instanceof ReconsItemPostsBinding) {
            PTopic pTopic = getData().get(getRealPosition(holder));
            dealPlusIcon(pTopic.isPlus, ((ReconsItemPostsBinding) holder.binding));
        } else if (holder.binding instanceof ReconsItemPostsQuestionBinding) {

        }

    }

    // 高亮+号有特效
    private void dealPlusIcon(boolean isPlus, ReconsItemPostsBinding binding) {

        if (isPlus) {

            ViewClickHelper.durationDefault(binding.ivPlusAnim, v ->
                    KotlinClickHandler.INSTANCE.navigateToWebView(v, "https://know.parenting-app.example/user/plus"));

            binding.ivPlusAnim.setVisibility(View.VISIBLE);

            startPlusAnim(binding);

        } else {

            // Hiding also stops any animation left running on a recycled row.
            binding.ivPlusAnim.setVisibility(View.GONE);

            stopPlusAnim(binding);

        }

    }

    private void startPlusAnim(ReconsItemPostsBinding binding) {

        // The animation drawable is set again on every bind before it is started.
        binding.ivPlusAnim.setImageResource(R.drawable.anim_plus_highlight);

        Drawable ivPlusAnim = binding.ivPlusAnim.getDrawable();

        if (ivPlusAnim instanceof AnimationDrawable) {
            ((AnimationDrawable) ivPlusAnim).start();
        }

    }

    private void stopPlusAnim(ReconsItemPostsBinding binding) {

        Drawable ivPlusAnim = binding.ivPlusAnim.getDrawable();

        if (ivPlusAnim instanceof AnimationDrawable) {
            ((AnimationDrawable) ivPlusAnim).stop();
        }

    }

}
