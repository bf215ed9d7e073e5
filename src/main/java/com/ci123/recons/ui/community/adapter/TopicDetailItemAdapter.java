/*
 * Reuses the posts list adapter for topic detail posts and registers itself as the item click
 * listener. Tapping a post opens PostDetailActivity with that post's id.
 */
package com.ci123.recons.ui.community.adapter;

import android.content.Intent;

import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.ui.community.fragment.TopicDetailFragment;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.vo.postslist.PTopic;

public class TopicDetailItemAdapter extends PostsListAdapter implements BaseRvAdapter.OnItemClickListener<PTopic>{
    private TopicDetailFragment fragment;
    public TopicDetailItemAdapter(TopicDetailFragment fragment){
        this.fragment=fragment;
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseHolder<PTopic> holder, PTopic data) {
        // The fragment's activity is the Intent context, and the fragment itself starts the
        // activity.
        Intent intent = new Intent(fragment.getActivity(), PostDetailActivity.class);
        intent.putExtra("id",data.id);
        fragment.startActivity(intent);

    }

}
