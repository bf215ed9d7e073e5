package com.ci123.recons.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ci123.recons.vo.user.UserController;

/**
 * Base of the screens that work on one chosen baby. The baby being operated on
 * (IPBUserInterface.getCurrentOpBabyId, which the data-center requests send as baby_id) is
 * handed to the screen when it starts and made current again whenever the screen comes back to the
 * front, so another screen choosing a different baby in between does not change what this one
 * shows.
 */
public abstract class BaseActivityWithSelectBabyId<E extends ViewDataBinding> extends BaseActivity<E> {

    public static final String KEY_SELECTED_BABY_ID = "selected_baby_id";

    /**
     * Id of the baby this screen works on.
     */
    protected String selectedBabyId;

    /**
     * Starts the screen for the baby that is current now.
     */
    public static void startActivityWithBabyId(Context context, Class<? extends Activity> clazz) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra(KEY_SELECTED_BABY_ID, UserController.instance().getPBUserInterface().getCurrentOpBabyId());
        // A context that is not an activity has no task to start into; without
        // FLAG_ACTIVITY_NEW_TASK, startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The id comes from the saved state first, so a screen rebuilt after a restart keeps its
        // baby. Next comes the start intent, then the baby that is current now.
        if (savedInstanceState != null) {
            selectedBabyId = savedInstanceState.getString(KEY_SELECTED_BABY_ID);
        }
        if (selectedBabyId == null) {
            selectedBabyId = getIntent().getStringExtra(KEY_SELECTED_BABY_ID);
        }
        if (selectedBabyId == null) {
            selectedBabyId = UserController.instance().getPBUserInterface().getCurrentOpBabyId();
        }
        // This runs before super.onCreate, so everything super.onCreate creates or restores
        // already sees this screen's baby as current.
        selectBaby();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the front, taking the current baby back from any screen that
        // switched it meanwhile.
        selectBaby();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_SELECTED_BABY_ID, selectedBabyId);
    }

    private void selectBaby() {
        // A null or empty id leaves the current baby as it is.
        if (!TextUtils.isEmpty(selectedBabyId)) {
            UserController.instance().getPBUserInterface().setCurrentOpBabyId(selectedBabyId);
        }
    }
}
