/*
 * Contract for the current user's state: login and birth status, pregnancy and baby dates and
 * counts (the dates are Joda DateTime values), ids, and ObservableField values that layouts can
 * bind to directly. Changes are watched through monitor with an OnPropertyChangedCallback, and an
 * address change is sent through updateAddress, whose result arrives as LiveData of a Resource.
 */
package com.ci123.recons.ui.user.interf;

import android.arch.lifecycle.LiveData;
import android.databinding.ObservableField;

import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.AddressInfo;
import com.ci123.recons.vo.user.local.UserData;
import com.ci123.recons.vo.user.memory.AddressInfoObserve;
import com.ci123.recons.vo.user.memory.HospitalInfoObserve;

import org.joda.time.DateTime;

public interface UserInterface {

    void initServices();

    boolean isLogin();

    boolean isBorn();

    /**
     * Takes any number of MonitorEnum keys, so one callback can watch several properties, and
     * returns the UserController.
     */
    UserController monitor(OnPropertyChangedCallback controller, MonitorEnum... enums);

    boolean transfers();

    DateTime getBingo();

    int getPregDay();

    int getPregWeek();

    String getBbsId();

    String getHospitalId();

    AddressInfoObserve getAddress();

    HospitalInfoObserve getHospital();

    String getUserId();

    String getBabyId();

    String getDuedate();

    String getCity();

    ObservableField<String> getNickname();

    ObservableField<String> getAvatar();

    ObservableField<String> getBbsReplyNum();

    ObservableField<String> getBbsPostNum();

    ObservableField<String> getBbsCollectNum();

    ObservableField<String> getBabyName();

    ObservableField<String> getCityName();

    ObservableField<String> getBabyAvatar();

    ObservableField<Integer> getBabyStatus();

    int getBabyDay();

    int getBabyWeek();

    int getBabyMonth();

    String getBabyCycle();

    String getBabyBirth();

    String getBabyPeriod();

    String getBabyPhase();

    int getBabyGender();

    ObservableField<String> getBabyDate();

    void setPass();

    LiveData<Resource<UserData>> updateAddress(AddressInfo info);

}
