/*
 * Screen that lists prenatal checks. It shows a loading state, lets the presenter fetch the list,
 * and gets back an adapter to install and a row to scroll to. Three paths reload the list: the
 * first load in onCreate, the reset button once the server confirms the clear, and EventBus
 * refresh events. Each reload calls the presenter's onCreate again, and the result comes back
 * through setAdapter, which ends the loading state.
 */
package com.ci123.pregnancy.activity.prenatal.prenatallist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.http.RetrofitFactory;
import com.ci123.pb.ActivityCardType;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.databinding.ActivityPrenatallistBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.PBBabyInfo;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PrenatalList extends BaseActivity<ActivityPrenatallistBinding> implements PrenatalListView {
    private PrenatalListPresent prenatalListPresent;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Puts the given row at the top of the list with offset 0. The cast relies on the
     * LinearLayoutManager that onCreate sets.
     */
    @Override
    public void setSelectPosition(int pos) {
        ((LinearLayoutManager) getDataBinding().recyclerView.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
        ((LinearLayoutManager) getDataBinding().recyclerView.getLayoutManager()).setStackFromEnd(false);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_prenatallist;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        injectLoadingLayout(getDataBinding().loadingLayout);
        EventBus.getDefault().register(this);
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Loading is shown before the presenter starts, and setAdapter switches to the content
        // when the data arrives.
        showLoading();
        prenatalListPresent = new PrenatalListPresentImpl(this);
        prenatalListPresent.onCreate();
        UserController.instance().postTaskId(ActivityCardType.TYPE_SKIM_PREG_CHECK);
        // Reset clears the checks on the server for one baby and then reloads the list. The
        // current baby id is replaced by the id of any selected baby whose status is 1, and the
        // last such baby in the list wins.
        getDataBinding().txtReset.setOnClickListener(v -> {
            String babyId = UserController.instance().getBabyId();
            List<PBBabyInfo> arrayList = UserController.instance().getPBUserInterface().getSelectedBabyInfoList();
            for(PBBabyInfo baby : arrayList){
                if(baby.status == 1){
                    babyId = baby.id;
                }
            }
            Disposable d = RetrofitFactory.requestServiceV2().clearCheck(UserController.instance().getUserId(), babyId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ret -> {
                        if ("success".equals(ret.status)){
                            ToastUtils.showShort("重置成功");
                            showLoading();
                            prenatalListPresent.onCreate();
                        }
                    }, Throwable::printStackTrace);
            // Kept in the composite so onDestroy disposes of a reset request still in flight, and
            // its reply never reaches a destroyed screen.
            compositeDisposable.add(d);
        });
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        getDataBinding().recyclerView.setAdapter(adapter);
        showSuccess();
    }

    /**
     * EventBus calls this on the main thread. Only REFRESH_LIST and COMPLETE_PVP reload the list,
     * and the guard creates the presenter if it has not been set yet.
     */
    public void onEventMainThread(EventDispatch event) {
        if (event.getType() == EventDispatch.Type.REFRESH_LIST || event.getType() == EventDispatch.Type.COMPLETE_PVP) {
            if (prenatalListPresent == null) prenatalListPresent = new PrenatalListPresentImpl(this);
            prenatalListPresent.onCreate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        compositeDisposable.clear();
    }
}
