/*
 * Everything the presenter may call on the check-in screen: setters for each piece of data,
 * loading-state control, the hosting activity, and the lottery URL.
 */
package com.ci123.pregnancy.activity.checkin;

import android.support.v4.app.FragmentActivity;
import android.widget.BaseAdapter;

import java.util.List;

public interface CheckInView {

    void setMonthChecks(String total);

    void setTotalChecks(String total);

    void setTitleDate(String s);

    void setAllWork(String perfect);

    void setDateAdapter(BaseAdapter baseAdapter);

    void setRemind(boolean isRemind);

    void setPrizeAdapter(BaseAdapter baseAdapter);

    void setStatement(List<String> l);

    void setNarratage(String narratage);

    void setCurrentPeriod(String currentPeriod);

    void showLoading();

    void showContent();

    void hideLoading();

    /**
     * The returned activity serves as the Context for reading and writing shared preferences.
     */
    FragmentActivity getHost();

    void setBingoUrl(String bingoUrl);

}
