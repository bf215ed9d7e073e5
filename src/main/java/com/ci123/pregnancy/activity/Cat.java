package com.ci123.pregnancy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ci123.pregnancy.core.BaseActivity;
import com.ci123.pregnancy.fragment.optimization.CatEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * All categories of maternal supplies (extra "catlist", a list of {@link CatEntity}); a tap opens the category in
 * {@link MaternalSupplyCat}.
 */
public class Cat extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionTitle("全部分类");
        @SuppressWarnings("unchecked")
        List<CatEntity> cats = (List<CatEntity>) getIntent().getSerializableExtra("catlist");
        if (cats == null) {
            cats = new ArrayList<>();
        }
        final List<CatEntity> catList = cats;
        List<String> titles = new ArrayList<>();
        for (CatEntity cat : catList) {
            titles.add(cat.getTitle());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, MaternalSupplyCat.class);
            intent.putExtra("cid", String.valueOf(catList.get(position).getCat_id()));
            startActivity(intent);
        });
        setContentView(listView);
    }
}
