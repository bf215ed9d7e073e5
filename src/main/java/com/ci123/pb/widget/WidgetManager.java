/*
 * Refreshes the app's home-screen widgets with data from a server endpoint. update() checks that
 * the user is logged in and reads a bitmask of enabled widget kinds from shared preferences. For
 * each enabled kind that matches the requested flag, or for every enabled kind when the flag is 0,
 * it calls a private method. That method requests widget info for "prepare", "preg" or "baby" on
 * the io scheduler and handles the JSON string on the main thread. Each handler fills a
 * RemoteViews for its layout, sets click PendingIntents, and pushes it to all instances of that
 * kind's provider; images that Glide loads later are merged in with partiallyUpdateAppWidget.
 * updateBaby3 instead builds its views on a disk executor and draws a pie chart with
 * generateBitmap.
 */
package com.ci123.pb.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.AppExecutors;
import com.ci123.recons.LogUtils;
import com.ci123.recons.datacenter.data.bean.BabyFeedPieChartBean;
import com.ci123.recons.datacenter.data.bean.BabyFeedPieChartResponse;
import com.ci123.recons.datacenter.data.mapper.BabyFeedPieChartDataMapper;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.remind.activity.BabyFeedDetailActivity;
import com.ci123.recons.ui.remind.activity.DiaperActivity;
import com.ci123.recons.ui.remind.activity.RaiseActivity;
import com.ci123.recons.ui.remind.activity.SleepRecordActivity;
import com.ci123.recons.ui.remind.view.PieDataSet;
import com.ci123.recons.ui.remind.view.baby.PieToBitmap;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.RollbackUtil;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.vo.user.UserController;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-call state. Each update method builds its own RemoteViews and request, so calls for
 * different widget kinds do not interfere with each other.
 */
public class WidgetManager {

    /**
     * The only instance, because the constructor is private. Callers reach update through it.
     */
    public static final WidgetManager INSTANCE = new WidgetManager();

    /**
     * Each widget kind owns one bit, so several kinds can be enabled together in the stored
     * widget_info mask. The same values are passed to update as widgetId to select a single kind.
     * For example, preg1 | baby1 = 0x0004 | 0x0010 = 0x0014.
     */
    public static int prepare = 0x0001;
    public static int preg1   = 0x0004;
    public static int preg2   = 0x0008;
    public static int baby1   = 0x0010;
    public static int baby2   = 0x0020;
    public static int baby3   = 0x0040;

    private WidgetManager() {
    }

    /**
     * widgetId is either one of the flag values above or 0, which means every enabled kind. With a
     * stored mask of 0x0014: update(ctx, 0) refreshes preg1 and baby1, update(ctx, baby1)
     * refreshes only baby1, and update(ctx, baby2) refreshes nothing because bit 0x0020 is not
     * set.
     */
    public void update(final Context context, int widgetId) {
        // When the user is not logged in, the method returns before any request is made, so the
        // widgets keep whatever they last showed.
        if (!UserController.instance().isLogin()) {
            return;
        }
        // The default of 0x0000 for a missing key has no bits set, so none of the blocks below
        // run.
        int widgetInfo = SharedPreferenceHelper.getInt("widget_info", 0x0000);
        // Each block needs two things: the kind's bit set in the mask, and a widgetId that equals
        // that bit or is 0. The blocks are independent, so a call with 0 starts one network
        // request per enabled kind, in this order.
        if ((widgetInfo & prepare) == prepare) {
            if (widgetId == prepare || widgetId == 0) {
                updatePrepare(context);
            }
        }
        if ((widgetInfo & preg1) == preg1) {
            if (widgetId == preg1 || widgetId == 0) {
                updatePregnancy1(context);
            }
        }
        if ((widgetInfo & preg2) == preg2) {
            if (widgetId == preg2 || widgetId == 0) {
                updatePregnancy2(context);
            }
        }
        if ((widgetInfo & baby1) == baby1) {
            if (widgetId == baby1 || widgetId == 0) {
                updateBaby1(context);
            }
        }
        if ((widgetInfo & baby2) == baby2) {
            if (widgetId == baby2 || widgetId == 0) {
                updateBaby2(context);
            }
        }
        if ((widgetInfo & baby3) == baby3) {
            if (widgetId == baby3 || widgetId == 0) {
                updateBaby3(context);
            }
        }
    }

    /**
     * Loads the "prepare" info and shows either the data panel (ll_container) or the alternative
     * panel (rl_container) of widget_prepare.
     */
    private void updatePrepare(final Context context) {
        // subscribeOn(io) runs the request off the main thread. observeOn(mainThread) delivers
        // onNext on the main thread, where the RemoteViews are built and pushed.
        RetrofitFactory.requestServiceV3().getWidgetInfo("prepare").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // The Disposable is not stored, so nothing here can cancel the request once it
                    // has started.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        try {
                            // A body that is not valid JSON throws JSONException, which is caught
                            // at the end. In that case no widget update is pushed.
                            JSONObject json = new JSONObject(s);
                            // A fresh RemoteViews starts from the layout's defaults, so fields
                            // left over from an earlier response are not carried into this one.
                            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_prepare);
                            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
                            // A "failure" status, or a response without "data", shows the
                            // rl_container panel. Any other status is read as data, so "desc" is
                            // expected to be present.
                            if ("failure".equals(json.optString("status")) || json.optJSONObject("data") == null) {
                                remoteViews.setViewVisibility(R.id.ll_container, View.INVISIBLE);
                                remoteViews.setViewVisibility(R.id.rl_container, View.VISIBLE);
                            } else {
                                JSONObject data = json.optJSONObject("data");
                                JSONObject desc = data.optJSONObject("desc");
                                String date = desc.optString("date");
                                String periodName = desc.optString("periodName");
                                String prob = desc.optString("prob");
                                String descStr = desc.optString("desc");
                                String sub = desc.optString("sub");
                                // period falls back to 1 when it is missing or not numeric. For 1,
                                // prob goes into tv_prob_1; any other value, such as 2, uses
                                // tv_prob_2. Exactly one of the two views is left visible.
                                int period = desc.optInt("period", 1);
                                remoteViews.setViewVisibility(R.id.ll_container, View.VISIBLE);
                                remoteViews.setViewVisibility(R.id.rl_container, View.INVISIBLE);
                                remoteViews.setTextViewText(R.id.tv_date, date);
                                remoteViews.setTextViewText(R.id.tv_period_name, periodName);
                                if (period == 1) {
                                    remoteViews.setTextViewText(R.id.tv_prob_1, prob);
                                    remoteViews.setViewVisibility(R.id.tv_prob_2, View.INVISIBLE);
                                    remoteViews.setViewVisibility(R.id.tv_prob_1, View.VISIBLE);
                                } else {
                                    remoteViews.setTextViewText(R.id.tv_prob_2, prob);
                                    remoteViews.setViewVisibility(R.id.tv_prob_2, View.VISIBLE);
                                    remoteViews.setViewVisibility(R.id.tv_prob_1, View.INVISIBLE);
                                }
                                remoteViews.setTextViewText(R.id.desc, descStr);
                                remoteViews.setTextViewText(R.id.tv_sub, sub);
                            }
                            // The same PendingIntent is set on both panels, so a tap opens
                            // HomeActivity whichever panel is currently visible.
                            Intent intent = new Intent(context, HomeActivity.class);
                            PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 0);
                            remoteViews.setOnClickPendingIntent(R.id.ll_container, activity);
                            remoteViews.setOnClickPendingIntent(R.id.rl_container, activity);
                            // Updating by ComponentName replaces the views of every placed
                            // instance of WidgetPrepareProvider at once.
                            ComponentName componentName = new ComponentName(context.getApplicationContext(), WidgetPrepareProvider.class);
                            appWidgetManager.updateAppWidget(componentName, remoteViews);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Network errors are ignored, so the widget keeps its previous content.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fills widget_pregnancy_1 with today's date and the "preg" info: view date, days until birth,
     * and the next check date and name.
     */
    private void updatePregnancy1(final Context context) {
        RetrofitFactory.requestServiceV3().getWidgetInfo("preg").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        try {
                            JSONObject json = new JSONObject(s);
                            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_pregnancy_1);
                            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
                            // Only a "success" status fills the text. Any other status still
                            // pushes the bare layout with its click handler, which resets the text
                            // to the layout defaults.
                            if ("success".equals(json.optString("status"))) {
                                JSONObject data = json.optJSONObject("data");
                                // The date comes from the device clock, not from the response. On
                                // 5 March, "%02d.%02d %s" gives "03.05 " followed by the week text
                                // from TimeUtils.getChinesWeek.
                                DateTime dateTime = DateTime.now();
                                remoteViews.setTextViewText(R.id.tv_date, String.format("%02d.%02d %s", dateTime.monthOfYear().get(), dateTime.dayOfMonth().get(), TimeUtils.getChinesWeek(dateTime)));
                                remoteViews.setTextViewText(R.id.tv_view_date, data.optString("viewDate"));
                                // optInt returns 0 when "day" is missing or not numeric. A value
                                // of 40 yields "宝宝40天后出生".
                                remoteViews.setTextViewText(R.id.tv_birth, String.format("宝宝%d天后出生", data.optInt("day")));

                                remoteViews.setTextViewText(R.id.tv_preg_check_date, data.optString("pregCheckDate"));
                                remoteViews.setTextViewText(R.id.tv_preg_check_name, data.optString("pregCheckName"));
                            }
                            Intent intent = new Intent(context, HomeActivity.class);
                            PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 0);
                            remoteViews.setOnClickPendingIntent(R.id.ll_container, activity);
                            ComponentName componentName = new ComponentName(context.getApplicationContext(), WidgetPregnancy1Provider.class);
                            appWidgetManager.updateAppWidget(componentName, remoteViews);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fills widget_pregnancy_2 from the "preg" endpoint. It makes its own request, separate from
     * updatePregnancy1, even though both use the same key.
     */
    private void updatePregnancy2(final Context context) {
        RetrofitFactory.requestServiceV3().getWidgetInfo("preg").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        try {
                            JSONObject json = new JSONObject(s);
                            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_pregnancy_2);
                            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
                            if ("success".equals(json.optString("status"))) {
                                JSONObject data = json.optJSONObject("data");
                                remoteViews.setTextViewText(R.id.tv_view_date, data.optString("viewDate"));
                                remoteViews.setTextViewText(R.id.tv_birth_date_info, String.format("宝宝%d天后出生", data.optInt("day")));
                                // weight and height are read as strings; missing values become
                                // empty strings inside the formatted text.
                                remoteViews.setTextViewText(R.id.tv_baby_weight, String.format("体重%s克  身长%s毫米", data.optString("weight"), data.optString("height")));
                                remoteViews.setTextViewText(R.id.tv_fruit, data.optString("fruit"));
                                remoteViews.setTextViewText(R.id.tv_preg_check, String.format("下次产检：%s  %s", data.optString("pregCheckDate"), data.optString("pregCheckName")));


                                // The picture loads asynchronously. The callback builds a new
                                // RemoteViews holding only the bitmap, and
                                // partiallyUpdateAppWidget merges it into the current views of
                                // each provider instance, so the text set by the full update below
                                // stays in place. No failure callback is overridden, so a failed
                                // load leaves iv_baby as the layout draws it.
                                GlideApp.with(context).asBitmap().load(data.optString("babyPic")).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_pregnancy_2);
                                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
                                        remoteViews.setImageViewBitmap(R.id.iv_baby, resource);
                                        ComponentName componentName = new ComponentName(context.getApplicationContext(), WidgetPregnancy2Provider.class);
                                        appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(componentName), remoteViews);
                                    }
                                });

                                // This second image loads independently of the first, so either
                                // one may arrive first. Each one touches only its own ImageView.
                                GlideApp.with(context).asBitmap().load(data.optString("babyWrapper")).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_pregnancy_2);
                                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
                                        remoteViews.setImageViewBitmap(R.id.iv_baby_wrapper, resource);
                                        ComponentName componentName = new ComponentName(context.getApplicationContext(), WidgetPregnancy2Provider.class);
                                        appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(componentName), remoteViews);
                                    }
                                });
                            }

                            // The full update with text and click target is pushed now. The images
                            // follow later as partial updates on top of it.
                            Intent intent = new Intent(context, HomeActivity.class);
                            PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 0);
                            remoteViews.setOnClickPendingIntent(R.id.rl_container, activity);
                            ComponentName componentName = new ComponentName(context.getApplicationContext(), WidgetPregnancy2Provider.class);
                            appWidgetManager.updateAppWidget(componentName, remoteViews);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fills widget_baby_1 with the baby's name, age in days and view date from the "baby"
     * endpoint, plus a background that is either the avatar or a bundled drawable.
     */
    private void updateBaby1(final Context context) {
        RetrofitFactory.requestServiceV3().getWidgetInfo("baby").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        try {
                            JSONObject json = new JSONObject(s);
                            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_baby_1);
                            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
                            if ("success".equals(json.optString("status"))) {
                                JSONObject data = json.optJSONObject("data");
                                // " 已破壳" is appended to the name. The day count becomes text
                                // through concatenation, and a missing day shows as 0.
                                remoteViews.setTextViewText(R.id.tv_name, data.optString("name") + " 已破壳");
                                remoteViews.setTextViewText(R.id.tv_day, data.optInt("day") + "");
                                remoteViews.setTextViewText(R.id.tv_view_date, data.optString("viewDateS"));

                                // URLUtil.isNetworkUrl accepts only http and https URLs. An empty
                                // or missing avatar therefore takes the else branch, which sets
                                // the bundled background within the same full update.
                                if (URLUtil.isNetworkUrl(data.optString("avatar"))) {
                                    // The avatar is resized to 151dp square, center-cropped and
                                    // rounded with 15dp corners. At a density of 3 that is 453×453
                                    // px with 45 px corners. It then replaces iv_bg through a
                                    // partial update.
                                    GlideApp.with(context).asBitmap().override(ConvertUtils.dp2px(151), ConvertUtils.dp2px(151)).centerCrop().transform(new RoundedCorners(ConvertUtils.dp2px(15))).load(data.optString("avatar")).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_baby_1);
                                            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
                                            remoteViews.setImageViewBitmap(R.id.iv_bg, resource);
                                            ComponentName componentName = new ComponentName(context.getApplicationContext(), WidgetBaby1Provider.class);
                                            appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(componentName), remoteViews);
                                        }
                                    });
                                } else {
                                    remoteViews.setImageViewResource(R.id.iv_bg, R.drawable.widget_baby_bg3x);
                                }
                            }

                            Intent intent = new Intent(context, HomeActivity.class);
                            PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 0);
                            remoteViews.setOnClickPendingIntent(R.id.rl_container, activity);
                            ComponentName componentName = new ComponentName(context.getApplicationContext(), WidgetBaby1Provider.class);
                            appWidgetManager.updateAppWidget(componentName, remoteViews);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fills widget_baby_2 with name, size, view date and next vaccine from the "baby" endpoint. It
     * also loads an avatar and a rounded bottom background through Glide.
     */
    private void updateBaby2(final Context context) {
        RetrofitFactory.requestServiceV3().getWidgetInfo("baby").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        try {
                            JSONObject json = new JSONObject(s);
                            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_baby_2);
                            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
                            if ("success".equals(json.optString("status"))) {
                                JSONObject data = json.optJSONObject("data");
                                remoteViews.setTextViewText(R.id.tv_baby_name, data.optString("name"));
                                // Only weight is checked. When it is empty or missing,
                                // tv_baby_size shows the "去记录" prompt instead of the size line. A
                                // present weight with a missing height still uses the size line,
                                // with an empty height.
                                if (!TextUtils.isEmpty(data.optString("weight"))) {
                                    remoteViews.setTextViewText(R.id.tv_baby_size, "体重" + data.optString("weight") + "千克  身高" + data.optString("height") + "厘米");
                                } else {
                                    remoteViews.setTextViewText(R.id.tv_baby_size, "去记录");
                                }
                                remoteViews.setTextViewText(R.id.tv_baby_view_date, data.optString("viewDate"));

                                // Missing vaccine fields become empty strings, so the label is
                                // shown even when there is no date or name.
                                remoteViews.setTextViewText(R.id.tv_vaccine, "下次疫苗：" + data.optString("vaccineDate") + "  " + data.optString("vaccineName"));

                                // Both the remote avatar and the bundled placeholder go through
                                // the same 151dp center-crop and 15dp rounding, so they come out
                                // at the same size and shape.
                                if (URLUtil.isNetworkUrl(data.optString("avatar"))) {
                                    GlideApp.with(context).asBitmap().override(ConvertUtils.dp2px(151), ConvertUtils.dp2px(151)).centerCrop().transform(new RoundedCorners(ConvertUtils.dp2px(15))).load(data.optString("avatar")).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_baby_2);
                                            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
                                            remoteViews.setImageViewBitmap(R.id.iv_baby_avatar, resource);
                                            ComponentName componentName = new ComponentName(context.getApplicationContext(), WidgetBaby2Provider.class);
                                            appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(componentName), remoteViews);
                                        }
                                    });
                                } else {
                                    GlideApp.with(context).asBitmap().override(ConvertUtils.dp2px(151), ConvertUtils.dp2px(151)).centerCrop().transform(new RoundedCorners(ConvertUtils.dp2px(15))).load(R.drawable.baby_head_portrait3x).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_baby_2);
                                            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
                                            remoteViews.setImageViewBitmap(R.id.iv_baby_avatar, resource);
                                            ComponentName componentName = new ComponentName(context.getApplicationContext(), WidgetBaby2Provider.class);
                                            appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(componentName), remoteViews);
                                        }
                                    });
                                }
                                // The bottom background is loaded with the same 15dp rounded
                                // corners but no override, so it keeps the drawable's own decoded
                                // size.
                                GlideApp.with(context).asBitmap().transform(new RoundedCorners(ConvertUtils.dp2px(15))).load(R.drawable.widget_baby_bottom3x).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_baby_2);
                                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
                                        remoteViews.setImageViewBitmap(R.id.iv_baby_bg, resource);
                                        ComponentName componentName = new ComponentName(context.getApplicationContext(), WidgetBaby2Provider.class);
                                        appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(componentName), remoteViews);
                                    }
                                });
                            } else {
                                // For a non-success status the placeholder avatar and the bottom
                                // background are still loaded, so the widget shows its images
                                // while the text stays at the layout defaults.
                                GlideApp.with(context).asBitmap().override(ConvertUtils.dp2px(151), ConvertUtils.dp2px(151)).centerCrop().transform(new RoundedCorners(ConvertUtils.dp2px(15))).load(R.drawable.baby_head_portrait3x).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_baby_2);
                                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
                                        remoteViews.setImageViewBitmap(R.id.iv_baby_avatar, resource);
                                        ComponentName componentName = new ComponentName(context.getApplicationContext(), WidgetBaby2Provider.class);
                                        appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(componentName), remoteViews);
                                    }
                                });
                                GlideApp.with(context).asBitmap().transform(new RoundedCorners(ConvertUtils.dp2px(15))).load(R.drawable.widget_baby_bottom3x).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_baby_2);
                                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
                                        remoteViews.setImageViewBitmap(R.id.iv_baby_bg, resource);
                                        ComponentName componentName = new ComponentName(context.getApplicationContext(), WidgetBaby2Provider.class);
                                        appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(componentName), remoteViews);
                                    }
                                });
                            }
                            // The full update carries the text and the click target. The three
                            // Glide results are merged on top of it later.
                            Intent intent = new Intent(context, HomeActivity.class);
                            PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 0);
                            remoteViews.setOnClickPendingIntent(R.id.rl_container, activity);
                            ComponentName componentName = new ComponentName(context.getApplicationContext(), WidgetBaby2Provider.class);
                            appWidgetManager.updateAppWidget(componentName, remoteViews);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fills widget_baby_3 with a "name.viewDate" title, a feeding pie chart, and tap targets that
     * open the feeding detail, milk and bottle, sleep and diaper screens.
     */
    private void updateBaby3(final Context context) {
        RetrofitFactory.requestServiceV3().getWidgetInfo("baby").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        try {

                            JSONObject json = new JSONObject(s);
                            LogUtils.i("ssss");
                            LogUtils.i(s);
                            // Unlike the other handlers, a non-success status pushes nothing, so
                            // the widget keeps its last views and click targets.
                            if ("success".equals(json.optString("status"))) {
                                JSONObject data = json.optJSONObject("data");
                                String babyName = data.optString("name");
                                String babyDate = data.optString("viewDate");

                                // The same response text is also parsed by Gson into
                                // BabyFeedPieChartResponse, which is what the pie chart mapper
                                // takes as input.
                                BabyFeedPieChartResponse babyFeedPieChartResponse = new Gson().fromJson(s, BabyFeedPieChartResponse.class);
                                // The mapping and the bitmap drawing run on the disk IO executor,
                                // off the main thread. The RemoteViews is built and pushed from
                                // that thread.
                                AppExecutors.INSTANCE.diskIO().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_baby_3);
                                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
                                        // With name "A" and viewDate "B", the title reads "A.B".
                                        remoteViews.setTextViewText(R.id.tv_title, babyName + "." + babyDate);


                                        BabyFeedPieChartBean babyFeedPieChartBean = new BabyFeedPieChartDataMapper().transform(babyFeedPieChartResponse, true);
                                        // When the mapper yields an empty pie list, iv_pie is not
                                        // set and keeps the layout's image.
                                        if (!ListUtils.isEmpty(babyFeedPieChartBean.pieDataList)) {
                                            Bitmap pieDraw = generateBitmap(new BabyFeedPieChartDataMapper().transform(babyFeedPieChartResponse, true));
                                            remoteViews.setImageViewBitmap(R.id.iv_pie, pieDraw);
                                        }

                                        // NEW_TASK allows starting from a non-activity context.
                                        // CLEAR_TOP together with SINGLE_TOP reuses an existing
                                        // HomeActivity and removes any screens above it.
                                        Intent mainIntent = new Intent(context, HomeActivity.class);
                                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                                Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        Intent detailIntent = new Intent(context, BabyFeedDetailActivity.class);
                                        PendingIntent activity1 = PendingIntent.getActivity(context, 0, mainIntent, 0);

                                        // getActivities starts HomeActivity with
                                        // BabyFeedDetailActivity on top of it, so Back from the
                                        // detail screen returns home instead of leaving the app.
                                        remoteViews.setOnClickPendingIntent(R.id.rl_container, PendingIntent.getActivities(context, 0, new Intent[]{mainIntent, detailIntent}, 0));

                                        // 奶粉记录、瓶子
                                        Intent recordHomeIntent = RollbackUtil.getHomeIntent(context);
                                        // The home intent from RollbackUtil gets the same flags,
                                        // so every record screen below opens on top of a single
                                        // reused home screen.
                                        recordHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                                Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        Intent raiseIntent = new Intent(context, RaiseActivity.class);
                                        // The milk and bottle labels use identical intents, so
                                        // both open RaiseActivity over the home screen.
                                        remoteViews.setOnClickPendingIntent(R.id.tv_milk, PendingIntent.getActivities(context, 0, new Intent[]{recordHomeIntent, raiseIntent}, 0));
                                        remoteViews.setOnClickPendingIntent(R.id.tv_bottle, PendingIntent.getActivities(context, 0, new Intent[]{recordHomeIntent, raiseIntent}, 0));

                                        // 睡眠
                                        Intent sleepIntent = new Intent(context, SleepRecordActivity.class);
                                        // Same pattern as above: the record home screen first,
                                        // then SleepRecordActivity on top.
                                        remoteViews.setOnClickPendingIntent(R.id.tv_sleep, PendingIntent.getActivities(context, 0, new Intent[]{recordHomeIntent, sleepIntent}, 0));

                                        // 尿布
                                        Intent diaperIntent = new Intent(context, DiaperActivity.class);
                                        // Same pattern again, with DiaperActivity as the top
                                        // screen.
                                        remoteViews.setOnClickPendingIntent(R.id.tv_diaper, PendingIntent.getActivities(context, 0, new Intent[]{recordHomeIntent, diaperIntent}, 0));


                                        // This single full update pushes the title, the chart and
                                        // all five click targets to every WidgetBaby3Provider
                                        // instance together.
                                        ComponentName componentName = new ComponentName(context.getApplicationContext(), WidgetBaby3Provider.class);
                                        appWidgetManager.updateAppWidget(componentName, remoteViews);
                                    }
                                });

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Draws the mapped pie data into an off-screen bitmap by calling PieToBitmap's onDraw directly
     * on a Canvas that wraps the bitmap, with no view hierarchy involved.
     */
    private Bitmap generateBitmap(BabyFeedPieChartBean pieChartBean) {
        int width = ConvertUtils.dp2px(270);
        int height = ConvertUtils.dp2px(250);
        // ARGB_8888 uses 4 bytes per pixel. At a density of 3 the bitmap is 810×750 px, or
        // 2,430,000 bytes.
        Bitmap output = Bitmap.createBitmap(width,
                height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);
        // height is passed for both dimensions, so the chart gets a square of side height. The
        // bitmap is 20dp wider than that square. The last argument is an empty string.
        PieToBitmap pieToBitmap = new PieToBitmap(height,
                height, PieDataSet.generatePieDataSet(pieChartBean.pieDataList), "");
        // Drawing goes straight into output through the canvas, so the returned bitmap already
        // holds the rendered chart.
        pieToBitmap.onDraw(canvas);
        return output;
    }

}
