/*
 * Sends locally stored tool records that the server hasn't yet confirmed, as a JobIntentService
 * job with id 1000 that runs only for a logged-in user. upload gathers rows whose is_update is 0,
 * adds a height/weight record with id -1 while the needinitwh flag is set, and uploads each record
 * through UserController on the io scheduler. A successful reply either stores the server id in
 * the row's is_update column or clears needinitwh. When there is nothing to send, the job may
 * queue DownloadService instead.
 */
package com.ci123.pregnancy.service;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;
import android.text.TextUtils;

import com.ci123.pregnancy.activity.fetalmovement.SmallToolEntity;
import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.config.Commons;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.UploadBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONObject;

public class UploadService extends JobIntentService {

    /**
     * Cleared when the stream maps its first record and set again on completion or error. While it
     * is false, upload returns at once, so a second job can't resend records whose replies are
     * still pending.
     */
    private boolean canUpload = true;

    private static final String NAME = "UploadService";

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, UploadService.class, 1000, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        if (UserController.instance().isLogin()) {
            upload();
        }
    }

    synchronized void upload() {
        if (!canUpload) {
            return;
        }
        // A row counts as unsent while is_update is "0"; a success reply overwrites that column
        // with the server id.
        List<SmallToolEntity> toolEntities = SmallToolHandler.with(this)
                .queryEntities(null, "is_update = ?",
                new String[]{"0"}, null, null, null);
        if (toolEntities == null) {
            toolEntities = new ArrayList<>();
        }
        // needinitwh defaults to true, so the stored height and weight are appended as an extra
        // record until the server confirms one with client id -1.
        if (Utils.getSharedBoolean(this, "needinitwh", true)) {
            if (!TextUtils.isEmpty(Utils.getSharedStr(this, "weight", "")) && !TextUtils.isEmpty(Utils.getSharedStr(this, "height", ""))) {
                try {
                    JSONObject json = new JSONObject("{}");
                    json.put("weight", Utils.getSharedStr(this, "weight", ""));
                    json.put("height", Utils.getSharedStr(this, "height", ""));
                    json.put("day", "0");
                    SmallToolEntity toolEntity = new SmallToolEntity();
                    // Id -1 marks this record as not coming from the database; onNext recognises
                    // it by the echoed clientId.
                    toolEntity.setId(-1);
                    toolEntity.setType(Commons.SynchroType.PRE_HEIGHT_WEIGHT.nativeInt);
                    toolEntity.setData(json.toString());
                    toolEntity.setTimeDate(DateTime.now().toString(DateTimeFormat.forPattern("yyyy-MM-dd")));
                    // Time in whole seconds, truncated; for example, 5,250 ms becomes "5".
                    toolEntity.setTimeInterval(String.valueOf(System.currentTimeMillis() / 1000L));
                    toolEntities.add(toolEntity);
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            }
        }
        // With nothing to upload, needdownload is forced on when height or weight is missing, and
        // DownloadService is queued whenever needdownload is true; it defaults to true.
        if (toolEntities.isEmpty()) {
            //补齐身高体重数据
            if (TextUtils.isEmpty(Utils.getSharedStr(this, "weight", "")) || TextUtils.isEmpty(Utils.getSharedStr(this, "height", ""))) {
                Utils.setSharedBoolean(this, "needdownload", true);
            }
            if (Utils.getSharedBoolean(this, "needdownload", true)) {
                DownloadService.enqueueWork(this, new Intent());
            }
            return;
        }

        // flatMap merges the per-record upload streams, so replies may arrive in any order and
        // each one is matched to its record by clientId.
        Observable.fromIterable(toolEntities)
                .flatMap(entity -> {
                    canUpload = false;
                    return UserController.instance()
                            .upload(entity.getType(), entity.getTimeDate(), entity.getTimeInterval(),
                                    entity.getId(), entity.getData());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<UploadBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UploadBean bean) {
                        // A null reply is skipped, and its record stays unsent for the next run.
                        if (bean == null) {
                            return;
                        }
                        if (Commons.STATUS_SUC.equals(bean.status)) {
                            // Client id -1 is the synthetic height/weight record, so only the flag
                            // is cleared and no database row is updated.
                            if (bean.data.clientId == -1) {
                                Utils.setSharedBoolean(UploadService.this, "needinitwh", false);
                            } else {
                                ContentValues cv = new ContentValues();
                                // Storing serverId takes the row out of the "is_update = 0" query
                                // on later runs, unless serverId itself is 0.
                                cv.put("is_update", bean.data.serverId);
                                SmallToolHandler.with(UploadService.this)
                                        .update(cv, "id = " + bean.data.clientId);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error from any upload ends the whole stream. Records without a
                        // success reply keep is_update 0 and are sent again on the next run.
                        canUpload = true;
                    }

                    @Override
                    public void onComplete() {
                        canUpload = true;
                    }
                });
    }
}
