/*
 * Backs a home reminder screen, loading its first and second screens, the customise block, check
 * data and calendar data from RemindRepository. Each section has a String trigger feeding a
 * Transformations.switchMap; setting the trigger starts a new repository request, and the matching
 * getter exposes it. Most requests read the plain fields pDay and home when the trigger fires, not
 * when those fields are set. So setPDay and setHome must come first, and changing them alone
 * reloads nothing. The other plain fields, the voice path and HomeCustomizeBean, are shared state
 * held for the screen without LiveData.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.pb.babyremind.data.bean.CalendarResponse;
import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.home.FirstScreenBean;
import com.ci123.recons.vo.remind.home.HomeCustomizeBean;
import com.ci123.recons.vo.remind.home.SecondScreenBean;

public class RemindItemViewModel extends ViewModel {
    /**
     * Defaults to "1", which is sent as the home argument until setHome replaces it.
     */
    private String home = "1";
    public void setHome(String home) {
        this.home = home;
    }
    public String getHome() {
        return home;
    }

    private String pDay;
    public void setPDay(String pDay) {
        this.pDay = pDay;
    }
    /**
     * Throws NumberFormatException if pDay was never set or is not an integer string; for example,
     * "12" returns 12 but "" throws.
     */
    public int getpDay() {
        return Integer.parseInt(pDay);
    }

    private String currentVoicePlayingPath;
    public String getCurrentVoicePlayingPath() {
        return currentVoicePlayingPath;
    }
    public void setCurrentVoicePlayingPath(String currentVoicePlayingPath) {
        this.currentVoicePlayingPath = currentVoicePlayingPath;
    }

    private HomeCustomizeBean homeCustomizeBean;

    public HomeCustomizeBean getHomeCustomizeBean() {
        return homeCustomizeBean;
    }

    public void setHomeCustomizeBean(HomeCustomizeBean homeCustomizeBean) {
        this.homeCustomizeBean = homeCustomizeBean;
    }

    /**
     * Package-private triggers. The mappings ignore the string values, apart from the null checks
     * on fsFlag and ssFlag.
     */
    final MutableLiveData<String> fsFlag = new MutableLiveData<>();
    final MutableLiveData<String> ssFlag = new MutableLiveData<>();
    final MutableLiveData<String> beforeSecondFlag = new MutableLiveData<>();
    final MutableLiveData<String> refreshHomeCustomize = new MutableLiveData<>();
    final MutableLiveData<String> refreshPregCheck = new MutableLiveData<>();
    final MutableLiveData<String> calendarRequest = new MutableLiveData<>();
    private final LiveData<Resource<CalendarResponse>> calendarBean;
    private final LiveData<Resource<FirstScreenBean>> fsBean;
    private final LiveData<Resource<HomeCustomizeBean>> beforeSecondBean;
    private final LiveData<Resource<SecondScreenBean>> ssBean;
    private final LiveData<Resource<HomeCustomizeBean>> refreshBean;
    private final LiveData<Resource<SecondScreenBean>> refreshCheck;





    public void setFsFlag(String vaule) {
        this.fsFlag.setValue(vaule);
    }
    public void setSsFlag(String vaule) {
        this.ssFlag.setValue(vaule);
    }
    public void setBeforeSecondFlag(String vaule) {
        this.beforeSecondFlag.setValue(vaule);
    }
    public void setRefreshHomeCustomize(String vaule) {
        this.refreshHomeCustomize.setValue(vaule);
    }
    public void setRefreshPregCheck(String vaule) {
        this.refreshPregCheck.setValue(vaule);
    }
    /**
     * Emits "" on every call, so each call refetches calendar data even if nothing has changed.
     */
    public void trigerCalendarRequest() { this.calendarRequest.setValue(""); }
    public LiveData<Resource<FirstScreenBean>> getFsBean() {
        return fsBean;
    }
    public LiveData<Resource<SecondScreenBean>> getSsBean() {
        return ssBean;
    }
    public LiveData<Resource<HomeCustomizeBean>> getBeforeSecondBean() {
        return beforeSecondBean;
    }
    public LiveData<Resource<HomeCustomizeBean>> getRefreshBean() {
        return refreshBean;
    }
    public LiveData<Resource<SecondScreenBean>> getRefreshCheck() {
        return refreshCheck;
    }

    public LiveData<Resource<CalendarResponse>> getCalendarBean() {
        return calendarBean;
    }

    public RemindItemViewModel(RemindRepository remindRepository) {
        calendarBean = Transformations.switchMap(calendarRequest, new Function<String, LiveData<Resource<CalendarResponse>>>() {
            @Override
            public LiveData<Resource<CalendarResponse>> apply(String input) {
                return remindRepository.getCalendarData();
            }
        });
        fsBean = Transformations.switchMap(fsFlag, new Function<String, LiveData<Resource<FirstScreenBean>>>() {
            @Override
            public LiveData<Resource<FirstScreenBean>> apply(String input) {
                // A null flag gives an AbsentLiveData placeholder; any other value, even "",
                // fetches with the current pDay and home.
                return input == null ? AbsentLiveData.create() : remindRepository.getFirstScreen(pDay, home);
            }
        });
        // Makes the same repository call as refreshBean on a separate source, so the first load
        // and a later refresh of the customise block reach different observers.
        beforeSecondBean = Transformations.switchMap(beforeSecondFlag, new Function<String, LiveData<Resource<HomeCustomizeBean>>>() {
            @Override
            public LiveData<Resource<HomeCustomizeBean>> apply(String input) {
                return remindRepository.getBeforeSecondScreen(pDay, home);
            }
        });
        ssBean = Transformations.switchMap(ssFlag, new Function<String, LiveData<Resource<SecondScreenBean>>>() {
            @Override
            public LiveData<Resource<SecondScreenBean>> apply(String input) {
                return input == null ? AbsentLiveData.create() : remindRepository.getSecondScreen(pDay, home);
            }
        });
        refreshBean = Transformations.switchMap(refreshHomeCustomize, new Function<String, LiveData<Resource<HomeCustomizeBean>>>() {
            @Override
            public LiveData<Resource<HomeCustomizeBean>> apply(String input) {
                return remindRepository.getBeforeSecondScreen(pDay, home);
            }
        });
        // Mirrors ssBean but has no null check, so setRefreshPregCheck(null) still sends a
        // request.
        refreshCheck = Transformations.switchMap(refreshPregCheck, new Function<String, LiveData<Resource<SecondScreenBean>>>() {
            @Override
            public LiveData<Resource<SecondScreenBean>> apply(String input) {
                return remindRepository.getSecondScreen(pDay, home);
            }
        });
    }

}
