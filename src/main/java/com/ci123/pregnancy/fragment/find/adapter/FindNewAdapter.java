/*
 * Binds a mixed list of preferred items into three card kinds: product, test report and ad. Each
 * item's type field picks the card kind. Every card's image is sized to half the screen width, and
 * its height keeps the item's aspect ratio. Taps on a card go to the listener with the item
 * itself; taps on a report's like controls go to the listener with the adapter position.
 */
package com.ci123.pregnancy.fragment.find.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.fragment.find.entity.PreferredTabList;
import com.ci123.pregnancy.fragment.find.listener.OnPreferredItemClickListener;
import com.ci123.recons.view.MyFontTextView;

import java.util.ArrayList;
import java.util.List;

public class FindNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PreferredTabList.PreferredItem> data;
    private OnPreferredItemClickListener listener;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int TYPE_PRODUCT = 1, TYPE_REPORT = 2, TYPE_AD = 3;

    /**
     * Glide options are built once in the constructor and reused for every bind instead of being
     * rebuilt per row.
     */
    private RequestOptions imgOptions;
    private RequestOptions avaOptions;

    public FindNewAdapter(List<PreferredTabList.PreferredItem> data, OnPreferredItemClickListener listener) {
        this.data = data;
        this.listener = listener;
        imgOptions = new RequestOptions().placeholder(R.drawable.post_image_default).dontAnimate().dontTransform();
        avaOptions = new RequestOptions().placeholder(R.drawable.default_user_avatar).transform(new RoundedCorners(5)).dontAnimate().dontTransform();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_PRODUCT inflates the product card and TYPE_REPORT the test card; any other type
        // code gets the ad card.
        return viewType == TYPE_PRODUCT ? new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preferred_product, parent, false)) : viewType == TYPE_REPORT ? new TestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preferred_test, parent, false)) : new ADViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preferred_ad, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PreferredTabList.PreferredItem datum = data.get(position);
        // Two columns share the screen width minus 25dp of spacing. Example: a 1080px screen at 3x
        // density gives (1080 - 75) / 2 = 502px.
        int imgViewWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(25)) / 2;
        int imgViewHeight;
        // A missing width or height falls back to a square image, which also avoids dividing by a
        // zero width.
        if (datum.height == 0 || datum.width == 0) {
            imgViewHeight = imgViewWidth;
        } else {
            // Multiplying before dividing keeps precision in integer math. Example: an 800x600
            // image in a 502px column gives 600 * 502 / 800 = 376px.
            imgViewHeight = datum.height * imgViewWidth / datum.width;
        }
        // The listener is set on every bind because holders are recycled and must point at the
        // item now shown.
        holder.itemView.setOnClickListener(v -> listener.OnItemClick(datum));
        if (holder instanceof ProductViewHolder) {
            ((ProductViewHolder) holder).productNameTxt.setText(datum.title);
            ((ProductViewHolder) holder).productPriceTxt.setText("\uffe5" + datum.price);
            // The cast requires the image's parent in the layout to be a ConstraintLayout; the
            // other card kinds below rely on the same thing.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ((ProductViewHolder) holder).productImg.getLayoutParams();
            lp.width = imgViewWidth;
            lp.height = imgViewHeight;
            ((ProductViewHolder) holder).productImg.setLayoutParams(lp);
            Glide.with(((ProductViewHolder) holder).productImg.getContext()).load(datum.pic).apply(imgOptions).into(((ProductViewHolder) holder).productImg);
        } else if (holder instanceof TestViewHolder) {
            ((TestViewHolder) holder).productNameTxt.setText(datum.title);
            ((TestViewHolder) holder).nicknameTxt.setText(datum.nickname);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ((TestViewHolder) holder).productImg.getLayoutParams();
            lp.width = imgViewWidth;
            lp.height = imgViewHeight;
            ((TestViewHolder) holder).productImg.setLayoutParams(lp);
            Glide.with(((TestViewHolder) holder).avatarImg.getContext()).load(datum.avatar).apply(avaOptions).into(((TestViewHolder) holder).avatarImg);
            Glide.with(((TestViewHolder) holder).productImg.getContext()).load(datum.pic).apply(imgOptions).into(((TestViewHolder) holder).productImg);
            ((TestViewHolder) holder).likeNumTxt.setText(String.valueOf(datum.like_num));
            // The like handler passes the position captured at bind time, not the item, so the
            // receiver has to look the item up by that index.
            final View.OnClickListener listener = v -> {
                this.listener.OnStarClick(position);
            };
            ((TestViewHolder) holder).likeNumTxt.setOnClickListener(listener);
            ((TestViewHolder) holder).likeTxt.setOnClickListener(listener);
            // has_like equal to 1 shows the red glyph; any other value shows the grey one.
            if (datum.has_like == 1) {
                ((TestViewHolder) holder).likeTxt.setTextColor(Color.parseColor("#F24E4E"));
                ((TestViewHolder) holder).likeTxt.setText("\uE727");
            } else {
                ((TestViewHolder) holder).likeTxt.setTextColor(Color.parseColor("#8a8a8a"));
                ((TestViewHolder) holder).likeTxt.setText("\uE726");
            }
            // A null or empty gift_id hides both the gift name and the arrow. These views are set
            // both ways on every bind, so a recycled holder never keeps a gift row that belongs to
            // an earlier item.
            if (datum.gift_id == null || "".equals(datum.gift_id)) {
                ((TestViewHolder) holder).testNameTxt.setVisibility(View.GONE);
                ((TestViewHolder) holder).arrowTxt.setVisibility(View.GONE);
            } else {
                ((TestViewHolder) holder).testNameTxt.setVisibility(View.VISIBLE);
                ((TestViewHolder) holder).arrowTxt.setVisibility(View.VISIBLE);
                ((TestViewHolder) holder).testNameTxt.setText(datum.gift_name);
            }
        } else if (holder instanceof ADViewHolder) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ((ADViewHolder) holder).adImg.getLayoutParams();
            lp.width = imgViewWidth;
            lp.height = imgViewHeight;
            ((ADViewHolder) holder).adImg.setLayoutParams(lp);
            Glide.with(((ADViewHolder) holder).adImg.getContext()).load(datum.pic).apply(imgOptions).into(((ADViewHolder) holder).adImg);
            ((ADViewHolder) holder).adNameTxt.setText(datum.title);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        final PreferredTabList.PreferredItem datum = data.get(position);
        // Item type 4 maps to a product card and type 5 to an ad; every other value, including
        // unknown ones, is shown as a test report.
        return datum.type == 4 ? TYPE_PRODUCT : datum.type == 5 ? TYPE_AD : TYPE_REPORT;
    }

    /**
     * Points the adapter at a new empty list. The list passed to the constructor is no longer
     * shared, so later changes to it do not reach this adapter.
     */
    public void cleanData() {
        data = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Each holder finds its child views once, when the view is inflated, so binding does not
     * repeat the lookups.
     */
    public static class ADViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        ImageView adImg;
        TextView adNameTxt;

        public ADViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            adImg = (ImageView) itemView.findViewById(R.id.img_ad);
            adNameTxt = (TextView) itemView.findViewById(R.id.txt_ad_name);
        }
    }

    public static class TestViewHolder extends RecyclerView.ViewHolder {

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

        public TestViewHolder(@NonNull View itemView) {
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

    public static class ProductViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        ImageView productImg;
        TextView productNameTxt;
        TextView productPriceTxt;
        TextView productTagTxt;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            productImg = (ImageView) itemView.findViewById(R.id.img_product);
            productNameTxt = (TextView) itemView.findViewById(R.id.txt_product_name);
            productPriceTxt = (TextView) itemView.findViewById(R.id.txt_product_price);
            productTagTxt = (TextView) itemView.findViewById(R.id.txt_product_tag);
        }
    }
}
