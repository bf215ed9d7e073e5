/*
 * Shows vaccine schedule groups in a RecyclerView, one card per inner list of VaccineEntryV2Item.
 * The caller stores the grouped list with setVaccineEntryParents, and getItemCount and
 * getItemViewType read it. onBindViewHolder fills the card's header block from the group's first
 * item and inflates one child row into ll_item for each remaining item. The header block and each
 * child row open the VaccineDetail screen through startActivity, passing that item's id and
 * selected flag. The colour and status helpers run after the text and price colour are set, so
 * they decide the final look of finished entries.
 */
package com.ci123.pregnancy.activity.vaccine.vanccielist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.vaccine.vaccinedetail.VaccineDetail;
import com.ci123.pregnancy.activity.vaccine.vanccielist.model.VaccineEntryV2Item;
import com.ci123.pregnancy.core.util.utils.LaterUtils;
import com.ci123.recons.util.ViewClickHelper;

import java.util.List;

public class VaccineListAdapter extends RecyclerView.Adapter<VaccineListAdapter.ViewHold>
{
    /**
     * View type for a group whose first item is selected; only these cards show tv_header.
     */
    private final int TODAY = 1;
    private final int OTHER = 0;
    /**
     * Used only to inflate child rows; the card itself is inflated with the parent's context.
     */
    private Context context;
    /**
     * Each inner list is one card: element 0 fills the header block and elements 1 to n-1 become
     * child rows. Every inner list needs at least one item, because get(0) is read without a size
     * check.
     */
    private List<List<VaccineEntryV2Item>> vaccineEntryParents;


    public VaccineListAdapter(Activity context)
    {
        this.context = context;
    }

    /**
     * Stores the reference only; the adapter does not notify the RecyclerView of the change
     * itself.
     */
    public void setVaccineEntryParents(List<List<VaccineEntryV2Item>> vaccineEntryParents)
    {
        this.vaccineEntryParents = vaccineEntryParents;
    }

    /**
     * Only the group's first item is checked: a group [selected=true, selected=false] is TODAY,
     * while [false, true] is OTHER.
     */
    @Override
    public int getItemViewType(int position)
    {
        if(vaccineEntryParents != null && vaccineEntryParents.get(position) != null &&
                vaccineEntryParents.get(position).get(0) != null &&
                vaccineEntryParents.get(position).get(0).selected)
        {
            return TODAY;
        }
        return OTHER;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vaccinellist, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position)
    {
        List<VaccineEntryV2Item> mVaccineEntryParent = vaccineEntryParents.get(position);
        // Holders are recycled, so child rows added for an earlier position are cleared first;
        // without this, each rebind would stack more rows under the card.
        holder.ll_item.removeAllViews();
        if(getItemViewType(position) == TODAY)
        {
            holder.tv_header.setVisibility(View.VISIBLE);
        }else
        {
            holder.tv_header.setVisibility(View.GONE);
        }
        holder.rl_other.setVisibility(View.VISIBLE);
        // The child container is shown only when something follows the first item; a one-item
        // group hides it.
        if(mVaccineEntryParent.size() > 1)
        {
            holder.ll_item.setVisibility(View.VISIBLE);
        }else
        {
            holder.ll_item.setVisibility(View.GONE);
        }

        //第一个item，需要显示具体的时间和月龄等
        VaccineEntryV2Item mVaccineEntry = mVaccineEntryParent.get(0);
        holder.tv_time.setText(mVaccineEntry.time);
        holder.tv_vaccine_name.setText(mVaccineEntry.point);
        holder.tv_vaccine_count.setText(mVaccineEntry.dose);
        // slot is turned into a string and formatted together with unit by LaterUtils; for slot 3
        // the call receives "3".
        holder.tv_baby_age.setText(LaterUtils.number2Chinese(String.valueOf(mVaccineEntry.slot), mVaccineEntry.unit, false));
        // isPlan picks the label and colour: the free text in dark grey, the charge text in amber.
        // For a finished entry, setTextColor below then overwrites the price colour with grey.
        if(mVaccineEntry.isPlan)
        {
            holder.tv_price.setText(CiApplication.getInstance().getString(R.string.vaccine_free));
            holder.tv_price.setTextColor(Color.rgb(0x40, 0x40, 0x40));
        }else
        {
            holder.tv_price.setText(CiApplication.getInstance().getString(R.string.vaccine_charge));
            holder.tv_price.setTextColor(Color.rgb(0xff, 0xb8, 0));
        }
        //是否完成
        setLeftTextOrImage(mVaccineEntry.isFinish, holder.tv_status, holder.iv_go);
        // The header passes tv_time as tv1, tv_vaccine_name as tv2, tv_baby_age as tv4 and
        // tv_price as tv5. A selected, unfinished entry gets a green age line; a finished entry
        // turns all four grey, even a free price.
        setTextColor(getItemViewType(position) == TODAY, mVaccineEntry.isFinish, holder.tv_time, holder.tv_vaccine_name,
                holder.tv_baby_age, holder.tv_price);

        // Clicking the header block opens the detail for the first item only; each child row
        // registers its own handler below.
        ViewClickHelper.durationDefault(holder.rl_other, v ->
        {
            startActivity(v, mVaccineEntry.id, mVaccineEntry.selected);
        });


        //其余的item作为子view添加到ll_item中

        for(int i = 1; i < mVaccineEntryParent.size(); i++)
        {
            // Indexing starts at 1 because index 0 already filled the header block; each row is a
            // fresh inflation of item_vaccine, which is why ll_item was emptied first.
            VaccineEntryV2Item entry = mVaccineEntryParent.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.item_vaccine, null);
            TextView tv_vaccine_name = view.findViewById(R.id.tv_vaccine_name);
            TextView tv_vaccine_count = view.findViewById(R.id.tv_vaccine_count);
            TextView tv_price = view.findViewById(R.id.tv_price);

            TextView tv_statuse = view.findViewById(R.id.tv_status);
            ImageView iv_go = view.findViewById(R.id.iv_go);
            //是否完成
            setLeftTextOrImage(entry.isFinish, tv_statuse, iv_go);
            // Only the name and price are coloured here; the setTextColor call after the price
            // block decides the final price colour.
            setItemTextColor(entry.isFinish, tv_vaccine_name, tv_price);
            tv_vaccine_count.setText(entry.dose);
            tv_vaccine_name.setText(entry.point);
            if(entry.isPlan)
            {
                tv_price.setText(CiApplication.getInstance().getString(R.string.vaccine_free));
                tv_price.setTextColor(Color.rgb(0x40, 0x40, 0x40));
            }else
            {
                tv_price.setText(CiApplication.getInstance().getString(R.string.vaccine_charge));
                tv_price.setTextColor(Color.rgb(0xff, 0xb8, 0));
            }
            // With tv4 passed as null, the selected flag has no effect on child rows; only the
            // name and price follow isFinish.
            setTextColor(getItemViewType(position) == TODAY, entry.isFinish, tv_vaccine_name, null, null, tv_price);

            // The lambda captures this row's own entry, so each row opens the detail for its own
            // item.
            ViewClickHelper.durationDefault(view, v ->
            {
                startActivity(v, entry.id, entry.selected);
            });

            //把当前的view添加到linearlayout中
            holder.ll_item.addView(view);
        }

    }
    /**
     * The status text appears only for finished entries; the arrow icon is made visible in both
     * cases.
     */
    private void setLeftTextOrImage(boolean isFinish, TextView tv, ImageView iv)
    {
        if(isFinish)
        {
            tv.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
        }else
        {
            tv.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
        }
    }
    /**
     * An unfinished entry recolours only the name; a finished entry turns both views grey.
     */
    private void setItemTextColor(boolean isFinish, TextView tv1, TextView tv2)
    {
        if(!isFinish)
        {
            tv1.setTextColor(Color.rgb(0x40, 0x40, 0x40));
        }else
        {
            tv1.setTextColor(Color.rgb(0x99, 0x99, 0x99));
            tv2.setTextColor(Color.rgb(0x99, 0x99, 0x99));
        }
    }
    /**
     * isSelected marks the selected group. It only affects tv4, which turns green when selected and
     * unfinished. Any null view is skipped. tv5 is recoloured only when the entry is finished.
     */
    private void setTextColor(boolean isSelected, boolean isFinish, TextView tv1, TextView tv2, TextView tv4, TextView tv5)
    {
        if(!isFinish)
        {
            if(tv1 != null)
            {
                tv1.setTextColor(Color.rgb(0x40, 0x40, 0x40));
            }
            if(tv4 != null)
            {
                if(isSelected)
                {
                    tv4.setTextColor(Color.parseColor("#65c4aa"));
                }else
                {
                    tv4.setTextColor(Color.rgb(0x40, 0x40, 0x40));
                }
            }
            if(tv2 != null)
            {
                tv2.setTextColor(Color.rgb(0x40, 0x40, 0x40));
            }
        }else
        {
            if(tv1 != null)
            {
                tv1.setTextColor(Color.rgb(0x99, 0x99, 0x99));
            }
            if(tv2 != null)
            {
                tv2.setTextColor(Color.rgb(0x99, 0x99, 0x99));
            }
            if(tv4 != null)
            {
                tv4.setTextColor(Color.rgb(0x99, 0x99, 0x99));
            }
            if(tv5 != null)
            {
                tv5.setTextColor(Color.rgb(0x99, 0x99, 0x99));
            }
        }
    }
    /**
     * Builds the VaccineDetail intent from the clicked view's context: check_id is the decimal
     * string of id (42 becomes "42"), is_selected is 1 or 0, and hidemenu is true.
     */
    private void startActivity(View v, int id, boolean is_selected)
    {
        Intent intent = new Intent(v.getContext(), VaccineDetail.class);
        intent.putExtra("check_id", String.valueOf(id));
        try
        {
            intent.putExtra("is_selected", is_selected ? 1 : 0);
        } catch (NumberFormatException e)
        {
            e.printStackTrace();
            intent.putExtra("is_selected", 0);
        }
        intent.putExtra("hidemenu", true);
        v.getContext().startActivity(intent);
    }

    @Override
    public int getItemCount()
    {
        // Null data gives zero rows, so the bind methods never index a null list.
        return vaccineEntryParents == null ? 0 : vaccineEntryParents.size();
    }

    /**
     * Each holder looks up its views once, from the item_vaccinellist layout it was inflated with.
     */
    public static class ViewHold extends RecyclerView.ViewHolder
    {

        TextView tv_time;
        //疫苗名称
        TextView tv_vaccine_name;
        TextView tv_price;
        //所含数量
        TextView tv_vaccine_count;
        //建议月龄
        TextView tv_baby_age;
        TextView tv_status;
        ImageView iv_go;

        LinearLayout ll_item;

        TextView tv_today_time;
        TextView tv_day_later;
        //宝宝月龄
        TextView tv_today_baby_age;
        LinearLayout ll_today_item;
        LinearLayout ll_today;
        RelativeLayout rl_other;
        TextView tv_header;




        public ViewHold(View itemView)
        {
            super(itemView);
            rl_other = ButterKnife.findById(itemView, R.id.rl_other);
            tv_time = ButterKnife.findById(itemView, R.id.tv_time);
            tv_vaccine_name = ButterKnife.findById(itemView, R.id.tv_vaccine_name);
            tv_price = ButterKnife.findById(itemView, R.id.tv_price);
            tv_vaccine_count = ButterKnife.findById(itemView, R.id.tv_vaccine_count);
            tv_baby_age = ButterKnife.findById(itemView, R.id.tv_baby_age);
            tv_status = ButterKnife.findById(itemView, R.id.tv_status);
            ll_item = ButterKnife.findById(itemView, R.id.ll_item);

            tv_today_time = ButterKnife.findById(itemView, R.id.tv_today_time);
            tv_day_later = ButterKnife.findById(itemView, R.id.tv_day_later);
            ll_today_item = ButterKnife.findById(itemView, R.id.ll_today_item);
            iv_go = ButterKnife.findById(itemView, R.id.iv_go);
            tv_header = ButterKnife.findById(itemView, R.id.tv_header);

        }

    }
}
