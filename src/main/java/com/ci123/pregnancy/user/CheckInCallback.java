package com.ci123.pregnancy.user;

/**
 * Answer of UserController.getLastCheckIn: the date (yyyy-MM-dd) of the last check-in, or null
 * when the user has not checked in today; onError when the date could not be read.
 */
public interface CheckInCallback {
    void onSuccess(String lastCheckInDate);

    void onError();
}
