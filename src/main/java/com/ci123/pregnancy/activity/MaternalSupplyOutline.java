/*
 * Shows a grid of supply categories for the type given in the intent extra "cat_id" (15 when
 * absent), with the title from the extra "title". loadData builds the request URL, parses a JSON
 * array of title, icon and id entries, and gives them to a new adapter. reLoad, called from the
 * loading layout, simply repeats that load.
 */
package com.ci123.pregnancy.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ci123.common.loading.LoadingLayout;
import com.ci123.common.loading.LoadingListener;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.adapter.MaternalSupplyOutlineAdapter;
import com.ci123.pregnancy.bean.SupplyOutline;
import com.ci123.pregnancy.core.BaseActivity;
import com.ci123.pregnancy.core.connection.OkHttpHelper;
import com.ci123.pregnancy.core.nio.StringHandler;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.view.CrosshairsGridView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MaternalSupplyOutline extends BaseActivity implements LoadingListener {
    @BindView(R.id.gidview)
    CrosshairsGridView gidview;
    @BindView(R.id.netlayout)
    LoadingLayout mNetlayout;

    @Override
    public void reLoad() {
        loadData();
    }

    @Override
    public void openNet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_maternalsupplyoutline);
        this.setActionTitle(this.getIntent().getStringExtra("title"));
        // Binding must happen before mNetlayout is used on the next line.
        ButterKnife.bind(this);
        mNetlayout.setLoadingListener(this);
        loadData();
    }

    private void loadData() {
        String root = "http://api.supplyshop.example/pregnotice/bibei/getCat.php?density=2&type=";
        // The "density=2" pair is replaced by whatever Utils.getPicFlag returns for this context.
        // The type value is then appended, so cat_id 15 ends the URL with "type=15".
        String url = root.replace("density=2", Utils.getPicFlag(MaternalSupplyOutline.this));
        OkHttpHelper.getInstance().get(url + this.getIntent().getIntExtra("cat_id", 15), new StringHandler(this) {
            @Override
            public void onCallbackSuccess(String body) {
                try {
                    // The body must be a top-level JSON array. A parse error is only printed and
                    // leaves the loading layout unchanged; an empty array shows an empty grid.
                    JSONArray JA = new JSONArray(body);
                    ArrayList<SupplyOutline> supplies = new ArrayList<>();
                    for (int i = 0; i < JA.length(); i++) {
                        JSONObject jo = JA.optJSONObject(i);
                        SupplyOutline supplyOutline = new SupplyOutline();
                        supplyOutline.setTitle(jo.optString("title", ""));
                        supplyOutline.setIcon(jo.optString("icon", ""));
                        supplyOutline.setId(jo.optString("id", ""));
                        supplies.add(supplyOutline);
                    }
                    // Content is shown before the adapter is set, both on the main thread of the
                    // callback.
                    mNetlayout.showContent();
                    gidview.setAdapter(new MaternalSupplyOutlineAdapter(supplies));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCallbackFailure() {

            }
        });


    }
}
