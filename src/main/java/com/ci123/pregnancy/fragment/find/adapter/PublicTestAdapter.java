/*
 * Binds the public test list into one card layout per entry. Each card shows the test's state, a
 * countdown or start time, and the prize and applicant counts with only the numbers highlighted. A
 * tap on any card passes that entry to the listener. The list is kept by reference, so whoever
 * owns it appends rows and calls the notify methods.
 */
package com.ci123.pregnancy.fragment.find.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.fragment.find.entity.PublicTestList;
import com.ci123.pregnancy.fragment.find.listener.OnHotTestItemClickListener;

import java.util.List;

public class PublicTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Same list instance the activity appends to; the adapter never changes it.
     */
    private List<PublicTestList.PublicTestData> data;
    private OnHotTestItemClickListener listener;

    private RequestOptions option;

    public PublicTestAdapter(List<PublicTestList.PublicTestData> data, OnHotTestItemClickListener listener) {
        this.data = data;
        this.listener = listener;
        // Built once and shared by every image load: no fade animation, with a placeholder shown
        // while loading.
        this.option = new RequestOptions().dontAnimate().placeholder(R.drawable.post_image_default);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type, so every row gets the same layout.
        return new TestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_public_test, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PublicTestList.PublicTestData datum = data.get(position);
        // Reset on every bind so that a recycled holder reports the entry now shown.
        holder.itemView.setOnClickListener(v -> listener.OnItemClick(datum));
        ((TestViewHolder) holder).productNameTxt.setText(datum.m_title);
        // m_states "2" shows "ended" and hides the countdown. "1" shows "countdown" with time_str
        // in countdown colours. Any other value, including null, shows "starting soon" with
        // time_str in waiting colours. The branches set visibility both ways, so recycled rows
        // never keep an earlier state.
        if ("2".equals(datum.m_states)) {
            ((TestViewHolder) holder).stateTxt.setText("已结束");
            ((TestViewHolder) holder).countdownTxt.setVisibility(View.GONE);
            ((TestViewHolder) holder).stateTxt.setBackgroundResource(R.drawable.bg_test_end);
        } else if ("1".equals(datum.m_states)) {
            ((TestViewHolder) holder).stateTxt.setText("倒计时");
            ((TestViewHolder) holder).countdownTxt.setVisibility(View.VISIBLE);
            ((TestViewHolder) holder).stateTxt.setBackgroundResource(R.drawable.bg_test_countdown);
            ((TestViewHolder) holder).countdownTxt.setText(datum.time_str);
            ((TestViewHolder) holder).countdownTxt.setTextColor(Utils.getApp().getResources().getColor(R.color.public_test_countdown));
            ((TestViewHolder) holder).countdownTxt.setBackgroundResource(R.drawable.bg_test_countdown_content);
        } else {
            ((TestViewHolder) holder).stateTxt.setText("即将开始");
            ((TestViewHolder) holder).countdownTxt.setVisibility(View.VISIBLE);
            ((TestViewHolder) holder).stateTxt.setBackgroundResource(R.drawable.bg_test_wait);
            ((TestViewHolder) holder).countdownTxt.setText(datum.time_str);
            ((TestViewHolder) holder).countdownTxt.setTextColor(Utils.getApp().getResources().getColor(R.color.public_test_wait));
            ((TestViewHolder) holder).countdownTxt.setBackgroundResource(R.drawable.bg_test_wait_content);
        }
        // Builds the two count lines from fixed Chinese text around the numbers; the span offsets
        // below depend on the length of that fixed text.
        String str = "试用数量" + datum.prize_num + "份";
        String str2 = datum.apply_num + "人已申请";
        final SpannableStringBuilder span1 = new SpannableStringBuilder(str);
        final SpannableStringBuilder span2 = new SpannableStringBuilder(str2);
        final ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F24E4E"));
        // Highlight only the numbers inside the fixed text
        span1.setSpan(span, 4, str.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The suffix is 4 characters long. Example: apply_num 135 gives "135人已申请" of length 7, so
        // characters 0 to 3, the "135", are coloured.
        span2.setSpan(span, 0, str2.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TestViewHolder) holder).productNumTxt.setText(span1);
        ((TestViewHolder) holder).applyNumTxt.setText(span2);
        // Loads the thumbnail with the shared options; the placeholder covers the gap while a
        // recycled row waits for its image.
        Glide.with(((TestViewHolder) holder).productImg.getContext()).load(datum.thumb).apply(option).into(((TestViewHolder) holder).productImg);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Always 0, matching the single layout built in onCreateViewHolder.
        return 0;
    }

    /**
     * Finds the row's child views once per inflated view, for reuse on every bind.
     */
    public static class TestViewHolder extends RecyclerView.ViewHolder {

        ImageView productImg;
        TextView productNameTxt;
        TextView stateTxt;
        TextView countdownTxt;
        TextView productNumTxt;
        View lineView;
        TextView applyNumTxt;

        public TestViewHolder(@NonNull View itemView) {
            super(itemView);
            productImg = (ImageView) itemView.findViewById(R.id.img_product);
            productNameTxt = (TextView) itemView.findViewById(R.id.txt_product_name);
            stateTxt = (TextView) itemView.findViewById(R.id.txt_state);
            countdownTxt = (TextView) itemView.findViewById(R.id.txt_countdown);
            productNumTxt = (TextView) itemView.findViewById(R.id.txt_product_num);
            lineView = itemView.findViewById(R.id.view_line);
            applyNumTxt = (TextView) itemView.findViewById(R.id.txt_apply_num);
        }
    }
}
