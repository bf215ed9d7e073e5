/*
 * Binds a list of banner entities to horizontal cards, each showing an image, a title and a
 * description. Tapping a card opens the entity's url in XWebViewActivity, and a null list is shown
 * as empty.
 */
package com.ci123.pregnancy.fragment.optimization;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.util.ViewClickHelper;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {

    private List<BannerEntity> bannerEntities;

    public BannerAdapter(List<BannerEntity> bannerEntities) {
        this.bannerEntities = bannerEntities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optimization_banner, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int width = holder.itemView.getContext().getResources().getDisplayMetrics().widthPixels;
        // Each card is half the screen wide and 100dp tall, so on a 1080 px screen the width is
        // 540 px. The size is set on every bind, so it follows the current display metrics.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, holder.itemView.getContext().getResources().getDisplayMetrics());
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams((int) (width / 2.0), height));
        final BannerEntity bannerEntity = bannerEntities.get(position);
        holder.title.setText(bannerEntity.getTitle());
        holder.desc.setText(bannerEntity.getDesc());
        // While the image loads, a translucent grey (alpha 75 of 255) fills the view; centerCrop
        // fills the card and trims any overflow.
        GlideApp.with(holder.itemView.getContext()).load(bannerEntity.getImgpath()).placeholder(new ColorDrawable(Color.argb(75, 0x9f, 0x9f, 0x9f))).centerCrop().into(holder.img);
        // Registered on each bind with the entity captured at that moment, so a recycled card's
        // listener is replaced and opens the new item's url.
        ViewClickHelper.durationDefault(holder.itemView, v -> {
            XWebViewActivity.startActivity(v.getContext(), bannerEntity.getUrl());
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cards rather than failing.
        return bannerEntities == null ? 0 : bannerEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView img;
        public final TextView title;
        public final TextView desc;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            title = (TextView) itemView.findViewById(R.id.title);
            desc = (TextView) itemView.findViewById(R.id.desc);
        }
    }
}
