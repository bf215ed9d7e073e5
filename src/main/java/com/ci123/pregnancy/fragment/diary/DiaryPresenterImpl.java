/*
 * Runs the diary list screen between the view and DiaryInteractorImpl. onCreate first shows cached
 * or local diaries. For a signed-in owner it then uploads each unsynced local diary, marks it
 * synced from the reply, and reloads page 1 from the server; signed-out users see only local rows.
 * Later pages come from loadMore once onScrollStateChanged finds the list idle at its last row.
 * page and canLoad are shared by these paths so that only one load runs at a time. The diaries
 * list is shared with the adapter, so it is changed in place and the adapter is notified.
 */
package com.ci123.pregnancy.fragment.diary;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.adapter.DiaryAdapter;
import com.ci123.pregnancy.core.cache.ACache;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.recons.ui.diary.ReconsNewOrEditDiary;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 过程数据处理
 */

public class DiaryPresenterImpl implements DiaryPresenter {

    private DiaryView mDiaryView;
    private DiaryInteractor mDiaryInteractor;
    /**
     * Last page requested; loadMore increments it first, so its first call asks for page 1, and a
     * failed load steps it back.
     */
    private int page = 0; //加载的页面
    /**
     * Cleared while a request runs or after an empty page, which stops further loads on scroll;
     * set again on a page with rows, on error and when offline.
     */
    private boolean canLoad = true; //标记加载控制
    private Activity activity;
    /**
     * The same instance is given to DiaryAdapter; it is cleared and refilled but never replaced,
     * so notifyDataSetChanged shows its new contents.
     */
    private List<DiaryUtils> diaries;
    private DiaryAdapter adapter;
    /**
     * Footer row with the loading indicator, added and removed as loads start and finish.
     */
    private View mLoadLayout;
    /**
     * Holds only the upload subscription from onCreate, the one onDetach disposes; page loads are
     * not kept.
     */
    private Disposable mDisposable;
    /**
     * Indexed by month number minus one in setBarPanel.
     */
    String[] months = new String[]{"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};

    public DiaryPresenterImpl(DiaryView mDiaryView) {
        this.mDiaryView = mDiaryView;
        mDiaryInteractor = new DiaryInteractorImpl(mDiaryView);
        // The activity comes from the fragment when the view is hosted in one, otherwise from the
        // view itself; it is the context for toasts, inflating and starting screens.
        if (mDiaryView.getFragment() != null) {
            activity = mDiaryView.getFragment().getActivity();
        } else {
            activity = mDiaryView.getActivity();
        }
        mLoadLayout = LayoutInflater.from(activity).inflate(R.layout.def_loading, null);
    }

    //加载数据
    @Override
    public void loadMore() {
        // When offline, canLoad opens again so the next scroll retries, and page is left
        // unchanged.
        if (!Utils.isNetworkConnected(activity)) {
            canLoad = true;
            mDiaryView.removeFootView(mLoadLayout);
            ToastHelper.showToast(activity, R.string.diary_nonet);
        } else {
            // Because of the pre-increment, page already holds the requested number when the reply
            // arrives; a page-1 reply replaces the list and other pages append.
            mDiaryInteractor.getDiaries(++page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<DiaryUtils>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<DiaryUtils> diaries) {
                            mDiaryView.removeFootView(mLoadLayout);

                            if (page == 1) DiaryPresenterImpl.this.diaries.clear();

                            if (diaries != null && diaries.size() > 0) {
                                canLoad = true;
                                DiaryPresenterImpl.this.diaries.addAll(diaries);
                                if (adapter == null) {
                                    adapter = new DiaryAdapter(activity, DiaryPresenterImpl.this.diaries);
                                    mDiaryView.setAdapter(adapter);
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // An empty page marks the end: canLoad stays false so scrolling
                                // loads no more, and the user is told that everything is loaded.
                                canLoad = false;
                                if (adapter != null) adapter.notifyDataSetChanged();
                                ToastHelper.showToast(activity, R.string.diary_loadall);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            canLoad = true;
                            // Step page back so the next scroll requests the failed page again.
                            page--;
                            mDiaryView.removeFootView(mLoadLayout);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void onCreate() {
        // The footer shows loading until cached or local rows are displayed.
        mDiaryView.addFootView(mLoadLayout);
        // A repeated onCreate reuses the list, so an existing adapter keeps pointing at the same
        // instance.
        if (diaries == null) {
            diaries = new ArrayList<>();
        } else {
            diaries.clear();
        }
        // Local rows from SQLite, newest day first; they are both what gets uploaded and what is
        // shown when nothing is cached.
        final List<DiaryUtils> uploadDiaries = DiaryUtils.getDiaryList(activity);
        if (UserController.instance().isLogin()) {//已经登录

            //对之前的未登录时的日记本问题，进行转移到此账户下的逻辑
            if (TextUtils.isEmpty(Utils.getSharedStr(CiApplication.getInstance(), "diarymaster", ""))) {
                Utils.setSharedStr(CiApplication.getInstance(), "diarymaster", UserController.instance().getUserId());
            }

            Observable.fromIterable(uploadDiaries)
                    .filter(new Predicate<DiaryUtils>() {
                        @Override
                        public boolean test(DiaryUtils diary) throws Exception {
                            // Only unsynced rows upload, and only when the current user is the
                            // recorded owner; for example, with owner 42 stored and user 57 signed
                            // in, nothing uploads, the stream completes empty and onComplete still
                            // loads page 1.
                            return !diary.isSynced() && UserController.instance().getUserId()
                                    .equals(Utils.getSharedStr(CiApplication.getInstance(), "diarymaster", ""));
                        }
                    })
                    .flatMap(new Function<DiaryUtils, Observable<String>>() {
                        @Override
                        public Observable<String> apply(DiaryUtils diary) throws Exception {
                            // flatMap starts each upload without waiting for the previous one, so
                            // replies can arrive in any order; each reply names its row through
                            // local_diary_id.
                            return mDiaryInteractor.addDiary(diary);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            mDiaryView.showUploading();
                            Object ob = ACache.get(activity).getAsObject("mDiary");
                            Utils.Log("cache ob=>" + ob);
                            if (ob != null) {
                                diaries.addAll((List<DiaryUtils>) ob);
                            } else {
                                diaries.addAll(uploadDiaries);
                            }
                            if (adapter == null) {
                                adapter = new DiaryAdapter(activity, diaries);
                                mDiaryView.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            mDiaryView.removeFootView(mLoadLayout);
                            // Until the server reply reports its own total through parseDiaries,
                            // the count of displayed rows stands in as the total.
                            mDiaryView.setTotalDiaries(diaries.size());
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so onDetach can stop the uploads and the reload that follows
                            // them.
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(String s) {
                            Utils.Log("DiaryPresenterImpl onCreate onNext =>" + s);
                            try {
                                JSONObject result = new JSONObject(s);
                                String status = result.optString("status");
                                // A reply without "data" throws NullPointerException here, caught
                                // below together with the JSON errors.
                                int local_diary_id = Integer.parseInt(result.optJSONObject("data")
                                        .optString("local_diary_id"));
                                // The row is marked synced only on a success status with a
                                // positive id, so a failed row stays unsynced and uploads again on
                                // the next onCreate.
                                if ("success".equals(status) && local_diary_id > 0) {
                                    DiaryUtils.setDiarySynced(activity, local_diary_id, 1);
                                }
                            } catch (JSONException | RuntimeException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Utils.Log("DiaryPresenterImpl onError e =>" + e.getMessage());
                            // A failed upload says so and ends the upload like onComplete: page 1
                            // is reloaded, the rows not uploaded stay unsynced for the next time.
                            ToastHelper.showToast(activity, R.string.net_error);
                            onComplete();
                        }

                        // Page 1 is reloaded after every upload finished, so the server list
                        // includes them, or after an upload failed.
                        @Override
                        public void onComplete() {
                            Utils.Log("DiaryPresenterImpl onCompleted upload diaries");
                            // Reset to 1 so the next loadMore asks for page 2.
                            page = 1;
                            mDiaryInteractor.getDiaries(page)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<List<DiaryUtils>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(List<DiaryUtils> diaries) {
                                            mDiaryView.hidenUploading();
                                            // The server page replaces the cached or local rows
                                            // shown before the upload.
                                            DiaryPresenterImpl.this.diaries.clear();
                                            if (diaries != null && diaries.size() > 0) {
                                                DiaryPresenterImpl.this.diaries.addAll(diaries);
                                                if (adapter == null) {
                                                    adapter = new DiaryAdapter(activity, DiaryPresenterImpl.this.diaries);
                                                    mDiaryView.setAdapter(adapter);
                                                } else {
                                                    adapter.notifyDataSetChanged();
                                                }
                                                mDiaryView.removeFootView(mLoadLayout);
                                            } else {
                                                // An empty first page leaves the list empty, so the
                                                // rows shown before the upload disappear.
                                                if (adapter != null) adapter.notifyDataSetChanged();
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Reset so the next scroll-to-end load asks for page 1
                                            // again; the upload indicator goes as on success.
                                            page = 0;
                                            mDiaryView.hidenUploading();
                                            Utils.Log("DiaryPresenterImpl getDiaries onError=>" + e.getMessage());
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }
                    });
        } else {//未登录 本地加载
            mDiaryView.removeFootView(mLoadLayout);
            //存储过 日记本，但是注销了账号
            if (!TextUtils.isEmpty(Utils.getSharedStr(CiApplication.getInstance(), "diarymaster", ""))) {
                mDiaryView.hidenUploading();
                mDiaryView.showNoLoginTip(false);//不显示cell 的 “请登录查看其他日期”
                mDiaryView.setTotalDiaries(0);
            } else {//从未 用户都没有有登录
                mDiaryView.hidenUploading();
                // Nobody has ever signed in: local rows are listed directly, with a hint to sign
                // in when there are any.
                diaries.addAll(uploadDiaries);
                if (diaries != null && diaries.size() > 0) {
                    mDiaryView.showNoLoginTip(true);

                    adapter = new DiaryAdapter(activity, diaries);
                    mDiaryView.setAdapter(adapter);

                    mDiaryView.setTotalDiaries(diaries.size());
                } else {
                    mDiaryView.showNoLoginTip(false);
                    mDiaryView.setTotalDiaries(0);
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads only when scrolling stops with the last row, footer included, in view; for
        // example, count 6 with last visible position 5 triggers.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
            if (canLoad) {
                // Cleared before the request so repeated idle events don't start parallel loads.
                canLoad = false;
                // The footer is added only when none is attached, so no second loading row
                // appears.
                if (mDiaryView.getFooterViewsCount() <= 0)
                    mDiaryView.addFootView(mLoadLayout);
                loadMore();
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        // Positions past the list, such as the footer row, are ignored.
        if (position < diaries.size()) {
            DiaryUtils mDiary = diaries.get(position);
            Intent intent = new Intent(activity, ReconsNewOrEditDiary.class);
            // The tapped diary goes to the editor as a Serializable extra; onEditDiaryClick passes
            // an empty DiaryUtils instead to start a new one.
            intent.putExtra("mDiary", mDiary);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onEditDiaryClick() {
        UmengEvent.sendEvent(activity, UmengEvent.EventType.Add_Dairy_Button, null);
        Intent intent = new Intent(activity, ReconsNewOrEditDiary.class);
        intent.putExtra("mDiary", new DiaryUtils());
        activity.startActivity(intent);
    }

    @Override
    public void setBarPanel(int position, View scrollBarPanel) {
        if (position < diaries.size()) {
            String date;
            DiaryUtils diary = diaries.get(position);
            date = diary.getDate_created();
            TextView tv_right_1 = (TextView) scrollBarPanel.findViewById(R.id.tv_right_1);
            TextView tv_right_2 = (TextView) scrollBarPanel.findViewById(R.id.tv_right_2);
            TextView tv_left_1 = (TextView) scrollBarPanel.findViewById(R.id.tv_left_1);
            TextView tv_left_2 = (TextView) scrollBarPanel.findViewById(R.id.tv_left_2);
            // date_created is split on "-" as year-month-day; a middle part "03" gives index 2,
            // shown as "MAR", and the last part is shown as the day.
            String[] s = date.split("-");
            int c = Integer.parseInt(s[1]);
            --c;
            // A month outside 1 to 12 leaves the panel unchanged.
            if (c < 0 || c >= months.length) return;
            tv_right_1.setText(date);
            tv_left_1.setText(months[c]);
            tv_left_2.setText(s[2]);
            int babydays = Utils.getBabyDays(date);
            boolean isBabyOut = false;
            // Past day 280 the count switches to the baby's age: 281 becomes 2, so week is 1 and
            // day 2, shown as week 0 day 2.
            if (babydays > 280) {
                babydays -= 279;
                isBabyOut = true;
            }
            // For pregnancy days, for example 15 gives week 3 and day 1, shown as week 2 day 1;
            // zero or fewer days shows the preparing text.
            int week = babydays > 0 ? babydays / 7 + 1 : 0;
            int dayInWeek = babydays % 7;
            if (isBabyOut) {
                tv_right_2.setText(String.format(activity.getString(R.string.diary_tip_baby), week - 1, dayInWeek));
            } else {
                if (week < 1) {
                    tv_right_2.setText("准备中");
                } else {
                    tv_right_2.setText(String.format(activity.getString(R.string.diary_tip_pregtnancy), week - 1, dayInWeek));
                }
            }
        }
    }

    @Override
    public void onDetach() {
        // Stops only the upload chain, and with it the page-1 reload that its onComplete would
        // start; page loads already running continue.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
