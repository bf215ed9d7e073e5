package com.ci123.pregnancy.services;

import com.ci123.pregnancy.tools.ToolsSupport;

import com.ci123.pregnancy.CiApplication;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.UserData;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

import org.joda.time.DateTime;


/** Stores the user the app would have after its status selection (not a test). */
public final class JobUsers {

    private JobUsers() {
    }

    /** A pregnant user whose due date is the given number of days ahead. */
    public static void pregnant(int dueInDays) {
        // A pregnant user keeps the due date in baby.date and an empty date_birth. For example,
        // dueInDays 120 stores today plus 120 days as yyyy-MM-dd.
        store(BabyInfoObserve.BabyStatus.FETUS.status, DateTime.now().plusDays(dueInDays).toString("yyyy-MM-dd"), "");
    }

    /** A mother whose baby was born the given number of days ago. */
    public static void infant(int bornDaysAgo) {
        String birth = DateTime.now().minusDays(bornDaysAgo).toString("yyyy-MM-dd");
        // An infant gets the birth date in both date and date_birth.
        store(BabyInfoObserve.BabyStatus.INFANT.status, birth, birth);
    }

    /**
     * Starts from a fresh controller, inserts the row, and resets UserController only after the
     * insert so its state follows the stored user.
     */
    private static void store(int status, String date, String birth) {
        ToolsSupport.freshController();
        UserData user = new UserData();
        user.userInfo.id = "";
        user.baby.status = status;
        user.baby.date = date;
        user.baby.date_birth = birth;
        CiApplication.getInstance().pregnancyDb.userDao().insert(user);
        UserController.instance().reset();
    }

}
