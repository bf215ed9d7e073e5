/*
 * Claims entries that are PostWithOneImage instances and inflates the one-image post layout
 * through data binding. On bind it shows the entry and wires a tap on the whole row to
 * PostDetailActivity with the post's id.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.ci123.pb.babyremind.data.bean.PostWithOneImage;
import com.ci123.pregnancy.R;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.mutliadapter.AdapterDelegate;
import com.ci123.recons.util.mutliadapter.DisplayItem;

import java.util.List;

public class PBBabyRemindPostWithOneImageAdapterDelegate extends AdapterDelegate<List<DisplayItem> ,PostWithOneImage> {

  PBBabyRemindPostWithOneImageAdapterDelegate(Activity activity) {
    super(activity);
  }

  @Override
  protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
    return items.get(position) instanceof PostWithOneImage ;
  }

  @Override
  protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    return new BaseHolder<>(DataBindingUtil.inflate(mInflater , R.layout.pb_baby_remind_post_with_one_image , parent , false) ,64 );
  }

  @Override
  protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position , BaseHolder<PostWithOneImage> holder) {
    PostWithOneImage data = (PostWithOneImage) items.get(position);
    holder.bindData(data);
    // executePendingBindings applies the bound entry immediately, so a recycled row does not show
    // the previous entry's values for a frame.
    holder.binding.executePendingBindings();
    // Each bind registers a handler that holds this bind's data, so the id sent under the id key
    // belongs to the entry the row shows now.
    ViewClickHelper.durationDefault(holder.binding.getRoot() , v -> {
      Intent intent = new Intent(v.getContext() , PostDetailActivity.class);
      intent.putExtra("id" , data.postId);
      v.getContext().startActivity(intent);
    });
  }


}
