/*
 * Pulls the user's stored tool records from the server into the local tool tables after login,
 * running as queued background work. onHandleWork does nothing when no user is logged in.
 * Otherwise, while the needdownload preference is true it runs the full download of every sync
 * type; once that is false, it runs only the baby height and weight download while
 * need_download_baby_wh is true. Each download clears its own preference and posts
 * HOME_CUSTOMIZE_DATA_REFRESH only on completion, so a failed run leaves the flag set and is tried
 * again next time. The canDownload field is shared by both paths and stops a second download from
 * starting while one is running.
 */
package com.ci123.pregnancy.service;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;

import com.ci123.pregnancy.activity.fetalmovement.SmallToolEntity;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.config.Commons;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.DownloadBean;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * onHandleWork returns as soon as a chain is subscribed, because the network calls and inserts run
 * later on the io scheduler.
 */
public class DownloadService extends JobIntentService {

    private static final String NAME = "DownloadService";
    /**
     * This flag is cleared inside flatMap on an io thread and set again in onError or onComplete.
     * The synchronized methods only guard the check and the subscribe call.
     */
    private boolean canDownload = true;

    public static void enqueueWork(Context context, Intent work) {
        // JobIntentService needs one job id per service class, so every enqueue of this service
        // uses 1001.
        enqueueWork(context, DownloadService.class, 1001, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // When no user is logged in, both preference flags are left untouched, so the download
        // still happens after a later login.
        if (!UserController.instance().isLogin()) return;
        // Both flags default to true when they are absent, so the first run on a fresh install
        // takes the full download path.
        if (Utils.getSharedBoolean(this, "needdownload", true)) {
            download();
        } else {
            if (Utils.getSharedBoolean(this, "need_download_baby_wh", true)) {
                downloadBabyWh();
            }
        }
    }

    /**
     * Downloads only the BABY_HEIGHT_WEIGHT type. The HEAD filter lets this single value through,
     * so the stream emits one server response at most.
     */
    synchronized void downloadBabyWh() {
        if (canDownload) {
            Observable.just(Commons.SynchroType.BABY_HEIGHT_WEIGHT)
                    .filter(synchroType -> synchroType != Commons.SynchroType.HEAD)
                    .flatMap(new Function<Commons.SynchroType, ObservableSource<? extends DownloadBean>>() {
                        @Override
                        public ObservableSource<? extends DownloadBean> apply(Commons.SynchroType synchroType) throws Exception {
                            // The flag is lowered only when the request is about to be built, not
                            // at subscribe time, so a call made in between can still pass the
                            // check.
                            canDownload = false;
                            return UserController.instance().download(synchroType.nativeInt);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<DownloadBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(DownloadBean downloadBean) {
                    if (downloadBean != null && downloadBean.data != null) {
                        // data is treated as a list of DownloadDataItem through a raw cast. Each
                        // item becomes one row, and its serverId is stored in is_update and also
                        // passed to tryInsert as the record key.
                        for (DownloadBean.DownloadDataItem downloadDataItem : (List<DownloadBean.DownloadDataItem>) (List) downloadBean.data) {
                            ContentValues cvInsertOrChange = new ContentValues();
                            cvInsertOrChange.put("type", downloadDataItem.type);
                            cvInsertOrChange.put("timeDate", downloadDataItem.timedate);
                            cvInsertOrChange.put("data", downloadDataItem.data);
                            cvInsertOrChange.put("timeInterval", downloadDataItem.created);
                            cvInsertOrChange.put("is_update", downloadDataItem.serverId);
                            SmallToolHandler.with(DownloadService.this)
                                    .tryInsert(downloadDataItem.type, cvInsertOrChange, String.valueOf(downloadDataItem.serverId));
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On error the preference stays true, so the next onHandleWork call tries this
                    // download again.
                    canDownload = true;
                }

                @Override
                public void onComplete() {
                    canDownload = true;
                    Utils.setSharedBoolean(DownloadService.this, "need_download_baby_wh", false);
                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.HOME_CUSTOMIZE_DATA_REFRESH));
                }
            });
        }
    }

    /**
     * Requests every SynchroType except HEAD. flatMap merges the responses, so onNext order does
     * not follow the type order. onComplete fires only after all requests finish, and one failing
     * request ends the whole stream through onError.
     */
    synchronized void download() {
        if (canDownload) {
            Observable.fromArray(Commons.SynchroType.values())
                    .filter(synchroType -> synchroType != Commons.SynchroType.HEAD)
                    .flatMap(new Function<Commons.SynchroType, ObservableSource<? extends DownloadBean>>() {
                        @Override
                        public ObservableSource<? extends DownloadBean> apply(Commons.SynchroType synchroType) throws Exception {
                            canDownload = false;
                            return UserController.instance().download(synchroType.nativeInt);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<DownloadBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(DownloadBean downloadBean) {
                    if (downloadBean != null && downloadBean.data != null) {
                        for (DownloadBean.DownloadDataItem downloadDataItem : (List<DownloadBean.DownloadDataItem>) (List) downloadBean.data) {
                            // A weight item with serverId -1 is not stored as a row. Its JSON is
                            // split into the weight and height preference strings instead, and
                            // optString writes an empty string for a missing key.
                            if (downloadDataItem.serverId == -1 && SmallToolEntity.WEIGHT == downloadDataItem.type) {
                                try {
                                    JSONObject jsonObject = new JSONObject(downloadDataItem.data);
                                    Utils.setSharedStr(DownloadService.this, "weight", jsonObject.optString("weight"));
                                    Utils.setSharedStr(DownloadService.this, "height", jsonObject.optString("height"));
                                } catch (JSONException e) {
                                    // Malformed JSON is only logged, and the item is skipped
                                    // without stopping the other items.
                                    e.printStackTrace();
                                }
                            } else {
                                ContentValues cvInsertOrChange = new ContentValues();
                                cvInsertOrChange.put("type", downloadDataItem.type);
                                cvInsertOrChange.put("timeDate", downloadDataItem.timedate);
                                cvInsertOrChange.put("data", downloadDataItem.data);
                                cvInsertOrChange.put("timeInterval", downloadDataItem.created);
                                cvInsertOrChange.put("is_update", downloadDataItem.serverId);
                                SmallToolHandler.with(DownloadService.this)
                                        .tryInsert(downloadDataItem.type, cvInsertOrChange, String.valueOf(downloadDataItem.serverId));
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    canDownload = true;
                }

                @Override
                public void onComplete() {
                    canDownload = true;
                    // Once this flag is false, later runs take the baby height and weight path.
                    Utils.setSharedBoolean(DownloadService.this, "needdownload", false);
                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.HOME_CUSTOMIZE_DATA_REFRESH));
                }
            });
        }
    }
}
