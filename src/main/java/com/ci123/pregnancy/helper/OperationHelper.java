/*
 * Decides which single popup, if any, to show: a daily business ad, an app update prompt or a gift
 * package offer. checkBusinessOrUpdate fires three requests in parallel and maps the raw ad and
 * update strings into AdEntity and UpdateModel. It merges them with the gift package request and
 * keeps the latest item of each type. Once all three complete, it tries the ad first, then the
 * update, then the gift package, and stops at the first one chosen. Shared preferences remember
 * what was already shown (ad id plus date, remote version, pregnancy day), so prompts are not
 * repeated on every launch.
 */
package com.ci123.pregnancy.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.TypedValue;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ci123.common.webview.DownloaderTask;
import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.pregnancy.bean.model.UpdateModel;
import com.ci123.pregnancy.core.cache.ACache;
import com.ci123.pregnancy.core.cache.Cache;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.core.util.zsyutils.Json2Object;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.pregnancy.view.DialogDayBusiness;
import com.ci123.pregnancy.view.UpDateDialog;
import com.ci123.recons.vo.home.CourseFree;
import com.ci123.recons.vo.home.CourseFreeBean;
import com.ci123.recons.vo.remind.home.GiftPackageBean;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.dialog.DialogGiftPackage;
import com.google.gson.Gson;
import com.umeng.message.PushAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class OperationHelper {

    /**
     * Read once when the class loads, from CiApplication.getInstance(); checkUpdate uses this
     * field rather than a caller's context for the package manager and preferences.
     */
    private static Context context = CiApplication.getInstance();

    /**
     * 检查是否新用户（同时上报推送ID）
     */
    private static void checkIsNewUser(Context context) {
        // Sends the platform, the platform token and the push registration id from PushAgent; the
        // call subscribes on the io scheduler and observes on the main thread, and errors end in
        // the empty onError.
        RetrofitFactory.requestServiceV2().newUserEntrance(
                Utils.PLAT, Utils.getPlatformToken(), PushAgent.getInstance(context).getRegistrationId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        CourseFreeBean courseFreeBean = new Gson().fromJson(s, CourseFreeBean.class);
                        if (courseFreeBean != null) {
                            CourseFree courseFree = courseFreeBean.data;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 每日商务推送以及版本更新
     */
    public static void checkBusinessOrUpdate(final Context context) {
        // If the install parameters cached under installedParams are a HashMap, they supply the ad
        // product id under pop and an override flag under no_limit; any other type leaves both
        // defaults in place.
        Object postParams = Cache.getInstance().get("installedParams");
        String productId = "";
        Integer parsedNoLimit = 0;
        try {
            if (postParams instanceof HashMap) {
                productId = ((HashMap<String, String>) postParams).get("pop") == null ? "" : ((HashMap<String, String>) postParams).get("pop");
                // productId is assigned before no_limit is parsed, so a non-numeric no_limit
                // throws into the catch below, keeping the product id while noLimit stays 0.
                parsedNoLimit = ((HashMap<String, String>) postParams).get("no_limit") == null ? 0 : Integer.parseInt(((HashMap<String, String>) postParams).get("no_limit"));
            }
        } catch (Exception e) {

        }
        // Final copy so the anonymous observer below can capture it.
        final Integer noLimit = parsedNoLimit;
        // Builds the AdEntity from the first element of a JSON array and never returns null,
        // because RxJava 2 rejects null from map and the resulting error would stop the merge
        // before onComplete.
        Observable<AdEntity> businessAdvert = RetrofitFactory.requestServiceV1().getBusinessAdvert(productId).map(new Function<String, AdEntity>() {
            @Override
            public AdEntity apply(String s) throws Exception {
                AdEntity advertEntry = null;
                try {
                    // Bodies shorter than five characters count as no ad; an empty array makes
                    // optJSONObject(0) return null, whose toString throws and lands in the catch,
                    // giving a blank AdEntity.
                    if (s != null && s.length() >= 5) {
                        JSONArray jsonArray = new JSONArray(s);
                        JSONObject jsonObject = jsonArray.optJSONObject(0);
                        Gson gson = new Gson();
                        advertEntry = gson.fromJson(jsonObject.toString(), AdEntity.class);
                    } else {
                        advertEntry = new AdEntity();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    advertEntry = new AdEntity();
                }
                return advertEntry;
            }
        });
        // Requests update info for the current version name and always yields an UpdateModel: code
        // 120 gives a blank one, status success parses the data object, and any other status, a
        // short body or a parse failure gives a blank one.
        Observable<UpdateModel> updateModelOb = RetrofitFactory.requestServiceV1().getUpdateInfo(Utils.getVersionName()).map(new Function<String, UpdateModel>() {
            @Override
            public UpdateModel apply(String s) throws Exception {
                UpdateModel updateModel;
                if (s != null && s.length() >= 5) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String code = jsonObject.optString("code");
                        String status = jsonObject.optString("status");
                        if (code.equals("120")) {
                            updateModel = new UpdateModel();
                        } else if ("success".equals(status)) {
                            updateModel = Json2Object.parseData(UpdateModel.class, jsonObject.optJSONObject("data"));
                        } else {
                            updateModel = new UpdateModel();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        updateModel = new UpdateModel();
                    }
                } else {
                    updateModel = new UpdateModel();
                }

                return updateModel;
            }
        });
        // Used as is; onNext tells its items apart from the other two streams by type.
        Observable<GiftPackageBean> giftPackage = RetrofitFactory.requestServiceV2().getGiftPackageRx();
        // merge runs the three requests concurrently; onComplete fires only after all three have
        // completed, and if any one errors, the stream ends in the empty onError and no popup is
        // considered.
        Observable.merge(businessAdvert, updateModelOb, giftPackage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    // Latest value of each type; any of them may still be null at onComplete if
                    // its stream emitted nothing.
                    private AdEntity mAdEntity;
                    private UpdateModel mUpdateModel;
                    private GiftPackageBean mGiftPackageBean;

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        if (o instanceof AdEntity) {
                            mAdEntity = (AdEntity) o;
                            // The ad is cached under AdEntity whether or not it is later shown.
                            ACache.get(context).put("AdEntity",  (AdEntity) o);
                        } else if (o instanceof UpdateModel) {
                            mUpdateModel = (UpdateModel) o;
                        } else if (o instanceof GiftPackageBean) {
                            mGiftPackageBean = (GiftPackageBean) o;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Set once a popup has been chosen; it blocks the later, lower-priority
                        // popups, so at most one is shown.
                        boolean canShowBusiness = false;
                        if (mAdEntity != null) {
                            if (!TextUtils.isEmpty(mAdEntity.getAds_id())) {
                                String adstr = mAdEntity.getAds_id();
                                // 同一广告每天仅显示一次
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                String current = sdf.format(Calendar.getInstance().getTime());

                                // The key joins the ad id with today's yyyy-MM-dd date, e.g. id 42
                                // gives 42 followed by the date, so it matches the stored key only
                                // for the same ad on the same day.
                                StringBuffer stringBuffer = new StringBuffer();
                                stringBuffer.append(adstr);
                                stringBuffer.append(current);

                                // Since && binds tighter than ||, the ad shows when its key
                                // differs from advertstatus, or whenever noLimit is 1, even if it
                                // was already shown today. The flag is set and the key stored
                                // before the image loads.
                                if (!TextUtils.isEmpty(mAdEntity.getAds_id()) && !stringBuffer.toString().equals(Utils.getSharedStr(context, "advertstatus", "")) || noLimit == 1) {
                                    canShowBusiness = true;
                                    Utils.setSharedStr(context, "advertstatus", stringBuffer.toString());
                                    showBusinessDialog(context, mAdEntity);
                                }
                            }
                        }
                        if (canShowBusiness == false) {
                            // In auto mode, checkUpdate also records the remote version, so that
                            // version counts as seen even if showUpdateDialog then declines to
                            // show it.
                            if (checkUpdate(mUpdateModel, true)) {
                                canShowBusiness = showUpdateDialog(context, mUpdateModel);
                            }
                        }
                        if (!canShowBusiness) {
                            // isShowGiftPackage stores the pregnancy day whenever it returns true,
                            // before showGiftPackageDialog checks the bean, so a null or already
                            // bought package still uses up that threshold.
                            if (isShowGiftPackage()) {
                                showGiftPackageDialog(context, mGiftPackageBean);
                            }
                        }
                    }


                });
    }

    /**
     * 商务推送
     */
    private static void showBusinessDialog(final Context context, final AdEntity advertEntry) {
        // The corner radius is 5dp converted to pixels and truncated, e.g. 10 on a screen of
        // density 2.0; the dialog is created only once Glide delivers the bitmap.
        GlideApp.with(context)
                    .asBitmap()
                .transform(new RoundedCorners((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics()))))
                .load(advertEntry.getImg())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        DialogDayBusiness dialog = new DialogDayBusiness(context);
                        dialog.show();
                        dialog.loadData(resource, advertEntry);
                    }
                });
    }


    /**
     * 更新提示处理
     */
    public static boolean checkUpdate(UpdateModel updateModel, boolean isAutoUpdate) {
        boolean isNeedUpdate = false;
        // A null model or an empty remote version yields false without touching preferences.
        if (updateModel != null && !(TextUtils.isEmpty(updateModel.getVersion()))) {
            try {
                String remoteVersion = updateModel.getVersion();

                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                String localVersion = pi.versionName;

                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(remoteVersion);


                // Manual mode needs only a different version string; the comparison is plain
                // string equality, so any difference counts, e.g. local 5.1 against remote 5.0.
                if (!isAutoUpdate) {
                    if (!localVersion.equals(remoteVersion)) {
                        isNeedUpdate = true;
                    }
                } else {
                    // Auto mode also requires the remote version to differ from the one stored
                    // under updateinfo, and then stores it, so each remote version triggers at
                    // most one automatic prompt.
                    if (!TextUtils.isEmpty(remoteVersion) && !(stringBuffer.toString().equals(Utils.getSharedStr(context, "updateinfo", ""))) && !localVersion.equals(updateModel.getVersion())) {
                        isNeedUpdate = true;
                        Utils.setSharedStr(context, "updateinfo", stringBuffer.toString());
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return isNeedUpdate;
    }

    /**
     * 更新提示
     */
    public static boolean showUpdateDialog(Context context, UpdateModel updateModel) {
        boolean isShown = false;
        // No dialog is shown while DownloaderTask reports a download in progress, or when the
        // picture or URL is null; the return value tells checkBusinessOrUpdate whether to skip the
        // gift package.
        if (!DownloaderTask.isDownLoading && updateModel != null && updateModel.getPic() != null && updateModel.getUrl() != null) {
            UpDateDialog dialog = new UpDateDialog(context);
            dialog.show();
            dialog.loadData(updateModel.getPic(), updateModel.getUrl());
            isShown = true;
        }
        return isShown;
    }


    /**
     * Returns true at most once per band of pregnancy days, checked from the highest threshold
     * down (274, 267, 263, 260): the stored day must be below the band's lower bound, and the
     * current day is then stored. E.g. on day 265 with 261 stored, 265 is saved and true returned;
     * on day 266, 265 is not below 263, so false; on day 267, 265 is below 267, so true.
     * Non-pregnant users and days under 260 get false.
     */
    private static boolean isShowGiftPackage() {
        boolean isShow = false;

        if (UserController.instance().getPBUserInterface().isPregnant()) {
            int pregDay = UserController.instance().getPregDay();
            if (pregDay >= 274) {
                if (SharedPreferenceHelper.getInt("day_open_gift_package") < 274) {
                    // putIntAsync writes in the background; the value is read back only on a later
                    // call.
                    SharedPreferenceHelper.putIntAsync("day_open_gift_package", pregDay);
                    isShow = true;
                }

            } else if (pregDay >= 267) {
                if (SharedPreferenceHelper.getInt("day_open_gift_package") < 267) {
                    SharedPreferenceHelper.putIntAsync("day_open_gift_package", pregDay);
                    isShow = true;
                }
            } else if (pregDay >= 263) {
                if (SharedPreferenceHelper.getInt("day_open_gift_package") < 263) {
                    SharedPreferenceHelper.putIntAsync("day_open_gift_package", pregDay);
                    isShow = true;
                }
            } else if (pregDay >= 260) {
                if (SharedPreferenceHelper.getInt("day_open_gift_package") < 260) {
                    SharedPreferenceHelper.putIntAsync("day_open_gift_package", pregDay);
                    isShow = true;
                }
            }
        }

        return isShow;
    }

    public static void showGiftPackageDialog(Context context, GiftPackageBean giftPackageBean) {
        // The context must be a FragmentActivity to supply its support fragment manager; a null
        // bean or data, or a package already bought, shows nothing.
        if (giftPackageBean != null && giftPackageBean.data != null && context instanceof FragmentActivity && !giftPackageBean.data.isBuy) {
            DialogGiftPackage.show(((FragmentActivity) context).getSupportFragmentManager(), giftPackageBean.data);
        }
    }
}
