/*
 * Exposes calendar data to the UI. Each value passed to setInit triggers a new repository load
 * through switchMap, and observers of getCalendarBeanLiveData see the Resource from the newest
 * load. The string itself is ignored, so it only serves as a reload trigger.
 */
package com.ci123.recons.widget.calendar.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.widget.calendar.vo.CalendarBean;

public class CalendarViewModel extends ViewModel {
    public CalendarViewModel(final CommunityRepository communityRepository) {
        // init is already assigned here even though it is declared below, because field
        // initializers run before the constructor body.
        calendarBeanLiveData = Transformations.switchMap(init, new Function<String, LiveData<Resource<CalendarBean>>>() {
            @Override
            public LiveData<Resource<CalendarBean>> apply(String input) {
                return communityRepository.loadCalendarInfo();
            }
        });
    }

    MutableLiveData<String> init = new MutableLiveData<>();
    public void setInit(String init) {
        this.init.setValue(init);
    }

    private final LiveData<Resource<CalendarBean>> calendarBeanLiveData;

    public LiveData<Resource<CalendarBean>> getCalendarBeanLiveData() {
        return calendarBeanLiveData;
    }
}
