/*
 * Lists hospitals for the province and city passed in the intent, and opens a chosen hospital's
 * detail screen. onCreate wires the toolbar, loading layout, list click listener and the
 * city-picker button, then calls loadData. loadData fills the province and city fields, builds an
 * encoded query URL and fetches it; the success callback parses a JSON array into Hospital
 * objects, switches to the success state and sets the list adapter. onItemClick later reads the
 * same hospital list and the province and city fields, so it depends on that load having
 * completed.
 */
package com.ci123.pregnancy.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.adapter.HospitalListAdapter;
import com.ci123.pregnancy.bean.Hospital;
import com.ci123.pregnancy.core.connection.OkHttpHelper;
import com.ci123.pregnancy.core.nio.StringHandler;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ActivityHospitallistBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.user.UserController;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HospitalList extends BaseActivity<ActivityHospitallistBinding> implements AdapterView.OnItemClickListener{

    /**
     * Null until the first successful parse; list positions match it one-to-one because the
     * adapter is built from this same list.
     */
    private ArrayList<Hospital> hospitalsData;
    private String province;
    private String city;
    @Override
    protected int layoutId() {
        return R.layout.activity_hospitallist;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolBar);
        injectLoadingLayout(getDataBinding().loadingLayout);
        getDataBinding().hospitals.setOnItemClickListener(this);
        // Opens the city picker tagged with "from"="hospital" and finishes this screen, so this
        // list does not stay behind it in the back stack.
        ViewClickHelper.durationDefault(getDataBinding().pickHospital, v -> {
            Intent intent = new Intent(this, ProvinceCityActivity.class);
            intent.putExtra("from", "hospital");
            intent.putExtra("title", getString(R.string.pick_city));
            startActivity(intent);
            finish();
        });
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, MyHospital.class);
        intent.putExtra("hospital_id", hospitalsData.get(position).getId());
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        startActivity(intent);
    }

    private void loadData() {
        showLoading();
        // The pick button is made visible only when the user already has a hospital id; otherwise
        // the layout's own visibility is kept.
        if (!TextUtils.isEmpty(UserController.instance().getHospital().id.get())) {
            getDataBinding().pickHospital.setVisibility(View.VISIBLE);
        }
        // Missing extras become empty strings, so the URL and later intent extras never receive
        // null.
        province = getIntent().getStringExtra("province") == null ? "" : getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city") == null ? "" : getIntent().getStringExtra("city");
		String url = "http://api.service-host.example/pregnotice/hospital/gethospitals.php?province=?&city=?";
		// Each value is encoded before it replaces its placeholder, e.g. province "New York"
		// becomes "province=New%20York". Because "=" and "?" are encoded, the inserted province
		// text cannot form a second "city=?" for the next replace to match.
		url = url.replace("province=?", "province=" +Uri.encode(province))
                .replace("city=?", "city=" + Uri.encode(city));

		Utils.Log("url is " + url);
		OkHttpHelper.getInstance().get(url, new StringHandler(this) {
			@Override
			public void onCallbackSuccess(final String body) {
				try {
					// Any field absent from an element falls back to an empty string.
					JSONArray JA = new JSONArray(body);
					hospitalsData = new ArrayList<Hospital>();
					for (int j = 0; j < JA.length(); j++) {
						JSONObject jo = JA.optJSONObject(j);
						Hospital __Hospital = new Hospital();
						__Hospital.setId(jo.optString("id", ""));
						__Hospital.setTitle(jo.optString("title", ""));
						__Hospital.setDesc(jo.optString("desc", ""));
						__Hospital.setProvince(jo.optString("province", ""));
						__Hospital.setCity(jo.optString("city", ""));
						__Hospital.setCreated(jo.optString("created", ""));
						hospitalsData.add(__Hospital);
					}
					// If the body is not a JSON array, the exception is only printed and this
					// switch to the success state is never reached.
					showSuccess();
					getDataBinding().hospitals.setAdapter(new HospitalListAdapter(hospitalsData));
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
