/*
 * Holds four trigger/result pairs: each MutableLiveData trigger is mapped with
 * Transformations.switchMap to a MineRepository load, so setting a trigger starts a load and
 * observers of the paired result receive its Resource. A null trigger maps to AbsentLiveData
 * instead of a load. The setters skip values equal to the current one, so a repeated value does
 * not restart a load. Two public flags, isOpenFetal and isStopAnim, carry fragment state across
 * view recreation.
 */
package com.ci123.recons.ui.user;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.MineRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.util.Objects;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.user.local.MenuBean;
import com.ci123.recons.vo.user.local.TearsBean;

public class MineHomeViewModel extends ViewModel {
    final MutableLiveData<Integer> initReport = new MutableLiveData<>();
    final MutableLiveData<Integer> initTears = new MutableLiveData<>();
    final MutableLiveData<Integer> initCustom = new MutableLiveData<>();
    final MutableLiveData<String> tearsResult = new MutableLiveData<>();

    private final LiveData<Resource<String>> showReport;
    private final LiveData<Resource<TearsBean>> showTears;
    private final LiveData<Resource<MenuBean>> customMenu;
    private final LiveData<Resource<String>> activeTears;
    public boolean isOpenFetal = false;
    /**
     * Set to true by the fragment when it stops the plus animation on becoming invisible, and back
     * to false when it restarts it.
     */
    public boolean isStopAnim = false;

    /**
     * Each switchMap drops its previous source when its trigger changes, and a source only emits
     * while the result has an active observer.
     */
    public MineHomeViewModel(final MineRepository mineRepository) {

        showReport = Transformations.switchMap(initReport, new Function<Integer, LiveData<Resource<String>>>() {
            @Override
            public LiveData<Resource<String>> apply(Integer input) {
                return input == null ? AbsentLiveData.create() : mineRepository.loadReportDisplay();
            }
        });

        showTears = Transformations.switchMap(initTears, new Function<Integer, LiveData<Resource<TearsBean>>>() {
            @Override
            public LiveData<Resource<TearsBean>> apply(Integer input) {
                return input == null ? AbsentLiveData.create() : mineRepository.loadTearsDisplay();
            }
        });

        customMenu = Transformations.switchMap(initCustom, new Function<Integer, LiveData<Resource<MenuBean>>>() {
            @Override
            public LiveData<Resource<MenuBean>> apply(Integer input) {
                return input == null ? AbsentLiveData.create() : mineRepository.loadCustomMenu();
            }
        });

        activeTears = Transformations.switchMap(tearsResult, new Function<String, LiveData<Resource<String>>>() {
            @Override
            public LiveData<Resource<String>> apply(String input) {
                // At this point tearsResult.getValue() equals input, so the repository receives
                // the new trigger string.
                return input == null ? AbsentLiveData.create() : mineRepository.loadActiveTears(tearsResult.getValue());
            }
        });
    }


    /**
     * Uses setValue, so it must be called on the main thread; the comparison boxes input, so with
     * a current value of 1, calling it with 1 sets nothing.
     */
    void setInitReport(int input) {
        if (!Objects.equals(initReport.getValue(), input)) {
            initReport.setValue(input);
        }
    }

    void setInitTears(int input) {
        if (!Objects.equals(initTears.getValue(), input)) {
            initTears.setValue(input);
        }
    }

    void setInitCustom(int input) {
        if (!Objects.equals(initCustom.getValue(), input)) {
            initCustom.setValue(input);
        }
    }


    /**
     * A null input is allowed; if the current value is not null it is set, and activeTears
     * switches to AbsentLiveData.
     */
    void setTearsResult(String input) {
        if (!Objects.equals(tearsResult.getValue(), input)) {
            tearsResult.setValue(input);
        }
    }

    LiveData<Resource<String>> getShowReport() {
        return showReport;
    }

    LiveData<Resource<TearsBean>> getShowTears() {
        return showTears;
    }

    LiveData<Resource<MenuBean>> getCustomMenu() {
        return customMenu;
    }

    LiveData<Resource<String>> getActiveTears() {
        return activeTears;
    }


}
