/*
 * Drives a push-notification setting screen through two separate request pipelines that share one
 * RemindRepository. Setting a non-empty flag loads the current push settings into pushDetailData.
 * Each setState call sends the chosen state for the stored type and exposes the server reply
 * through pushSetData. The type string is read when the state request is built, so setType has to
 * run before setState. Both results follow Transformations.switchMap rules: nothing is fetched
 * until a result has an active observer, and a new trigger value drops the previous request's
 * LiveData.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.text.TextUtils;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.PustSetBean;
import com.kyleduo.switchbutton.SwitchButton;

public class PushSetViewModel extends ViewModel {
    private SwitchButton buttonView;
    private String type;
    private final MutableLiveData<String> flag = new MutableLiveData<>();
    private final MutableLiveData<Integer> state = new MutableLiveData<>();
    private final LiveData<Resource<BaseBean>> pushSetData;
    private final LiveData<Resource<PustSetBean>> pushDetailData;

    public SwitchButton getButtonView() {
        return buttonView;
    }

    public void setButtonView(SwitchButton buttonView) {
        this.buttonView = buttonView;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * setValue must run on the main thread. Each call emits even if the number is unchanged, so
     * calling setState(1) twice sends the request twice.
     */
    public void setState(int state){
        this.state.setValue(state);
    }

    public void setFlag(String flag) {
        this.flag.setValue(flag);
    }

    public PushSetViewModel(RemindRepository remindRepository) {
        pushDetailData = Transformations.switchMap(flag, new Function<String, LiveData<Resource<PustSetBean>>>() {
            @Override
            public LiveData<Resource<PustSetBean>> apply(String input) {
                // A null or empty flag yields an AbsentLiveData placeholder instead of a request;
                // otherwise the flag's text is not used.
                return TextUtils.isEmpty(input) ? AbsentLiveData.create() : remindRepository.getPushSetItems();
            }
        });
        pushSetData = Transformations.switchMap(state, new Function<Integer, LiveData<Resource<BaseBean>>>() {
            @Override
            public LiveData<Resource<BaseBean>> apply(Integer input) {
                // The integer is turned into the state string, so setState(0) sends "0" together
                // with whatever type is set at this moment.
                return remindRepository.setPushState(type,String.valueOf(input));
            }
        });
    }

    public LiveData<Resource<BaseBean>> getPushSetData() {
        return pushSetData;
    }

    public LiveData<Resource<PustSetBean>> getPushDetailData() {
        return pushDetailData;
    }
}
