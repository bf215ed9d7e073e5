/*
 * GridView adapter that draws one calendar day cell per Info. Inflated cells are reused through a
 * holder kept in the view tag. A signed day shows white text with the background view visible. Any
 * other day hides the background and uses grey text when today is "-1", and darker text otherwise.
 */
package com.ci123.pregnancy.activity.health.healthrecord;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ci123.pregnancy.R;

import java.util.List;

public class GrideViewAdapter extends BaseAdapter{

    private List<Info> list;
    private Context context;

    public GrideViewAdapter(List<Info> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position, so getItemAtPosition on the grid gives null here.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyViewHolder myViewHolder;
        // A recycled view already carries its holder in the tag, so the lookups run only for new
        // cells.
        if(view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_p_health_detail,null);
            myViewHolder = new MyViewHolder();
            myViewHolder.tv_day = (TextView) view.findViewById(R.id.tv_day);
            myViewHolder.v_bg = view.findViewById(R.id.v_bg);
            view.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) view.getTag();
        }

        Info info = list.get(i);

        myViewHolder.tv_day.setText(info.getDay());

        // Only the exact string "1" counts as signed. The isEmpty check comes first so that equals
        // is never called on null.
        if(!TextUtils.isEmpty(info.getIs_sign()) && info.getIs_sign().equals("1")) {
            myViewHolder.tv_day.setTextColor(Color.parseColor("#FFFFFF"));
            // Every branch sets both the text colour and the background visibility, because a
            // recycled cell keeps whatever the previous day set.
            myViewHolder.v_bg.setVisibility(View.VISIBLE);
        } else {
            // getToday() is dereferenced without a null check, so every unsigned Info needs a
            // non-null today value.
            if(info.getToday().equals("-1")) {
                myViewHolder.tv_day.setTextColor(Color.parseColor("#999999"));
                myViewHolder.v_bg.setVisibility(View.INVISIBLE);
            } else {
                myViewHolder.tv_day.setTextColor(Color.parseColor("#404040"));
                myViewHolder.v_bg.setVisibility(View.INVISIBLE);
            }
        }

        return view;
    }

    static class MyViewHolder {
        public TextView tv_day;
        public View v_bg;
    }
}
