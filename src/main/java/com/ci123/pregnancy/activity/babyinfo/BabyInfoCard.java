package com.ci123.pregnancy.activity.babyinfo;

import com.ci123.pregnancy.activity.addbaby.AddBaby;

/**
 * The info card of the current baby (opened from the baby remind page, the "fill in the baby's info" dialog and its
 * notification): name, sex and birthday of the current baby, changed through UserController.
 */
public class BabyInfoCard extends AddBaby {

    /**
     * Always true, so the AddBaby screen runs in its modify mode.
     */
    @Override
    protected boolean isModify() {
        return true;
    }
}
