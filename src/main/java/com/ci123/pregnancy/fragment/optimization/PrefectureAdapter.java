/*
 * A RecyclerView adapter showing prefecture entries as image cards, with page sizing delegated to
 * a CardAdapterHelper. The helper is configured and attached when each holder is created and sizes
 * the item when it is bound. Binding then scales the image to the card's width, loads it, and
 * makes a tap open the entry's url.
 */
package com.ci123.pregnancy.fragment.optimization;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.util.ViewClickHelper;
import com.view.jameson.library.CardAdapterHelper;

import java.util.List;

public class PrefectureAdapter extends RecyclerView.Adapter<PrefectureAdapter.ViewHolder> {

    private CardAdapterHelper mCardAdapterHelper;
    private List<PrefectureEntity> prefectureEntities;

    /**
     * The list is kept by reference, so the caller refilling it and calling notifyDataSetChanged
     * updates the cards.
     */
    public PrefectureAdapter(List<PrefectureEntity> prefectureEntities, int parentWidth) {
        this.prefectureEntities = prefectureEntities;
        mCardAdapterHelper = new CardAdapterHelper(parentWidth);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Padding and extrude are both set from the same page-gap dimension before the helper
        // handles the new view.
        mCardAdapterHelper.setPagePadding((int) (parent.getResources().getDimension(R.dimen.optimization_page_gap)));
        mCardAdapterHelper.setPageExtrude((int) (parent.getResources().getDimension(R.dimen.optimization_page_gap)));
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optimization_prefecture, parent, false);
        mCardAdapterHelper.onCreateViewHolder(parent, view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        // The width read here is the one the helper set during bind. The image keeps a 340:176
        // shape: for a width of 1000 and padding of 40, the content is 960 wide and 960*176/340 =
        // 496.9, cut to 496 high.
        int holderWidth = holder.itemView.getLayoutParams().width;
        int contentWidth = holderWidth - mCardAdapterHelper.getPagePadding();
        int contentHeit = (int) (contentWidth * 176 / 340f);
        holder.img.setLayoutParams(new LinearLayout.LayoutParams(contentWidth, contentHeit));
        GlideApp.with(holder.itemView.getContext()).load(prefectureEntities.get(position).getImgPath())
                .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                .centerCrop().dontAnimate().into(holder.img);

        ViewClickHelper.durationDefault(holder.itemView, v -> XWebViewActivity.startActivity(holder.itemView.getContext(), prefectureEntities.get(position).getUrl()));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return null == prefectureEntities ? 0 : prefectureEntities.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView img;

        public ViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.img);
        }
    }
}
