/*
 * Holds the inputs for binding an account and loads the result when the bind type is set. phone,
 * code and loginToken are plain fields that are read only inside the switchMap, so they must be
 * set before setType; setting the type alone starts the load with whatever values they hold at
 * that moment.
 */
package com.ci123.recons.ui.user.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.MineRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.user.local.BindAccountInfoBean;

public class BindAccountViewModel extends ViewModel {

    private String phone = "";
    private String code;
    private String loginToken = "";

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getLoginToken() {
        return loginToken;
    }

    /**
     * Setting this value is what starts a load, because bindBean is a switchMap over it.
     */
    private MutableLiveData<Integer> type = new MutableLiveData<>();
    public void setType(int type){
        this.type.setValue(type);
    }

    public int getType(){
        return type.getValue();
    }

    private final LiveData<Resource<BindAccountInfoBean>> bindBean;

    public BindAccountViewModel(final MineRepository mineRepository){
        bindBean = Transformations.switchMap(type, new Function<Integer, LiveData<Resource<BindAccountInfoBean>>>() {
            @Override
            public LiveData<Resource<BindAccountInfoBean>> apply(Integer input) {
                // A null type maps to AbsentLiveData.create() instead of calling the repository;
                // otherwise the current type, code, phone and loginToken go to loadBindAccount.
                return input == null ? AbsentLiveData.create() : mineRepository.loadBindAccount(input,code,phone,loginToken);
            }
        });
    }

    public LiveData<Resource<BindAccountInfoBean>> getBindBean() {
        return bindBean;
    }
}
