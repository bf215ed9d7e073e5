package com.ci123.pregnancy.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.adapter.InventoryListAdapter;
import com.ci123.pregnancy.core.io.LocalInventoryHandler;
import com.ci123.pregnancy.databinding.ActivityInventorydetailBinding;
import com.ci123.recons.base.BaseActivity;

/**
 * The items of one inventory category (intent extra "category", one of {@link INVENTORY}'s types),
 * read from the local categories table and shown with {@link InventoryListAdapter}.
 */
public class InventoryDetail extends BaseActivity<ActivityInventorydetailBinding> {

    /**
     * The built-in inventory categories; their type is the category column of the local table
     * (5 is the user's own list).
     */
    public enum INVENTORY {
        SC(1, "顺产清单"),
        BC(2, "剖腹产清单"),
        EXPECTANT(3, "待产包清单"),
        DISCHARGED(4, "出院清单");

        private final int type;
        private final String content;

        INVENTORY(int type, String content) {
            this.type = type;
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }

    private ListView listView;

    @Override
    protected int layoutId() {
        return R.layout.activity_inventorydetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int category = getIntent().getIntExtra("category", INVENTORY.SC.getType());
        for (INVENTORY inventory : INVENTORY.values()) {
            if (inventory.getType() == category) {
                setTitle(inventory.getContent());
            }
        }
        listView = new ListView(this);
        ((ViewGroup) dataBinding.getRoot()).addView(listView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initData();
    }

    @Override
    protected void initData() {
        int category = getIntent().getIntExtra("category", INVENTORY.SC.getType());
        listView.setAdapter(new InventoryListAdapter(new LocalInventoryHandler(this, category).parse(), this));
    }
}
