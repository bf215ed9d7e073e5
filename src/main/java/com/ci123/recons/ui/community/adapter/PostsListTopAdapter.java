/*
 * Base adapter for a looping ticker of pinned posts. Subclass constructors set the context,
 * setData supplies the items, and each row shows a title behind a top icon. Positions run far past
 * the data size and are folded back onto the list with a modulo, so a few items repeat endlessly.
 * Clicks go to a listener along with the raw adapter position.
 */
package com.ci123.recons.ui.community.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ci123.common.face.FaceConversionUtil;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.helper.AdStatisticsHelper;
import com.ci123.pregnancy.view.CenteredImageSpan;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.postslist.PTop;

import java.util.List;

public class PostsListTopAdapter extends RecyclerView.Adapter<PostsListTopAdapter.PostsTopViewHolder> {

    protected Context context;

    protected List<PTop> data;

    public void setData(List<PTop> data) {

        this.data = data;

        notifyDataSetChanged();

    }

    @Override
    public PostsTopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        PostsTopViewHolder holder = new PostsTopViewHolder(
                LayoutInflater.from(context).inflate(R.layout.recons_item_posts_top, parent, false));

        return holder;

    }

    @Override
    public void onBindViewHolder(PostsTopViewHolder holder, int position) {

        // Folds the endless position onto the list: with 3 items, position 7 shows item 1. data
        // must be set and non-empty by now.
        final PTop pTop = data.get(position % data.size());

        // Four leading spaces make room, and the first one is covered by the top icon span.
        SpannableString ssTitle = FaceConversionUtil.getInstace().getExpressionString(
                context, "    " + pTop.title);

        ssTitle.setSpan(new CenteredImageSpan(context, R.drawable.icon_top_new), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        holder.tv.setText(ssTitle);

        // Ads report a visit on every bind, including each repeat of the loop.
        if (pTop.isMzAd == 1) {
            AdStatisticsHelper.monitor(pTop.visit_link);
        }

        ViewClickHelper.durationDefault(holder.tv, v -> {
            if (onRecyclerViewItemClickListener != null) {
                // Passes the raw looped position, which can exceed the data size.
                onRecyclerViewItemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {

        int count = data.size();

        // A single item is shown once; several items loop endlessly
        return count <= 1 ? count : Integer.MAX_VALUE;
    }

    class PostsTopViewHolder extends RecyclerView.ViewHolder {

        TextView tv;

        public PostsTopViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.title);
        }

    }

    /* **************************************** ItemClick **************************************** */

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    private BaseQuickAdapter.OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnRecyclerViewItemClickListener(BaseQuickAdapter.OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

}
