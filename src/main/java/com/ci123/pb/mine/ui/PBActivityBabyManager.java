/*
 * Lists the babies held by UserController after syncing them from the server, with one tappable
 * row for each entry. The list is reloaded on every onResume, so changes made on the add or edit
 * screens appear when the user comes back. The loading layout shows loading, success or error
 * around each sync.
 */
package com.ci123.pb.mine.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.kotlin.ui.user.UserActivityDueDateInput;
import com.ci123.kotlin.ui.user.UserActivityStatusAddBaby;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.PbMineBabyManagerBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.user.interf.BabyCallBack;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.PBBabyInfo;

import java.util.List;

/**
 * 宝宝管理: the user's babies (and pregnancy) from the server, one row each; a row opens its edit
 * screen, the add button the add-baby choice.
 */
public class PBActivityBabyManager extends BaseActivity<PbMineBabyManagerBinding> {

    @Override
    protected int layoutId() {
        return R.layout.pb_mine_baby_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().barSet);
        // Must be injected before the first showLoading() call in onResume → initData.
        injectLoadingLayout(getDataBinding().loading);
        getDataBinding().tvAddBaby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PBActivityBabyManager.this, PBActivityAddBaby.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than only in onCreate refreshes the list after returning from the
        // edit or add screens.
        initData();
    }

    @Override
    protected void initData() {
        showLoading();
        UserController.instance().syncBabyInfoList(new BabyCallBack() {
            @Override
            public void onSuccess() {
                showSuccess();
                // The callback carries no data; the freshly synced list is read back from
                // UserController.
                showBabies(UserController.instance().getPBBabyInfoList());
            }

            @Override
            public void onFailure() {
                showError();
            }
        }, false, false);
    }

    private void showBabies(List<PBBabyInfo> babies) {
        LinearLayout container = getDataBinding().llContainer;
        // Old rows are cleared first, so repeated resumes never stack duplicate rows; a null list
        // leaves the container empty.
        container.removeAllViews();
        if (babies == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (final PBBabyInfo baby : babies) {
            TextView row = new TextView(this);
            int pad = (int) (16 * density);
            row.setPadding(pad, pad, pad, pad);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setTextColor(Color.parseColor("#333333"));
            row.setBackgroundColor(Color.WHITE);
            // With no name, the row falls back to its stage: pregnant, trying to conceive, or else
            // plain baby.
            String name = !TextUtils.isEmpty(baby.name) ? baby.name : baby.isPregnant() ? "怀孕中" : baby.isForPregnant() ? "备孕中" : "宝宝";
            row.setText(TextUtils.isEmpty(baby.viewDate) ? name : name + "  " + baby.viewDate);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    edit(baby);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // A 1 dp bottom margin (density cut to an int) leaves a thin gap between the white
            // rows.
            params.bottomMargin = (int) density;
            container.addView(row, params);
        }
    }

    private void edit(PBBabyInfo baby) {
        // A born baby opens the baby status editor and a pregnancy opens the due-date editor. Any
        // other entry, such as trying to conceive, reopens the add-baby choice.
        if (baby.isBaby()) {
            UserActivityStatusAddBaby.startActivityForEdit(this, baby);
        } else if (baby.isPregnant()) {
            UserActivityDueDateInput.startActivityForEdit(this, baby);
        } else {
            startActivity(new Intent(this, PBActivityAddBaby.class));
        }
    }
}
