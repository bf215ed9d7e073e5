/*
 * Shows the region from the "address" extra and lets the user type a street. On confirm, it maps
 * the region names back to district ids, posts the result on EventBus and finishes. The region
 * text, street field and confirm button are added in code to the binding's root LinearLayout.
 * streetEdit is shared between onCreate and confirm, so confirm relies on onCreate having run.
 */
package com.ci123.pregnancy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.District;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.countdown.EventEntity;
import com.ci123.pregnancy.databinding.ActivityStreetddressBinding;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.user.local.AddressInfo;

import de.greenrobot.event.EventBus;

/**
 * Last step of picking an address: the region chosen in ProvinceCityActivity (extra "address", names joined by
 * "|") plus the street typed here, posted as {@link EventDispatch.Type#MODIFY_PICK_ADDRESS} with the region ids looked
 * up in the local district table (the picking screens close on that event).
 */
public class StreetAddress extends BaseActivity<ActivityStreetddressBinding> {

    private EditText streetEdit;

    @Override
    protected int layoutId() {
        return R.layout.activity_streetddress;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.shippingaddress);
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        // The root of activity_streetddress must be a LinearLayout, or this cast throws
        // ClassCastException.
        LinearLayout root = (LinearLayout) dataBinding.getRoot();
        root.setPadding(pad, pad, pad, pad);

        TextView region = new TextView(this);
        region.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // For example, "A|B|C" is shown as "A B C".
        region.setText(getRegion().replace("|", " "));
        root.addView(region);

        streetEdit = new EditText(this);
        streetEdit.setHint("街道、门牌号");
        root.addView(streetEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button confirm = new Button(this);
        confirm.setText(R.string.confirm);
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewClickHelper.durationDefault(confirm, v -> confirm());
    }

    /**
     * Left empty because all setup happens in onCreate.
     */
    @Override
    protected void initData() {
    }

    /**
     * A missing extra becomes an empty string, so neither display nor split ever sees null.
     */
    private String getRegion() {
        String address = getIntent().getStringExtra("address");
        return address == null ? "" : address;
    }

    private void confirm() {
        String street = streetEdit.getText().toString().trim();
        // Input that is only whitespace is empty after trim, so nothing is posted and the screen
        // stays open.
        if (TextUtils.isEmpty(street)) {
            ToastHelper.showToast(this, R.string.correctaddress);
            return;
        }
        // The pipe is escaped because split takes a regex. An empty region gives one empty name,
        // so names[0] always exists.
        String[] names = getRegion().split("\\|");
        AddressInfo info = new AddressInfo();
        info.address = street;
        District province = null;
        // The scan never breaks, so if two provinces share a name the last one wins.
        for (District district : District.getAllProvinces(this)) {
            if (district.getName().equals(names[0])) {
                province = district;
            }
        }
        if (province != null) {
            info.province = province.getId() + "";
            info.province_name = province.getName();
            // The city is looked up at level 2 under the province id, and the area at level 3
            // under the city id. Each level is tried only if the level above was found and a name
            // exists for it. For example, "A|B" looks up only city B and leaves the area unset.
            District city = names.length > 1 ? District.getDistrictByName(this, 2, info.province, names[1]) : null;
            if (city != null) {
                info.city = city.getId() + "";
                info.city_name = city.getName();
                District area = names.length > 2 ? District.getDistrictByName(this, 3, info.city, names[2]) : null;
                if (area != null) {
                    info.area = area.getId() + "";
                    info.area_name = area.getName();
                }
            }
        }
        // A city or area that was not found gets an empty name. A province that was not found
        // keeps the name from the extra. None of the id fields are set in these fallbacks.
        if (info.city_name == null) {
            info.city_name = "";
        }
        if (info.area_name == null) {
            info.area_name = "";
        }
        if (info.province_name == null) {
            info.province_name = names[0];
        }
        // The address travels in an EventEntity inside an EventDispatch of type
        // MODIFY_PICK_ADDRESS, where subscribers read it.
        EventEntity entity = new EventEntity();
        entity.setAddress(info);
        EventDispatch event = new EventDispatch(EventDispatch.Type.MODIFY_PICK_ADDRESS);
        event.setEventEntity(entity);
        EventBus.getDefault().post(event);
        finish();
    }
}
