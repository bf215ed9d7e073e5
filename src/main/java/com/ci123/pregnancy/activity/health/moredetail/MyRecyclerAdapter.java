/*
 * Shows each ItemInfo as a row with an image, title, description and status icon. Tapping a row
 * opens the login screen when no user is logged in, and otherwise opens HealthDetail with the
 * item's id as the "type" extra. Row views are looked up once in MyViewHolder and reused by
 * onBindViewHolder.
 */
package com.ci123.pregnancy.activity.health.moredetail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.activity.health.healthrecord.HealthDetail;
import com.ci123.pregnancy.activity.health.moredetail.model.ItemInfo;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.user.UserController;

import java.util.List;

public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyViewHolder> {

    private Context context;
    private List<ItemInfo> list;

    public MyRecyclerAdapter(Context context, List<ItemInfo> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_record_checkin_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final ItemInfo mensesCheckEntity = list.get(position);

        // The click listener is set through ViewClickHelper.durationDefault and captures the item
        // at this position, so each rebinding gives the row a listener for its current item.
        ViewClickHelper.durationDefault(holder.itemView,v->{
            if (!UserController.instance().isLogin()){
                v.getContext().startActivity(new Intent(v.getContext(), UserActivityLogin.class));
            } else {
                Intent intent = new Intent(v.getContext(), HealthDetail.class);
                intent.putExtra("type", String.valueOf(mensesCheckEntity.getId()));
                v.getContext().startActivity(intent);
            }
        });
        holder.title.setText(mensesCheckEntity.getTitle());
        holder.desc.setText(mensesCheckEntity.getDescription());
        // Glide loads the image center-cropped and without animation, falling back to the default
        // baby icon when loading fails.
        GlideApp.with(context)
                .load(mensesCheckEntity.getImage())
                .dontAnimate()
                .centerCrop()
                .error(R.drawable.icon_baby_default)
                .into(holder.img);
        // A state of exactly "1" shows the checked-in icon; any other value shows the arrow icon.
        if (mensesCheckEntity.getState().equals("1")){
            holder.status.setImageResource(R.drawable.icon_record_checkin_success);
        }else{
            holder.status.setImageResource(R.drawable.icon_record_checkin_arrow);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the four child views of item_record_checkin_item, so binding does not search the
     * layout again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        TextView desc;
        ImageView status;
        public MyViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            title = (TextView) itemView.findViewById(R.id.title);
            desc = (TextView) itemView.findViewById(R.id.desc);
            status = (ImageView) itemView.findViewById(R.id.status);
        }
    }
}
