/*
 * Lists discussions and acts as its own item click listener. A tap opens one of two detail
 * screens, chosen by the discussion type and given the discussion id.
 */
package com.ci123.recons.ui.remind.adapter;

import android.content.Intent;

import com.ci123.pregnancy.R;
import com.ci123.recons.ui.remind.activity.MmDiscussionDetailActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionImagesDetailActivity;
import com.ci123.recons.vo.remind.Discussion;

public class MmDiscussionAdapter extends BaseRvAdapter<Discussion> implements BaseRvAdapter.OnItemClickListener<Discussion> {

    public MmDiscussionAdapter() {
        setOnItemClickListener(this);
    }

    @Override
    public int layoutId() {
        return R.layout.item_mmdiscussion_actvivity;
    }

    @Override
    public int brId() {
        return 27;
    }

    @Override
    public void onItemClick(BaseHolder<Discussion> holder, Discussion data) {
        Intent intent = new Intent();
        intent.putExtra("id", data.id);
        // Type 1 opens the plain detail screen, and any other type opens the images detail screen.
        // Both receive the id under "id".
        if (data.type == 1) {
            intent.setClass(holder.itemView.getContext(), MmDiscussionDetailActivity.class);
        }else {
            intent.setClass(holder.itemView.getContext(), MmDiscussionImagesDetailActivity.class);
        }
        holder.itemView.getContext().startActivity(intent);
    }
}
