/*
 * Shows the user's personal data, bound from UserController, and handles a tap on each row in one
 * onClick. The id row copies the user id to the clipboard; the nickname, city, hospital and
 * address rows each open their own screen.
 */
package com.ci123.recons.ui.user.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.ChangeNickName;
import com.ci123.pregnancy.activity.DestinataireInfoActivity;
import com.ci123.pregnancy.activity.MyHospital;
import com.ci123.pregnancy.activity.ProvinceCityActivity;
import com.ci123.pregnancy.databinding.ReconsActivityPersonalInfoBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.vo.user.UserController;

/**
 * The user's personal data: picture, id (copied on a tap), nickname, city, hospital and postal
 * address; each row opens the screen that changes it.
 */
public class PersonalInfoActivity extends BaseActivity<ReconsActivityPersonalInfoBinding> implements View.OnClickListener {

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_personal_info;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().barSet);
        // Every row reads its value from UserController.instance().
        getDataBinding().setUser(UserController.instance());
        // All five rows share this activity as their listener; onClick tells them apart by view
        // identity.
        getDataBinding().setId.setOnClickListener(this);
        getDataBinding().setNick.setOnClickListener(this);
        getDataBinding().setCity.setOnClickListener(this);
        getDataBinding().setHospital.setOnClickListener(this);
        getDataBinding().setPost.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v == getDataBinding().setId) {
            // getSystemService may return null; in that case nothing is copied and no toast is
            // shown.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null) {
                // The clip is plain text labelled "id" and holds the user id string from
                // UserController.
                cm.setPrimaryClip(ClipData.newPlainText("id", UserController.instance().getUserId()));
                ToastUtils.showShort("已复制");
            }
        } else if (v == getDataBinding().setNick) {
            startActivity(new Intent(this, ChangeNickName.class));
        } else if (v == getDataBinding().setCity) {
            // Only the city screen gets an extra: "from", set to "samegroup".
            startActivity(new Intent(this, ProvinceCityActivity.class).putExtra("from", "samegroup"));
        } else if (v == getDataBinding().setHospital) {
            startActivity(new Intent(this, MyHospital.class));
        } else if (v == getDataBinding().setPost) {
            startActivity(new Intent(this, DestinataireInfoActivity.class));
        }
    }
}
