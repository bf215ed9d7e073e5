/*
 * Lays out essential entities as paged cards through CardAdapterHelper, which is built with the
 * parent width and given the same gap dimension for page padding and extrusion. A NORMAL entity
 * shows an image sized to the card and opens its url in XWebViewActivity. Any other type shows the
 * more label on a square card that opens the Necessary screen. Both kinds share one view type, so
 * each bind must reset the size and visibility left behind by the other kind.
 */
package com.ci123.pregnancy.fragment.optimization;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.necessary.Necessary;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.util.ViewClickHelper;
import com.view.jameson.library.CardAdapterHelper;

import java.util.List;

public class EssentialAdapter extends RecyclerView.Adapter<EssentialAdapter.ViewHolder> {

    private List<EssentialEntity> essentialEntities;
    private CardAdapterHelper mCardAdapterHelper;

    public EssentialAdapter(List<EssentialEntity> essentialEntities, int parentWidth) {
        this.essentialEntities = essentialEntities;
        mCardAdapterHelper = new CardAdapterHelper(parentWidth);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Padding and extrude are set from resources on each create, and getPagePadding later
        // reads the padding back when sizing images.
        mCardAdapterHelper.setPagePadding((int) parent.getResources().getDimension(R.dimen.optimization_page_gap));
        mCardAdapterHelper.setPageExtrude((int) parent.getResources().getDimension(R.dimen.optimization_page_gap));

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optimization_essential, parent, false);
        // Runs before the ViewHolder is built, so the default size that the holder captures is
        // whatever the item has after this call.
        mCardAdapterHelper.onCreateViewHolder(parent, itemView);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The helper gets the position and the total count on every bind, before this item's own
        // sizing below.
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());

        final EssentialEntity essentialEntity = essentialEntities.get(position);
        // Types are compared by their nativeInt values, not by identity.
        if (essentialEntity.getType().nativeInt == EssentialEntity.Type.NORMAL.nativeInt) {
            holder.img.setVisibility(View.VISIBLE);
            holder.more.setVisibility(View.GONE);
            ViewGroup.LayoutParams itemLp = holder.itemView.getLayoutParams();
            // Restores the size the card had at creation, since a card last used for the more item
            // may have been made square.
            itemLp.width = holder.defaultWidth;
            itemLp.height = holder.defaultHeight;
            holder.itemView.setLayoutParams(itemLp);
            int width = holder.itemView.getLayoutParams().width - mCardAdapterHelper.getPagePadding();
            // The image keeps a 340:176 ratio inside the padded width. A 700 px card with 20 px
            // padding gives an image 680 px wide and 680 * 176 / 340 = 352 px high.
            int height = (int) (width * 176 / 340f);
            holder.img.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
            GlideApp.with(holder.itemView.getContext())
                    .load(essentialEntity.getImgPath())
                    .placeholder(new ColorDrawable(Color.argb(75, 0x9f, 0x9f, 0x9f)))
                    .centerCrop()
                    .dontAnimate()
                    .into(holder.img);
            ViewClickHelper.durationDefault(holder.itemView, v -> {
                XWebViewActivity.startActivity(holder.itemView.getContext(), essentialEntity.getUrl());
            });
        } else {
            holder.img.setVisibility(View.GONE);
            holder.more.setVisibility(View.VISIBLE);

            RecyclerView.LayoutParams lp= (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            // Only sized once. A recycled view that already has a positive height keeps it; a normal
            // card resets the size it was created with.
            if (lp.height <= 0) {
                int width = holder.itemView.getLayoutParams().width - mCardAdapterHelper.getPagePadding();
                // The more card becomes a square whose side equals the height a normal card's
                // image would have.
                lp.height = lp.width = (int) (width * 176 / 340f);
                holder.itemView.setLayoutParams(lp);
            }
            ViewClickHelper.durationDefault(holder.itemView, v -> {
                // Opens the Necessary activity without extras.
                v.getContext().startActivity(new Intent(v.getContext(), Necessary.class));
            });
        }

    }

    @Override
    public int getItemCount() {
        return essentialEntities == null ? 0 : essentialEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView img;
        public final TextView more;
        private final int defaultWidth;
        private final int defaultHeight;

        public ViewHolder(View itemView) {
            super(itemView);
            // Read straight from the inflated params, which inflating with the parent supplies, so
            // getLayoutParams is not null here.
            defaultWidth = itemView.getLayoutParams().width;
            defaultHeight = itemView.getLayoutParams().height;
            img = (ImageView) itemView.findViewById(R.id.img);
            more = (TextView) itemView.findViewById(R.id.more);
        }
    }
}
