/*
 * Handles posts without images in a delegate-based list. It matches entries whose runtime type is
 * PostWithZeroImage and inflates their data-bound layout. On bind it pushes the entry into the
 * binding and routes taps on the row to PostDetailActivity.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.ci123.pb.babyremind.data.bean.PostWithZeroImage;
import com.ci123.pregnancy.R;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.mutliadapter.AdapterDelegate;
import com.ci123.recons.util.mutliadapter.DisplayItem;

import java.util.List;

public class PBBabyRemindPostWithZeroImageAdapterDelegate extends AdapterDelegate<List<DisplayItem> ,PostWithZeroImage> {


  public PBBabyRemindPostWithZeroImageAdapterDelegate(Activity activity) {
    super(activity);
  }

  @Override
  protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
    return items.get(position) instanceof PostWithZeroImage ;
  }

  @Override
  protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    return new BaseHolder<>(DataBindingUtil.inflate(mInflater , R.layout.pb_baby_remind_post_with_zero_image , parent , false) ,65 );
  }

  @Override
  protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position , BaseHolder<PostWithZeroImage> holder) {

    // The cast relies on isForViewType having matched this position; an entry of another type here
    // would throw ClassCastException.
    PostWithZeroImage data = (PostWithZeroImage) items.get(position);
    holder.bindData(data);
    holder.binding.executePendingBindings();
    // The row's click handler is set on every bind and uses the data captured here, so the opened
    // post's id matches the row's current entry.
    ViewClickHelper.durationDefault(holder.binding.getRoot() , v -> {
      Intent intent = new Intent(v.getContext() , PostDetailActivity.class);
      intent.putExtra("id" , data.postId);
      v.getContext().startActivity(intent);
    });

  }


}
