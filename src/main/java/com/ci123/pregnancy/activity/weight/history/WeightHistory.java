/*
 * Shows the user's weight records as a paged list, loaded through a presenter that calls back
 * loadSuccess for the first page and loadMoreSuccess for later pages. The page counter is
 * incremented right after every loadList request, so it always holds the next page to fetch.
 * Tapping a row opens the edit screen. A long press asks for confirmation, then deletes the record
 * on the server, in local storage and from the adapter. An UPDATETABVIEW event on the EventBus
 * resets paging to page 1 and reloads, and this activity posts that event itself after a delete.
 */
package com.ci123.pregnancy.activity.weight.history;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.weight.input.WeightInput;
import com.ci123.pregnancy.activity.weight.model.WeightHistoryItemEntity;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.pregnancy.databinding.ActivityWeightHistoryBinding;
import com.ci123.pregnancy.fragment.ProgressFragment;
import com.ci123.pregnancy.view.GoAndCancelDialog;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.config.Commons;
import com.ci123.recons.datacenter.presenter.pregweight.IPregWeightListDetailContraction;
import com.ci123.recons.datacenter.presenter.pregweight.PregWeightListDetailPresenter;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.DeleteBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WeightHistory extends BaseActivity<ActivityWeightHistoryBinding> implements IPregWeightListDetailContraction.IView, OnLoadMoreListener {

    /**
     * Next page number to request: it starts at 1 and is incremented after each loadList call, so
     * it is 2 once onCreate has run.
     */
    private int page = 1;
    /**
     * Page size passed unchanged to every loadList call.
     */
    private int limit = 10;
    private IPregWeightListDetailContraction.IPresenter mIPresenter;
    /**
     * Replaced by a new adapter on each loadSuccess and null until the first page arrives; the
     * list has no rows before then, so the click handlers only run once it is set.
     */
    private PregWeightListAdapter mListAdapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_weight_history;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolBar);
        // Needed for onEventMainThread to receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        getDataBinding().refreshLayout.setOnLoadMoreListener(this);
        getDataBinding().lvList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The ListView position indexes straight into the adapter's list, and returning
                // true consumes the long press so the short click is not also delivered.
                showTipDialog(mListAdapter.getList().get(position).getDate(),position);
                return true;
            }
        });
        getDataBinding().lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Passes the tapped record's weight and date so the input screen opens in modify
                // mode for that entry.
                WeightInput.startActivityForModify(WeightHistory.this, mListAdapter.getList().get(i).getWeight(), mListAdapter.getList().get(i).getDate());
            }
        });
        mIPresenter = new PregWeightListDetailPresenter(this);
        // Requests page 1, then moves the counter to 2 for the first onLoadMore.
        mIPresenter.loadList(page, limit);
        page++;
    }

    /**
     * Shows a confirmation dialog; only the go button does anything, deleting the record at the
     * given adapter position.
     */
    private void showTipDialog(String date,final int position) {
        GoAndCancelDialog dialog = new GoAndCancelDialog(this, new GoAndCancelDialog.ButtonListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void go() {
                showProgressBar();
                // The entity is read once so that the local delete below uses the same id that is
                // sent to the server.
                final WeightHistoryItemEntity entity=mListAdapter.getList().get(position);
                // Deletes the record on the server by its id and the weight type code; the request
                // runs on an io thread and the result is handled on the main thread.
                UserController.instance().delete(Commons.SynchroType.PRE_HEIGHT_WEIGHT.nativeInt,String.valueOf(entity.getId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeleteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeleteBean deleteBean) {
                        hideProgressBar();
                        // Only a non-null response with code 1 counts as success; anything else
                        // leaves the list untouched and shows a network-error toast.
                        if(deleteBean!=null&&deleteBean.code==1){
                            //内容是仅仅是删除本地的
                            SmallToolHandler.with(getBaseContext()).delete("id = " + entity.getId() + " and type = " + Commons.SynchroType.PRE_HEIGHT_WEIGHT.nativeInt);
                            mListAdapter.deleteAData(position);
                            // Shows the empty view once the last row has been removed.
                            if(ListUtils.size(mListAdapter.getList())<=0){
                                showNoData();
                            }
                            // This activity is registered too, so its onEventMainThread also
                            // receives this event and reloads from page 1.
                            EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.UPDATETABVIEW));
                            EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.HOME_CUSTOMIZE_DATA_REFRESH));
                        }else{
                            ToastUtils.showShort("网络异常");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress dialog is hidden on error, on completion and in onNext, so
                        // a successful delete dismisses it more than once.
                        hideProgressBar();
                    }

                    @Override
                    public void onComplete() {
                        hideProgressBar();
                    }
                });


            }
        });
        dialog.show();
        dialog.setTextContent(CiApplication.getInstance().getString(R.string.tip_content));
    }

    @Override
    public void showProgressBar() {
        ProgressFragment.showProgressDialog(this, getSupportFragmentManager());
    }

    @Override
    public void hideProgressBar() {
        ProgressFragment.dismissProgressDialog(this, getSupportFragmentManager());
    }

    @Override
    public void showNoData() {
        getDataBinding().tvNoData.setVisibility(View.VISIBLE);
    }

    /**
     * greenrobot EventBus calls methods with this name on the main thread. On UPDATETABVIEW it
     * resets paging: it requests page 1 again and leaves the counter at 2.
     */
    public void onEventMainThread(EventDispatch eventDispatch) {
        if (eventDispatch.getType() == EventDispatch.Type.UPDATETABVIEW) {
            page = 1;
            mIPresenter.loadList(page, limit);
            page++;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadSuccess(List<WeightHistoryItemEntity> data, boolean hasMore) {
        // Builds a new adapter rather than appending, so any rows from earlier pages are dropped;
        // this path serves both the first load and event-driven reloads.
        mListAdapter = new PregWeightListAdapter(data);
        getDataBinding().lvList.setAdapter(mListAdapter);
        // hasMore switches load-more on or off, and finishLoadMore ends any load-more indicator
        // that is still running.
        getDataBinding().refreshLayout.setEnableLoadMore(hasMore);
        getDataBinding().refreshLayout.finishLoadMore();
    }

    @Override
    public void loadMoreSuccess(List<WeightHistoryItemEntity> data, boolean hasMore) {
        // Appends to the existing adapter, so loadSuccess must have run before this.
        mListAdapter.insertMore(data);
        getDataBinding().refreshLayout.setEnableLoadMore(hasMore);
        getDataBinding().refreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Uses the stored next page, e.g. after the first load it requests page 2 and leaves page
        // at 3.
        mIPresenter.loadList(page, limit);
        page++;
    }
}
