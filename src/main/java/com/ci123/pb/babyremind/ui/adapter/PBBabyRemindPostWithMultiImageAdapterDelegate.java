/*
 * Turns list entries of type PostWithMultiImage into data-bound rows of a multi-type list.
 * isForViewType claims an entry by its runtime type and onCreateViewHolder inflates the row
 * layout. onBindViewHolder hands the entry to the binding and makes the row open
 * PostDetailActivity for the entry's post.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.ci123.pb.babyremind.data.bean.PostWithMultiImage;
import com.ci123.pregnancy.R;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.mutliadapter.AdapterDelegate;
import com.ci123.recons.util.mutliadapter.DisplayItem;

import java.util.List;

public class PBBabyRemindPostWithMultiImageAdapterDelegate extends AdapterDelegate<List<DisplayItem> ,PostWithMultiImage> {

  PBBabyRemindPostWithMultiImageAdapterDelegate(Activity activity) {
    super(activity);
  }

  @Override
  protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
    return items.get(position) instanceof PostWithMultiImage ;
  }

  @Override
  protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    return new BaseHolder<>(DataBindingUtil.inflate(mInflater , R.layout.pb_baby_remind_post_with_multi_image , parent , false) ,63 );
  }

  @Override
  protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position , BaseHolder<PostWithMultiImage> holder) {
    PostWithMultiImage data = (PostWithMultiImage) items.get(position);
    holder.bindData(data);
    // Running pending bindings at once fills the row with this entry's values before it is laid
    // out, not on the next frame.
    holder.binding.executePendingBindings();

    // The handler captures this bind's data, so a recycled row opens the post it currently shows,
    // passed under the id extra.
    ViewClickHelper.durationDefault(holder.binding.getRoot() , v -> {
      Intent intent = new Intent(v.getContext() , PostDetailActivity.class);
      intent.putExtra("id" , data.postId);
      v.getContext().startActivity(intent);
    });
  }


}
