/*
 * Shows essential entities as a row of category tiles. A NORMAL entity shows its title and image
 * on a light grey tile and opens MaternalSupplyCat with its id under cid. Any other type shows the
 * more label on a white tile and opens Cat, carrying the whole category list under catlist. Only
 * position 0 shows the leading space view.
 */
package com.ci123.pregnancy.fragment.optimization;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.Space;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.Cat;
import com.ci123.pregnancy.activity.MaternalSupplyCat;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.util.ViewClickHelper;

import java.io.Serializable;
import java.util.List;

public class EssentialSortAdapter extends RecyclerView.Adapter<EssentialSortAdapter.ViewHolder> {

    private List<EssentialEntity> essentialEntities;
    private List<CatEntity> catEntities;

    public EssentialSortAdapter(List<EssentialEntity> essentialEntities, List<CatEntity> catEntities) {
        this.essentialEntities = essentialEntities;
        this.catEntities = catEntities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optimization_essentialsort, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EssentialEntity essentialEntity = essentialEntities.get(position);
        // Both branches set the visibility of good and more and the background colour, so a
        // recycled tile never keeps the look of the other kind.
        if (essentialEntity.getType().nativeInt == EssentialEntity.Type.NORMAL.nativeInt) {
            holder.good.setVisibility(View.VISIBLE);
            holder.more.setVisibility(View.GONE);
            holder.title.setText(essentialEntity.getTitle());
            GlideApp.with(holder.itemView.getContext())
                    .load(essentialEntity.getImgPath())
                    .placeholder(new ColorDrawable(Color.argb(75, 0x9f, 0x9f, 0x9f)))
                    .centerCrop()
                    .dontAnimate()
                    .into(holder.img);
            holder.container.setBackgroundColor(Color.parseColor("#F3F3F3"));
            ViewClickHelper.durationDefault(holder.itemView, v -> {
                Intent intent = new Intent(holder.itemView.getContext(), MaternalSupplyCat.class);
                // cid carries the entity's id to the opened screen.
                intent.putExtra("cid", essentialEntity.getId());
                holder.itemView.getContext().startActivity(intent);
            });
        } else {
            holder.good.setVisibility(View.GONE);
            holder.more.setVisibility(View.VISIBLE);
            holder.container.setBackgroundColor(Color.WHITE);
            ViewClickHelper.durationDefault(holder.itemView, v -> {
                Intent intent = new Intent(holder.itemView.getContext(), Cat.class);
                // The list is cast to Serializable so it can travel in the Intent; the whole
                // catEntities list is sent, not a single entry.
                intent.putExtra("catlist", (Serializable) catEntities);
                holder.itemView.getContext().startActivity(intent);
            });
        }

        // Reset on every bind, because a recycled holder may have been showing position 0.
        if (position == 0) {
            holder.space.setVisibility(View.VISIBLE);
        } else {
            holder.space.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the essentials list only; catEntities only feeds the more tile's
        // click.
        return essentialEntities == null ? 0 : essentialEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout good;
        public final RelativeLayout container;
        public final ImageView img;
        public final TextView title;
        public final TextView more;
        public final Space space;


        public ViewHolder(View itemView) {
            super(itemView);
            good = (LinearLayout) itemView.findViewById(R.id.good);
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            img = (ImageView) itemView.findViewById(R.id.img);
            title = (TextView) itemView.findViewById(R.id.title);
            more = (TextView) itemView.findViewById(R.id.more);
            space = (Space) itemView.findViewById(R.id.space);


        }
    }
}
