/*
 * Lists fruit size data for chosen pregnancy weeks and moves to the entry for the intent's week.
 * clamp fills the list and picks that entry's index before the adapter is built. A delayed call
 * passes the index to the list's hit method. The scrollbar panel shows the week text of the row at
 * the current position.
 */
package com.ci123.pregnancy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ci123.common.listview.ExtendedListView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.adapter.BabySizeDetailAdapter;
import com.ci123.pregnancy.bean.FruitData;
import com.ci123.pregnancy.core.BaseActivity;
import com.ci123.pregnancy.core.util.Utils;

import java.util.ArrayList;

/**
 * 宝宝发育具体状态
 */
public class BabySizeDetail extends BaseActivity implements ExtendedListView.OnPositionChangedListener{

    @BindView(R.id.list)
    ExtendedListView listview;

    private BabySizeDetailAdapter mBabySizeDetailAdapter;
    private ArrayList<FruitData> list;
    private int week, selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_babysizedetail);
        ButterKnife.bind(this);
        setActionTitle(getString(R.string.babyspecificsize));
        list = new ArrayList<FruitData>();
        // Defaults to 3 when no extra is given, which maps to index 0.
        week = getIntent().getIntExtra("week",3);
        clamp();
        Utils.wipeListViewHighlights(listview);
        listview.setOnPositionChangedListener(this);
        mBabySizeDetailAdapter = new BabySizeDetailAdapter(BabySizeDetail.this,list);
        listview.setAdapter(mBabySizeDetailAdapter);

        listview.postDelayed(new Runnable() {
            @Override
            public void run() {
                listview.hit(selected);
            }
        },1000);
    }

    /**
     * position indexes list directly, relying on the adapter holding this same list in the same
     * order.
     */
    @Override
    public void onPositionChanged(ExtendedListView listView, int position, View scrollBarPanel) {
        ((TextView) scrollBarPanel.findViewById(R.id.text)).setText(list.get(position).getWeekstr());
    }

    void clamp(){

        // Adds 23 entries in order: week 4, weeks 5 to 21, then 24, 28, 32, 36 and 40, at indexes
        // 0 to 22.
        createData(4,4);
        createData(5,21);
        createData(24,24);
        createData(28,28);
        createData(32,32);
        createData(36,36);
        createData(40,40);


        // Maps a week to the entry covering it: weeks 5 to 21 give week minus 4 (week 10 gives 6),
        // and 22 to 24 share index 18, the week 24 entry. Above 40 no branch matches and selected
        // keeps its default 0.
        if(week<=4){
            selected=0;
        }else if(week>=5&&week<=21){
            selected = week -4;
        }else if(week>=22&&week<=24){
            selected = 18;
        }else if(week>=25&&week<=28){
            selected = 19;
        }else if(week>=29&&week<=32){
            selected = 20;
        }else if(week>=33&&week<=36){
            selected = 21;
        }else if(week>=37&&week<=40){
            selected = 22;
        }

    }

    void createData(int begin,int end){
        for (int k = begin;k<=end;k++){
            FruitData data = FruitData.getFruitDataByWeek(BabySizeDetail.this,k);
            list.add(data);
        }
    }
}
