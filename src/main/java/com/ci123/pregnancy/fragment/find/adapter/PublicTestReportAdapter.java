/*
 * Shows a header row followed by one card per report in `data` inside a RecyclerView. Position 0
 * is always the header, and position p above 0 maps to data[p-1]. The header hosts a nested
 * vertical list driven by a PublicTestAdapter that shares the `tData` list, which settData
 * refills. Card and like taps go to the OnReportItemClickListener, while the header's two areas
 * call the OnHeaderViewsClickListener, which stays null until settData runs.
 */
package com.ci123.pregnancy.fragment.find.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.fragment.find.entity.PublicTestList;
import com.ci123.pregnancy.fragment.find.entity.PublicTestReportList;
import com.ci123.pregnancy.fragment.find.listener.OnHeaderViewsClickListener;
import com.ci123.pregnancy.fragment.find.listener.OnHotTestItemClickListener;
import com.ci123.pregnancy.fragment.find.listener.OnReportItemClickListener;
import com.ci123.recons.view.MyFontTextView;

import java.util.ArrayList;
import java.util.List;

public class PublicTestReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, not copied, so the caller owns it and must notify this adapter after
     * changing it.
     */
    private final List<PublicTestReportList.PublicTestReportData> data;

    /**
     * The same list instance is given to the nested adapter, so settData refills it in place and
     * the reference never changes.
     */
    private final List<PublicTestList.PublicTestData> tData = new ArrayList<>();


    private RequestOptions imageOptions;
    private RequestOptions avatarOptions;

    private OnReportItemClickListener itemListener;

    private OnHeaderViewsClickListener listener;
    private final int TYPE_HEADER = 1;
    private final int TYPE_TEST = 2;
    private final PublicTestAdapter adapter;

    public PublicTestReportAdapter(List<PublicTestReportList.PublicTestReportData> data, OnReportItemClickListener itemListener, OnHotTestItemClickListener hotListener) {
        this.data = data;
        this.itemListener = itemListener;
        // Built once and reused on every bind, with a placeholder and a 10dp corner radius
        // converted to pixels.
        avatarOptions = new RequestOptions().dontTransform().dontAnimate().placeholder(R.drawable.default_user_avatar).transform(new RoundedCorners(ConvertUtils.dp2px(10)));
        imageOptions = new RequestOptions().dontTransform().dontAnimate().placeholder(R.drawable.post_image_default);
        // Created with the still-empty tData, which fills only when settData is called.
        adapter = new PublicTestAdapter(tData, hotListener);
    }

    /**
     * Copies the elements through clear and addAll, so later edits to the argument list are not
     * seen. Only the nested adapter is notified, and the new listener takes effect because the
     * header's click lambdas read the field at click time.
     */
    public void settData(List<PublicTestList.PublicTestData> tData, OnHeaderViewsClickListener listener){
        this.tData.clear();
        this.tData.addAll(tData);
        this.listener = listener;
        adapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ?
                new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.header_view_public_test, parent, false)) :
                new ReportViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preferred_test, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder){
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // A fresh layout manager and the nested adapter are attached on every header bind.
            LinearLayoutManager layoutManager = new LinearLayoutManager(headerViewHolder.recListView.getContext());
            headerViewHolder.recListView.setLayoutManager(layoutManager);
            headerViewHolder.recListView.setAdapter(adapter);
            // The null check covers clicks made before settData has supplied a listener.
            headerViewHolder.allLayout.setOnClickListener(v -> {
                if (listener!=null)listener.onAllClick();
            });
            headerViewHolder.myLayout.setOnClickListener(v -> {
                if (listener!=null)listener.onMyClick();
            });
            // Full span stretches the header across all columns; the cast requires the host
            // RecyclerView to use a StaggeredGridLayoutManager.
            StaggeredGridLayoutManager.LayoutParams layoutParams =
                    (StaggeredGridLayoutManager.LayoutParams) headerViewHolder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);

        } else if (holder instanceof ReportViewHolder){
            // Subtracts 1 to skip the header, so position 1 maps to data[0].
            final PublicTestReportList.PublicTestReportData datum = data.get(position - 1);
            // itemListener has no null check, so the constructor must receive a non-null listener.
            holder.itemView.setOnClickListener(v -> itemListener.OnItemClick(datum));
            final ReportViewHolder testViewHolder = (ReportViewHolder) holder;
            testViewHolder.productNameTxt.setText(datum.title);
            testViewHolder.nicknameTxt.setText(datum.nickname);
            testViewHolder.testNameTxt.setText(datum.gift_name);
            //图片动态高度
            int width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(25)) / 2;
            int height = width;
            // Keeps the picture's aspect ratio when both sizes are known, and the zero check
            // avoids dividing by zero by falling back to a square. For 502px and an 800x600 image,
            // 600 * 502 / 800 = 376px after integer truncation; multiplying first keeps the
            // precision.
            if (datum.height != 0 && datum.width != 0) {
                height = datum.height * width / datum.width;
            }
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) testViewHolder.productImg.getLayoutParams();
            params.width = width;
            params.height = height;
            testViewHolder.productImg.setLayoutParams(params);
            Glide.with(testViewHolder.avatarImg.getContext()).load(datum.avatar).apply(avatarOptions).into(testViewHolder.avatarImg);
            Glide.with(testViewHolder.productImg.getContext()).load(datum.pic).apply(imageOptions).into(testViewHolder.productImg);
            testViewHolder.likeNumTxt.setText(String.valueOf(datum.like_num));
            // Passes the data index, not the adapter position, and the index is captured at bind
            // time. The count text and the icon share this one handler.
            final View.OnClickListener starClickListener = v -> itemListener.OnStarClick(position - 1);
            testViewHolder.likeNumTxt.setOnClickListener(starClickListener);
            testViewHolder.likeTxt.setOnClickListener(starClickListener);
            // Only the value 1 counts as liked and gets the first icon glyph with a red tint; any
            // other value gets the second glyph in grey.
            if (datum.has_like == 1) {
                testViewHolder.likeTxt.setTextColor(Color.parseColor("#F24E4E"));
                testViewHolder.likeTxt.setText("\ue727");
            } else {
                testViewHolder.likeTxt.setTextColor(Color.parseColor("#8a8a8a"));
                testViewHolder.likeTxt.setText("\ue726");
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header, so an empty list still yields one row.
        return data.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0? TYPE_HEADER : TYPE_TEST;
    }

    /**
     * Looks up its child views once per inflated card, and binding reuses them.
     */
    public static class ReportViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView productImg;
        TextView productNameTxt;
        ImageView avatarImg;
        TextView nicknameTxt;
        MyFontTextView likeTxt;
        TextView likeNumTxt;
        View bottomView;
        View lineView;
        TextView testNameTxt;
        MyFontTextView arrowTxt;
        public ReportViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            productImg = (ImageView) itemView.findViewById(R.id.img_product);
            productNameTxt = (TextView) itemView.findViewById(R.id.txt_product_name);
            avatarImg = (ImageView) itemView.findViewById(R.id.img_avatar);
            nicknameTxt = (TextView) itemView.findViewById(R.id.txt_nickname);
            likeTxt = (MyFontTextView) itemView.findViewById(R.id.txt_like);
            likeNumTxt = (TextView) itemView.findViewById(R.id.txt_like_num);
            bottomView = itemView.findViewById(R.id.view_bottom);
            lineView = itemView.findViewById(R.id.view_line);
            testNameTxt = (TextView) itemView.findViewById(R.id.txt_test_name);
            arrowTxt = (MyFontTextView) itemView.findViewById(R.id.txt_arrow);
        }
    }

    /**
     * Holds the two tappable header areas and the nested list that shows the `tData` entries.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout myLayout;
        RelativeLayout allLayout;
        RecyclerView recListView;
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            myLayout = (RelativeLayout) itemView.findViewById(R.id.layout_my);
            allLayout = (RelativeLayout) itemView.findViewById(R.id.layout_all);
            recListView = (RecyclerView) itemView.findViewById(R.id.listview_rec);
        }
    }
}
