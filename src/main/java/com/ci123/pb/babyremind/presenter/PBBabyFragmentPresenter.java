/*
 * Drives the baby home screen as a chain of RxJava requests, each run on the io scheduler and
 * delivered on the Android main thread. loadBroadcast fetches a broadcast item. Its completion
 * starts the science-feeding load, whose completion starts the first screen, whose completion
 * loads the first remind-flow page. The broadcast and science items are kept in fields and spliced
 * into the first-screen list before that list reaches the view. RxJava calls onComplete only when
 * no error occurred, so a failing step shows an error and the steps after it never run.
 */
package com.ci123.pb.babyremind.presenter;

import com.ci123.pb.babyremind.data.IBroadcastDataSource;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindCard;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindFlow;
import com.ci123.pb.babyremind.data.source.BabyRemindFlowDataSource;
import com.ci123.pb.babyremind.data.source.BroadcastDataSource;
import com.ci123.pb.babyremind.ui.IPBBabyFragmentContract;
import com.ci123.pb.babyremind.utils.NetworkStatusHelper;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.base.IDataCache;
import com.ci123.recons.datacenter.data.ISynchronousBabyHomeDataSource;
import com.ci123.recons.datacenter.data.bean.BabyHomeScienceFeedingResponse;
import com.ci123.recons.datacenter.data.mapper.BabyHomeScienceDataMapper;
import com.ci123.recons.datacenter.data.source.SynchronousBabyHomeDataSource;
import com.ci123.recons.db.DataCache;
import com.ci123.recons.ui.community.DataCacheDataSource;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.vo.remind.baby.BeforeBabySecondScreenBean;
import com.ci123.recons.vo.remind.notice.PayQuestion;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.PBBabyInfo;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.joda.time.DateTime;

public class PBBabyFragmentPresenter implements IPBBabyFragmentContract.IPresenter {

    /**
     * View that receives results, errors and loading state; the observer callbacks reach it on the
     * main thread.
     */
    private IPBBabyFragmentContract.IView mIView;

    private BabyRemindFlowDataSource mDataSource = new BabyRemindFlowDataSource();
    private ISynchronousBabyHomeDataSource mISynchronousBabyHomeDataSource = new SynchronousBabyHomeDataSource();

    private IBroadcastDataSource mBroadcastDataSource = new BroadcastDataSource();

    /**
     * Broadcast item kept from the last successful broadcast request, or null; when present it is
     * inserted at index 2 of the first screen.
     */
    private DisplayItem broadcast;
    /**
     * Science-feeding item mapped on the full-load path, or null; it is placed next to the first
     * pay question item of the first screen.
     */
    private DisplayItem science;

    private IDataCache mIDataCache = new DataCacheDataSource();

    /**
     * Gates the cache. When true, loadBroadcast checks the stored first screen before the network
     * and each full first load is saved; when false, neither happens.
     */
    private boolean openCache = false;

    public PBBabyFragmentPresenter(IPBBabyFragmentContract.IView mIView) {
        this.mIView = mIView;
    }


    /**
     * Loads one flow page from the dated value; the first-screen completion passes an empty
     * string. A failed response turns off load-more instead of passing items, and onComplete still
     * calls showSuccess afterwards.
     */
    @Override
    public void loadFlow(String dated) {
        final Observable<PBBabyRemindFlow> observable = mDataSource.getRemindBabyFlow(dated);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PBBabyRemindFlow>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PBBabyRemindFlow pbBabyRemindFlow) {
                        if (!NetworkStatusHelper.isSuccess(pbBabyRemindFlow, mIView)) {
                            mIView.loadMoreEnable(false);
                            return;
                        }
                        mIView.loadMoreSuccess(pbBabyRemindFlow.items, pbBabyRemindFlow.hasMore, pbBabyRemindFlow.dated);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showError();
                    }

                    @Override
                    public void onComplete() {
                        mIView.showSuccess();
                    }
                });


    }

    /**
     * Public entry for the full first screen with merging, saving and the follow-on flow load;
     * refreshBabyCardInfo sends the same request without any of these.
     */
    @Override
    public void loadFirstScreen() {

        _loadFirstScreen(true);


    }

    /**
     * With isFirst true, this builds the whole first screen and then loads the flow. With false,
     * it only looks for the baby card in the response and refreshes it, leaving the rest of the
     * view untouched.
     */
    private void _loadFirstScreen(final boolean isFirst) {
        Observable<PBBabyRemindFlow> firstScreen = mDataSource.getFirstScreen();
        firstScreen.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PBBabyRemindFlow>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PBBabyRemindFlow pbBabyRemindFlow) {
                        if (!NetworkStatusHelper.isSuccess(pbBabyRemindFlow, mIView)) {
                            return;
                        }
                        if (isFirst) {
                            // Index 2 needs at least two items already in the list, otherwise
                            // List.add throws IndexOutOfBoundsException.
                            if (broadcast != null) {
                                //加入广播
                                pbBabyRemindFlow.items.add(2, broadcast);
                            }
                            //加入科学育儿
                            int insertIndex = findPayQuestionLocation(pbBabyRemindFlow);
                            // The index is found after the broadcast insert, so it already counts
                            // that shift. Example: items [A, B, PayQuestion, C] give insertIndex
                            // 3. A baby over 30 days old gets science at 3, right after the pay
                            // question; a younger one gets it at 2, right before it. With no pay
                            // question, or with one in last place, the index equals the size and
                            // science is not inserted.
                            if (science != null && insertIndex < ListUtils.size(pbBabyRemindFlow.items)) {
                                if (isBabyOlderThan30Days()) {
                                    pbBabyRemindFlow.items.add(insertIndex, science);
                                } else {
                                    pbBabyRemindFlow.items.add(insertIndex - 1, science);
                                }
                            }
                            // Saving happens after merging, so the cached JSON holds the same list
                            // the view receives.
                            if (openCache) {
                                //save
                                saveFirstScreen(pbBabyRemindFlow.items);
                            }

                            mIView.loadFirstScreenSuccess(pbBabyRemindFlow.items);
                        } else {
                            // On the refresh path only the first PBBabyRemindCard is sent to the
                            // view; a response without one changes nothing.
                            for (DisplayItem displayItem : pbBabyRemindFlow.items) {
                                if (displayItem instanceof PBBabyRemindCard) {
                                    mIView.refreshBabyInfoCard((PBBabyRemindCard) displayItem);
                                    return;
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showError();
                    }

                    @Override
                    public void onComplete() {
                        // Only the full first load chains on to the flow page; a card refresh
                        // stops here.
                        if (isFirst) {
                            loadFlow("");
                        }
                    }
                });

    }

    /**
     * Compares the first selected baby's date with today, passed as a yyyy-MM-dd string, through
     * TimeUtils.getDaysBetween. The test is strict, so exactly 30 days gives false, and an empty
     * selection also gives false.
     */
    private boolean isBabyOlderThan30Days() {
        boolean ret = false;
        if (!ListUtils.isEmpty(UserController.instance().getPBUserInterface().getSelectedBabyInfoList())) {
            PBBabyInfo info = UserController.instance().getPBUserInterface().getSelectedBabyInfoList().get(0);
            String date = info.date;
            String today = DateTime.now().toString("yyyy-MM-dd");
            int day = TimeUtils.getDaysBetween(date, today);

            ret = day > 30;

        }
        return ret;
    }

    /**
     * Returns the position just after the first PayQuestion: for [PayQuestion, X] the loop counts
     * 1 and stops. With no PayQuestion every item adds one, so the result equals the list size.
     */
    private int findPayQuestionLocation(PBBabyRemindFlow pbBabyRemindFlow) {
        int location = 0;
        for (DisplayItem displayItem : pbBabyRemindFlow.items) {
            if (displayItem instanceof PayQuestion) {
                location++;
                break;
            }
            location++;
        }
        return location;
    }

    /**
     * Starts the whole chain after showing the loading state. With the cache on, the network is
     * used when DataCache.isSuccess rejects the cached entry; with it off, the network request is
     * made directly.
     */
    @Override
    public void loadBroadcast() {
        mIView.showLoading();
        if (openCache) {
            mIDataCache.getCache(firstScreenKey()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DataCache>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(DataCache dataCache) {
                            if (!DataCache.isSuccess(dataCache)) {
                                loadBroadcastFromInternet();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            loadBroadcastFromInternet();
        }


    }

    /**
     * Requests the broadcast with argument "2" and keeps its first item; a failed or empty
     * response leaves the broadcast field as it was. loadScienceFeed still runs on completion in
     * that case, but not after an error.
     */
    private void loadBroadcastFromInternet() {
        mBroadcastDataSource.getBroadcast("2").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PBBabyRemindFlow>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PBBabyRemindFlow pbBabyRemindFlow) {
                        if (NetworkStatusHelper.isSuccess(pbBabyRemindFlow, mIView)) {
                            if (!ListUtils.isEmpty(pbBabyRemindFlow.items)) {
                                broadcast = pbBabyRemindFlow.items.get(0);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showError();
                    }

                    @Override
                    public void onComplete() {
                        loadScienceFeed();
                    }
                }
                );
    }


    /**
     * Full-load science request, which chains into loadFirstScreen on completion.
     */
    @Override
    public void loadScienceFeed() {
        _loadScienceFeed(true);
    }

    /**
     * On a null or unsuccessful response the view still gets an empty BeforeBabySecondScreenBean,
     * so each emitted response produces one view call. Only the full-load path stores the mapped
     * item in science for the first screen; the current-baby path sends a fresh mapping straight
     * to the view.
     */
    private void _loadScienceFeed(final boolean isFirst) {
        mISynchronousBabyHomeDataSource.getHomeBabyScienceFeeding()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BabyHomeScienceFeedingResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BabyHomeScienceFeedingResponse babyHomeScienceFeedingResponse) {

                        if (babyHomeScienceFeedingResponse != null && babyHomeScienceFeedingResponse.isSuccess()) {
                            if (isFirst) {
                                science = new BabyHomeScienceDataMapper().transform(babyHomeScienceFeedingResponse);
                                mIView.loadScienceSuccess((BeforeBabySecondScreenBean) science);
                            } else {
                                mIView.loadCurrentBabyScienceFeedSuccess(new BabyHomeScienceDataMapper().transform(babyHomeScienceFeedingResponse));
                            }
                        } else {
                            if (isFirst) {
                                mIView.loadScienceSuccess(new BeforeBabySecondScreenBean());
                            } else {
                                mIView.loadCurrentBabyScienceFeedSuccess(new BeforeBabySecondScreenBean());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showError();
                    }

                    @Override
                    public void onComplete() {
                        if (isFirst) {
                            loadFirstScreen();
                        }
                    }
                });
    }

    /**
     * Reloads science feeding for the current baby alone after showing loading; it leaves the
     * science field as it is and does not start the first screen.
     */
    @Override
    public void loadCurrentBabyIdScienceFeed() {
        mIView.showLoading();
        _loadScienceFeed(false);
    }

    /**
     * Re-requests the first screen only to refresh the baby info card.
     */
    @Override
    public void refreshBabyCardInfo() {
        _loadFirstScreen(false);
    }


    /**
     * Stores the items as Gson JSON under firstScreenKey, the same key loadBroadcast reads back
     * when the cache is on.
     */
    @Override
    public void saveFirstScreen(List<DisplayItem> displayItems) {
        mIDataCache.saveCache(DataCache.create(firstScreenKey(), new Gson().toJson(displayItems), "主页 宝宝页面第一屏整合后的数据"));
    }

    /**
     * The key is the MD5 of a constant URL string, so every call returns the same key.
     */
    private String firstScreenKey() {
        return Utils.MD5("http://api.remind.example/app/v2/home/baby");
    }

    private String getBroadcastKey() {
        return Utils.MD5("http://api.remind.example/app/v1/home/remind?current_status=2");
    }
}
