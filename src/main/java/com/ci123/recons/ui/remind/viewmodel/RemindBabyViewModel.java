/*
 * Supplies a baby reminder screen with several sections, each loaded from RemindRepository by its
 * own trigger. Each parameterless setter writes an empty string to a MutableLiveData, and the
 * matching Transformations.switchMap starts a fresh repository request whose LiveData replaces the
 * previous one. Because setValue emits even when the value is unchanged, every call reloads its
 * section. A request runs only while its result LiveData has an active observer. The
 * BeforeBabySecondScreenBean field is plain state that the screen can store and read back between
 * loads; it changes only through its setter.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.baby.BabyFirstScreenBean;
import com.ci123.recons.vo.remind.baby.BabySecondScreenBean;
import com.ci123.recons.vo.remind.baby.BeforeBabySecondScreenBean;
import com.ci123.recons.vo.remind.home.BroadcastBean;

public class RemindBabyViewModel extends ViewModel {

    /**
     * A plain holder with no LiveData behind it, so changing it notifies no observer.
     */
    private BeforeBabySecondScreenBean beforeBabySecondScreenBean;

    public BeforeBabySecondScreenBean getBeforeBabySecondScreenBean() {
        return beforeBabySecondScreenBean;
    }

    public void setBeforeBabySecondScreenBean(BeforeBabySecondScreenBean beforeBabySecondScreenBean) {
        this.beforeBabySecondScreenBean = beforeBabySecondScreenBean;
    }

    private final MutableLiveData<String> trigger = new MutableLiveData<>();

    private final MutableLiveData<String> messageTrigger = new MutableLiveData<>();
    private final MutableLiveData<String> firstTrigger = new MutableLiveData<>();
    private final MutableLiveData<String> secondTrigger = new MutableLiveData<>();
    private final MutableLiveData<String> bSecondTrigger = new MutableLiveData<>();

    private final MutableLiveData<String> refreshTrigger = new MutableLiveData<>();

    private final MutableLiveData<String> bFlag = new MutableLiveData<>();
    private final LiveData<Resource<BabyFirstScreenBean>> firstScreen;
    private final LiveData<Resource<BabySecondScreenBean>> secondScreen;
    private final LiveData<Resource<BeforeBabySecondScreenBean>> beforeSecondScreen;
    private final LiveData<Resource<BeforeBabySecondScreenBean>> refreshLiveData;
    private final LiveData<Resource<BroadcastBean>> broadcastBean;

    /**
     * bFlag only ever receives "" from this method, so the null check in the broadcast mapping is
     * not met on this path.
     */
    public void toTrigerBFlag() {
        bFlag.setValue("");
    }

    public void setTrigger(String content) {
        trigger.setValue(content);
    }

    public void setMessageTrigger(String content) {
        messageTrigger.setValue(content);
    }

    public void setFirstTrigger() {
        firstTrigger.setValue("");
    }

    public void setSecondTrigger() {
        secondTrigger.setValue("");
    }

    public void setbSecondTrigger() {
        bSecondTrigger.setValue("");
    }

    /**
     * Kept apart from setbSecondTrigger even though both fetch the same data, so an observer of
     * getRefreshLiveData reacts only to refreshes and not to the first load.
     */
    public void setRefreshTrigger() {
        refreshTrigger.setValue("");
    }

    public LiveData<Resource<BroadcastBean>> getBroadcastBean() {
        return broadcastBean;
    }

    public LiveData<Resource<BabyFirstScreenBean>> getFirstScreen() {
        return firstScreen;
    }

    public LiveData<Resource<BabySecondScreenBean>> getSecondScreen() {
        return secondScreen;
    }

    public LiveData<Resource<BeforeBabySecondScreenBean>> getBeforeSecondScreen() {
        return beforeSecondScreen;
    }

    public LiveData<Resource<BeforeBabySecondScreenBean>> getRefreshLiveData() {
        return refreshLiveData;
    }
    /**
     * Each mapping below is lazy: its repository call runs only when its trigger has a value and
     * the result has an active observer.
     */
    public RemindBabyViewModel(RemindRepository remindRepository) {
        firstScreen = Transformations.switchMap(firstTrigger, new Function<String, LiveData<Resource<BabyFirstScreenBean>>>() {
            @Override
            public LiveData<Resource<BabyFirstScreenBean>> apply(String input) {
                return remindRepository.getBabyFirstScreenData();
            }
        });

        secondScreen = Transformations.switchMap(secondTrigger, new Function<String, LiveData<Resource<BabySecondScreenBean>>>() {
            @Override
            public LiveData<Resource<BabySecondScreenBean>> apply(String input) {
                return remindRepository.getBabySecondScreenData();
            }
        });
        beforeSecondScreen = Transformations.switchMap(bSecondTrigger, new Function<String, LiveData<Resource<BeforeBabySecondScreenBean>>>() {
            @Override
            public LiveData<Resource<BeforeBabySecondScreenBean>> apply(String input) {
                return remindRepository.getBeforeBabySecondScreenBean();
            }
        });
        // Makes the same repository call as beforeSecondScreen but on its own source, so the two
        // streams can be observed and handled separately.
        refreshLiveData = Transformations.switchMap(refreshTrigger, new Function<String, LiveData<Resource<BeforeBabySecondScreenBean>>>() {
            @Override
            public LiveData<Resource<BeforeBabySecondScreenBean>> apply(String input) {
                return remindRepository.getBeforeBabySecondScreenBean();
            }
        });
        broadcastBean = Transformations.switchMap(bFlag, new Function<String, LiveData<Resource<BroadcastBean>>>() {
            @Override
            public LiveData<Resource<BroadcastBean>> apply(String input) {
                // "2" is passed unchanged as the repository argument; a null flag yields an
                // AbsentLiveData placeholder instead.
                return input == null ? AbsentLiveData.create() : remindRepository.getHomeBroadcast("2");
            }
        });
    }
}
