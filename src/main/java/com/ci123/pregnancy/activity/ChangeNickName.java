/*
 * Lets the user change their nickname: the save button runs onClick, which checks the trimmed text
 * and, if it passes, sends it through UserController.updateUser. It then watches the returned
 * LiveData to either close the screen or show the error. The binding is created in onCreate, and
 * onClick reads its nickname field.
 */
package com.ci123.pregnancy.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.EmojiUtils;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ActivityChangenicknameBinding;
import com.ci123.pregnancy.fragment.ProgressFragment;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.UserData;

public class ChangeNickName extends BaseActivity implements View.OnClickListener {

    private ActivityChangenicknameBinding binding;

    @Override
    protected int layoutId() {
        return R.layout.activity_changenickname;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // The trimmed text is what gets checked, and the update call below reads and trims the
        // field again, so both use the same value.
        String value=binding.nickname.getText().toString().trim();
        // Input is rejected if it contains any emoji or fails Utils.checkNickname. Both checks see
        // the trimmed text, so spaces at either end never cause a rejection.
        if(EmojiUtils.containsEmoji(value)||!Utils.checkNickname(value))
        {
            ToastHelper.showToast(this, getString(R.string.ChangeNickName_1));
        }
        else{
            // The progress dialog is closed only on SUCCESS or ERROR, so any other status leaves
            // it on screen.
            ProgressFragment.showProgressDialog(this,getSupportFragmentManager());
            // A SUCCESS resource closes the progress dialog and the screen; an ERROR closes the
            // dialog and shows the message.
            UserController.instance().updateUser(binding.nickname.getText().toString().trim(),"","").observe(this, new Observer<Resource<UserData>>() {
                @Override
                public void onChanged(@Nullable Resource<UserData> userDataResource) {
                    if (userDataResource.status == Status.SUCCESS)
                    {
                        ProgressFragment.dismissProgressDialog(ChangeNickName.this,getSupportFragmentManager());
                        finish();
                    }
                    else if (userDataResource.status == Status.ERROR)
                    {
                        ProgressFragment.dismissProgressDialog(ChangeNickName.this,getSupportFragmentManager());
                        ToastHelper.showToast(ChangeNickName.this, userDataResource.message);
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityChangenicknameBinding) dataBinding;
        initToolBar(binding.toolbar);
        binding.setUser(UserController.instance());
        binding.save.setOnClickListener(this);
    }

}
