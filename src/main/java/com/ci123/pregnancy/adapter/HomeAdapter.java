/*
 * Feeds a RecyclerView with one text cell per string. Clicks and long clicks are forwarded to a
 * single OnItemClickListener. addAData and remove edit the backing list and send granular
 * notifications so the RecyclerView can animate the change.
 */
package com.ci123.pregnancy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.util.ViewClickHelper;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {

    private Context context;
    private List<String> datas;
    private List<Integer> numbers;


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Must be set through setOnItemClickListener before any click or long press, because both
     * handlers call it without a null check.
     */
    private OnItemClickListener itemClickListener;

    /**
     * 我的条目点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        //长按事件监听
        void onItemLongClick(View view, int position);

    }


    public HomeAdapter(Context context, List<String> datas,List<Integer> numbers) {
        this.context = context;
        this.datas = datas;
        this.numbers = numbers;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but not attaching lets RecyclerView apply the layout params
        // and add the view itself.
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(
                context).inflate(R.layout.item_layout, parent,
                false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.tv.setText(datas.get(position));

        ViewClickHelper.durationDefault(holder.itemView, (hView -> {
                    // The position is read at click time, so a holder shifted by later inserts or
                    // removals still reports where it currently is.
                    itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
        }));
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                itemClickListener.onItemLongClick(holder.itemView, holder.getAdapterPosition());
                // Returning false leaves the long press unconsumed, so other handling on the view
                // may still run.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * 在特定的位置position，增加一条数据
     */
    public void addAData(int position) {
        // Inserts fixed placeholder text at the given position, shifting later items down by one.
        datas.add(position, "INSERT ONE");
        notifyItemInserted(position);
    }

    /**
     * 删除特定位置position的数据
     */
    public void remove(int position) {
        // The list is edited before notifyItemRemoved so the adapter's count already matches when
        // RecyclerView reacts.
        datas.remove(position);
        notifyItemRemoved(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv=(TextView)itemView.findViewById(R.id.num);
        }

    }
}
