/*
 * Runs a two-level address picker. Tapping a province in list1 loads its cities into list2. What a
 * tap in list2 does depends on the "from" extra. For "samegroup" it saves the chosen city to the
 * user profile. For "hospital" it opens HospitalList with the province and city names. Otherwise
 * it keeps drilling into sub-districts in list2 and, at a row with no children, opens
 * StreetAddress with the accumulated path. A MODIFY_PICK_ADDRESS event received over EventBus
 * closes the screen.
 */
package com.ci123.pregnancy.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.adapter.AddressItemAdapter;
import com.ci123.pregnancy.bean.District;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ActivityProvincecityBinding;
import com.ci123.pregnancy.fragment.ProgressFragment;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.UserData;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 加载省市信息
 */
public class ProvinceCityActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private ActivityProvincecityBinding binding;
    private String from;
    private AddressItemAdapter adapter_1, adapter_2;
    /**
     * data_temp holds the list currently shown in list2, because data_2 is overwritten with the
     * tapped row's children before the tapped name is read.
     */
    private List<District> data_1, data_2, data_temp;
    /**
     * Accumulated path with a trailing separator; picking province "A" then city "B" gives "A|B|".
     */
    private String temp;
    private String address_value_2 = "";
    private Intent intent = null;

    @Override
    protected int layoutId() {
        return R.layout.activity_provincecity;
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy so onEventMainThread stops
        // receiving events once the activity is gone.
        EventBus.getDefault().register(this);
        binding = (ActivityProvincecityBinding) dataBinding;

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.setTitle(getIntent().getStringExtra("title"));
        binding.setUser(UserController.instance());

        from = getIntent().getStringExtra("from");
        // The location container is shown only for the two flows that pick() handles, and only
        // when the user already has a stored city.
        if((("samegroup").equals(from) || ("hospital").equals(from))  && !TextUtils.isEmpty(UserController.instance().getCity())){
            binding.locationcontainer.setVisibility(View.VISIBLE);
        }

        Utils.wipeListViewHighlights(binding.list1);
        Utils.wipeListViewHighlights(binding.list2);
        binding.list1.setOnItemClickListener(this);
        binding.list2.setOnItemClickListener(this);


        // District ids are not kept here; each row's id is read back from its "append" TextView
        // when it is tapped.
        data_1 = District.getAllProvinces(this);
        adapter_1 = new AddressItemAdapter(this, data_1);
        binding.list1.setAdapter(adapter_1);

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEventMainThread(EventDispatch event) {

        if (event.getType() == EventDispatch.Type.MODIFY_PICK_ADDRESS) {
            finish();
        }

    }

    /**
     * For "samegroup" it only closes. For "hospital" it turns the user's stored city id into a
     * District, finds the parent district by that id to get the province name, and opens
     * HospitalList with both names.
     */
    public void pick(View view) {
        if(("samegroup").equals(from)){
            finish();
        }
        if(("hospital").equals(from)){
            intent = new Intent(this, HospitalList.class);
            // getCity() must hold a numeric id here; Integer.parseInt throws on any other text.
            District district = District.getDistrictById(this, Integer.parseInt(UserController.instance().getCity()));
            String city = district.getName();
            intent.putExtra("province",District.getDistrictByRestrict(this, "id=" + district.getParent_id()).getName());
            intent.putExtra("city", city);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (parent == binding.list1) {
            address_value_2 = "";
            // Reloading provinces discards the ", city" suffixes that earlier drill-downs appended
            // to the selected province's label.
            data_1 = District.getAllProvinces(this);
            adapter_1.setData(data_1);
            adapter_1.setSelectedIndex(position);

            // Starting temp over from the province means a new province tap drops any earlier
            // path.
            temp = data_1.get(adapter_1.getSelectedIndex()).getName() + "|";

            // The tapped row's "append" text is parsed as the parent id used to query its cities.
            data_2 = District.getAllCities(this, Integer.parseInt(((TextView) view.findViewById(R.id.append)).getText().toString()));
            data_temp = data_2;

            adapter_2 = new AddressItemAdapter(this, data_2);
            binding.list2.setAdapter(adapter_2);
        } else if (parent == binding.list2) {
            if(("samegroup").equals(from)){
                ProgressFragment.showProgressDialog(this, getSupportFragmentManager());
                // Only the city id is sent; the progress dialog is dismissed when the update reports
                // SUCCESS or ERROR, and the screen closes only on SUCCESS.
                UserController.instance().updateUser("", data_2.get(position).getId() + "", "").observe(this, new Observer<Resource<UserData>>() {
                    @Override
                    public void onChanged(@Nullable Resource<UserData> userDataResource) {
                        if(userDataResource.status == Status.SUCCESS){
                            ProgressFragment.dismissProgressDialog(ProvinceCityActivity.this, getSupportFragmentManager());
                            finish();
                        } else if(userDataResource.status == Status.ERROR){
                            ProgressFragment.dismissProgressDialog(ProvinceCityActivity.this, getSupportFragmentManager());
                        }
                    }
                });

            }else {
                if(("hospital").equals(from)){
                    intent = new Intent(this, HospitalList.class);
                    // Removes the trailing "|", so "A|" becomes "A".
                    intent.putExtra("province", temp.substring(0, temp.length() - 1));
                    intent.putExtra("city", data_temp.get(position).getName());
                }
                // Children of the tapped row decide whether to drill deeper or treat it as the
                // final choice.
                data_2 = District.getAllCities(this, Integer.parseInt(((TextView) view.findViewById(R.id.append)).getText().toString()));
                if (data_2.size() > 0) {
                    temp += data_temp.get(position).getName() + "|";
                    // Appends the tapped name to the selected province's label, so province "A"
                    // followed by city "B" shows "A,B" in list1.
                    data_1.get(adapter_1.getSelectedIndex()).setName(data_1.get(adapter_1.getSelectedIndex()).getName() + "," + data_temp.get(position).getName());
                    adapter_2.setData(data_2);
                    adapter_1.notifyDataSetChanged();
                    adapter_2.notifyDataSetChanged();
                    // Updated only after the tapped name has been read from the previous list, so
                    // the next tap indexes the list now shown.
                    data_temp = data_2;
                    if(("hospital").equals(from)){
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // For a leaf row in the hospital flow, the intent built above is started as
                    // is.
                    if(("hospital").equals(from)){
                        startActivity(intent);
                        finish();
                        return;
                    }
                    adapter_2.setSelectedIndex(position);

                    // Joins the path with the leaf name, e.g. temp "A|B|" and leaf "C" give
                    // "A|B|C".
                    address_value_2 = temp + data_temp.get(position).getName();

                    intent = new Intent(this, StreetAddress.class);
                    intent.putExtra("address", address_value_2);
                    // The incoming address_value extra is passed through unchanged to
                    // StreetAddress.
                    intent.putExtra("address_value", getIntent().getStringExtra("address_value"));
                    startActivity(intent);
                }
            }
        }
    }

}
