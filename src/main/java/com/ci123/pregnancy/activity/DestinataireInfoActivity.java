/*
 * Edits the shipping contact. Name and phone are typed in, while the region and street start from
 * the user's stored address and can be replaced by a choice made on ProvinceCityActivity, which
 * arrives as a MODIFY_PICK_ADDRESS event on the EventBus. Saving checks name, address text and
 * phone in that order, then sends the AddressInfo through UserController.updateAddress. On success
 * it posts UPDATE_USER_ADDRESS and closes. The activity stays registered on the bus from onCreate
 * to onDestroy.
 */
package com.ci123.pregnancy.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ActivityDestinataireinfoBinding;
import com.ci123.pregnancy.fragment.ProgressFragment;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.AddressInfo;
import com.ci123.recons.vo.user.local.UserData;

import de.greenrobot.event.EventBus;

public class DestinataireInfoActivity extends BaseActivity implements View.OnClickListener {

    private ActivityDestinataireinfoBinding binding;
    /**
     * The working copy sent on save: seeded in onCreate, replaced whole by a picked address, and
     * given name and phone only in saveAddress.
     */
    private AddressInfo address;

    private void pickDetailAddress() {
        Intent intent = new Intent(this, ProvinceCityActivity.class);
        intent.putExtra("title",getResources().getString(R.string.shippingaddress));
        startActivity(intent);
    }

    private void saveAddress() {
        // The contact name uses the same rule as nicknames. Only the first failing field gets a
        // toast, and nothing is sent.
        if (!Utils.checkNickname(binding.edtName.getText().toString().trim())) {
            ToastHelper.showToast(this, R.string.correctlinkman);
        } else if (!Utils.isAddress(binding.txtAddress.getText().toString().trim())) {
            ToastHelper.showToast(this, R.string.correctaddress);
        } else if (!Utils.isPhoneNumber(binding.edtPhone.getText().toString().trim())) {
            ToastHelper.showToast(this, R.string.correctcontact);
        } else {
            ProgressFragment.showProgressDialog(this, getSupportFragmentManager());
            // Name and phone are copied in only after all three checks pass, so a rejected attempt
            // leaves address untouched.
            address.name = binding.edtName.getText().toString().trim();
            address.phone=binding.edtPhone.getText().toString().trim();
            UserController.instance().updateAddress(address).observe(this, new Observer<Resource<UserData>>() {
                @Override
                public void onChanged(@Nullable Resource<UserData> userDataResource) {
                    // Broadcasts the address change before closing, and only on SUCCESS; on ERROR
                    // the dialog is closed and the message shown so the user can retry.
                    if (userDataResource.status == Status.SUCCESS) {
                        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.UPDATE_USER_ADDRESS));
                        ProgressFragment.dismissProgressDialog(DestinataireInfoActivity.this, getSupportFragmentManager());
                        finish();
                    } else if (userDataResource.status == Status.ERROR) {
                        ProgressFragment.dismissProgressDialog(DestinataireInfoActivity.this, getSupportFragmentManager());
                        Toast.makeText(DestinataireInfoActivity.this, userDataResource.message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pick_detail_address:
                pickDetailAddress();
                break;
            case R.id.tv_save:
                saveAddress();
                break;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_destinataireinfo;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = (ActivityDestinataireinfoBinding) dataBinding;
        initToolBar(binding.toolbar);
        // Both views send their clicks to onClick below, which dispatches by view id and ignores
        // other ids.
        ViewClickHelper.durationDefault(findViewById(R.id.ll_pick_detail_address),this);
        ViewClickHelper.durationDefault(findViewById(R.id.tv_save),this);
        binding.setUser(UserController.instance());
        address = new AddressInfo();
        // Only province, city, area and street are copied here; saveAddress sets name and phone.
        address.province = UserController.instance().getAddress().province.get();
        address.city = UserController.instance().getAddress().city.get();
        address.area = UserController.instance().getAddress().area.get();
        address.address =UserController.instance().getAddress().address.get();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEventMainThread(EventDispatch event) {
        if (event.getType() == EventDispatch.Type.MODIFY_PICK_ADDRESS) {
            // The whole object is replaced by the event's address, so earlier field values are
            // dropped. The label joins the province, city and area names with the street, with no
            // separator.
            address = event.getEventEntity().getAddress();
            binding.txtAddress.setText(address.province_name+address.city_name+address.area_name+address.address);
        }
    }
}
