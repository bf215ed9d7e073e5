/*
 * Collects a baby's name, sex and birthday and saves them through UserController, either as a new
 * baby or as changes to the current one. onCreate loads the baby to edit when the "type" extra
 * asks for modification. It then fills the form through initData and wires the picker and the
 * complete button. The birthday field is shared between pickBirthday and complete, and complete
 * refuses to save while it is null.
 */
package com.ci123.pregnancy.activity.addbaby;

import android.os.Bundle;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.choicestage.ChoiceStage;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.databinding.LayoutAddbabyBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.user.interf.BabyCallBack;
import com.ci123.recons.util.RollbackUtil;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.PBBabyInfo;

import de.greenrobot.event.EventBus;

import org.joda.time.DateTime;

/**
 * The stage "baby is born" of ChoiceStage: name, sex and birthday of the baby, added through UserController (extra
 * "type" {@link ChoiceStage.Type#MODIF} changes the current baby instead); on the first use it then goes home.
 */
public class AddBaby extends BaseActivity<LayoutAddbabyBinding> {

    /**
     * Gender codes stored in PBBabyInfo.gender. When the form is filled, any value other than
     * GENDER_GIRL leaves boy checked.
     */
    private static final int GENDER_BOY = 1;
    private static final int GENDER_GIRL = 2;

    /**
     * Null when adding. In modify mode it is both the source of the form and the object that gets
     * saved.
     */
    private PBBabyInfo editBaby;
    /**
     * Null until the user picks a date or initData parses a stored one.
     */
    private DateTime birthday;

    @Override
    protected int layoutId() {
        return R.layout.layout_addbaby;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(dataBinding.xAppToolBar);
        setTitle(R.string.add_baby_title);
        dataBinding.name.setHint(R.string.add_baby_name_hint);
        dataBinding.boy.setText(R.string.add_baby_boy);
        dataBinding.girl.setText(R.string.add_baby_girl);
        dataBinding.birthday.setHint(R.string.add_baby_birthday_hint);
        dataBinding.complete.setText(R.string.due_date_complete);
        // Boy is the default choice; initData switches to girl only for a stored girl.
        dataBinding.boy.setChecked(true);

        if (isModify()) {
            editBaby = UserController.instance().getCurrentOpBaby();
        }
        // Runs after editBaby is set, because it reads that field.
        initData();

        ViewClickHelper.durationDefault(dataBinding.babyBirthdayLayout, v -> pickBirthday());
        ViewClickHelper.durationDefault(dataBinding.birthday, v -> pickBirthday());
        ViewClickHelper.durationDefault(dataBinding.complete, v -> complete());
    }

    /** True when the current baby is changed rather than a new one added. */
    protected boolean isModify() {
        // A missing extra compares as not equal, so the screen adds a new baby.
        return ChoiceStage.Type.MODIF.type.equals(getIntent().getStringExtra("type"));
    }

    @Override
    protected void initData() {
        // In add mode the form keeps its hints and defaults.
        if (editBaby == null) {
            return;
        }
        dataBinding.name.setText(editBaby.name);
        if (editBaby.gender == GENDER_GIRL) {
            dataBinding.girl.setChecked(true);
        }
        // The birthday is prefilled only for an entry where isBaby is true and the date is not
        // empty. DateTime.parse reads the yyyy-MM-dd text that complete writes.
        if (editBaby.isBaby() && editBaby.date != null && !editBaby.date.isEmpty()) {
            birthday = DateTime.parse(editBaby.date);
            dataBinding.birthday.setText(editBaby.date);
        }
    }

    private void pickBirthday() {
        TimePickerView picker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // The range runs from the start of today six years back to the start of today, so a future
        // birthday cannot be chosen.
        picker.setDateRange(DateTime.now().minusYears(6).withTimeAtStartOfDay().getMillis(),
                DateTime.now().withTimeAtStartOfDay().getMillis());
        // The picker opens on the last chosen birthday, or on today.
        picker.setTime((birthday != null ? birthday : DateTime.now()).toDate());
        picker.setCyclic(false);
        picker.setCancelable(true);
        picker.setOnTimeSelectListener(date -> {
            // The time of day is dropped so the value matches the day-based range and the stored
            // text.
            birthday = new DateTime(date).withTimeAtStartOfDay();
            dataBinding.birthday.setText(birthday.toString("yyyy-MM-dd"));
        });
        picker.show();
    }

    private void complete() {
        if (birthday == null) {
            ToastUtils.showShort(R.string.add_baby_birthday_hint);
            return;
        }
        // In modify mode the loaded object itself is changed before the request is sent.
        PBBabyInfo baby = editBaby != null ? editBaby : new PBBabyInfo();
        baby.status = 2;
        baby.date = birthday.toString("yyyy-MM-dd");
        baby.gender = dataBinding.girl.isChecked() ? GENDER_GIRL : GENDER_BOY;
        baby.name = dataBinding.name.getText().toString().trim();
        // Only the exact extra "1" counts as first use.
        final boolean firstUse = "1".equals(getIntent().getStringExtra("first_use"));
        showProgressBar();
        BabyCallBack callBack = new BabyCallBack() {
            @Override
            public void onSuccess() {
                hideProgressBar();
                // Posts FINISH_CHOICESTAGE to its subscribers. On first use the home screen is
                // started before this screen finishes.
                EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.FINISH_CHOICESTAGE));
                if (firstUse) {
                    startActivity(RollbackUtil.getHomeIntent(AddBaby.this));
                }
                finish();
            }

            @Override
            public void onFailure() {
                // Only the progress bar is hidden, so the form stays filled for another try.
                hideProgressBar();
            }
        };
        (editBaby != null ? UserController.instance().editBaby(baby, callBack)
                : UserController.instance().addBaby(baby, callBack)).observe(this, resource -> {
        });
    }
}
