/*
 * Fetches the splash ad list from the server and keeps a local cache in step with it. The main ad
 * and each future ad get their media downloaded into the ads cache directory and a row written
 * through AdsDao. Afterwards, cached ads missing from the response are removed. The last ad id and
 * a request counter persist in shared preferences and go with every request. Callers learn the
 * outcome only through the LoadDataImpl callbacks, which run on an io scheduler thread.
 */
package com.ci123.recons.vo.user.ads;

import android.text.TextUtils;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.ad.splashad.SplashAdManger;
import com.ci123.pregnancy.core.connection.OkHttpHelper;
import com.ci123.pregnancy.core.util.FileUtils;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.user.Device;
import com.ci123.recons.db.AdsDao;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.SplashAdsEntity;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.joda.time.DateTime;

/**
 * description : 加载开屏广告业务类
 * <p>
 *
 */
public class SplashCacheManager {

	/**
	 * 后台获取开屏广告数据列表，并缓存媒体文件
	 * <p>
	 * 请求数据，只会回调onCompleted()和onError()，如果返回数据为空认为返回失败
	 * 不在本次返回数据中的已缓存广告将被删除，缓存大于30M的缓存将被清空
	 *
	 */
	public static void loadAds(final SplashAdManger.LoadDataImpl impl) {
		final AdsDao adsDao = CiApplication.getInstance().pregnancyDb.adsDao();
		// Both values come from the previous successful response and are sent so the server can
		// see which ad was last shown and how often it was requested.
		final int beforeAdId = Utils.getSharedInt(CiApplication.getInstance(), "splash_ad_id", 0);
		int beforeRequestNum = Utils.getSharedInt(CiApplication.getInstance(), "splash_ad_request_num", 0);

		Observable<String> observable = RetrofitFactory.requestServiceV1().
				getSplashAd(Utils.getVersionName(CiApplication.getInstance()),
						"" + CiApplication.getInstance().getResources().getDisplayMetrics().density,
						UserController.instance().getUserId(),
						Device.getdefault().getPlatformToken(),
						String.valueOf(beforeAdId),
						String.valueOf(beforeRequestNum),
						Utils.getDisplayRate(CiApplication.getInstance()));
		// Observing on io as well keeps the blocking downloads in storageAds off the main thread,
		// so impl callbacks never arrive on the UI thread.
		observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<String>() {
			@Override
			public void onSubscribe(Disposable d) {
			}

			@Override
			public void onNext(String responseBody) {
				List<Integer> adsIds = new ArrayList<>();
				SplashAdsEntity splashAd;
				try {
					// An empty body or one that is not a JSON object counts as failure and clears
					// every cached ad, not just stale ones.
					if (TextUtils.isEmpty(responseBody) || "{}".equals(responseBody) || !responseBody.startsWith("{") || !responseBody.endsWith("}")) {
						if (null != impl) {
							impl.onError();
						}
						//此时需要删除所有已缓存的广告内容
						deleteAllAds(adsDao);
						return;
					}
					splashAd = new Gson().fromJson(responseBody, SplashAdsEntity.class);
					// A parsed ad with id 0 or no media URL is also a failure, but unlike the case
					// above the cache is left untouched.
					if (splashAd.id == 0 || splashAd.mediaUrl == null) {
						if (null != impl) {
							impl.onError();
						}

						return;
					}
					// A new id restarts the counter at 1, while a repeated id increments it with a
					// cap of 5. For example, a stored 4 becomes 5, and a stored 5 stays 5.
					if (beforeAdId != splashAd.id) {
						Utils.setSharedInt(CiApplication.getInstance(), "splash_ad_id", splashAd.id);
						Utils.setSharedInt(CiApplication.getInstance(), "splash_ad_request_num", 1);
					} else {
						int i = beforeRequestNum + 1;
						Utils.setSharedInt(CiApplication.getInstance(), "splash_ad_request_num",
								i < 5 ? i : 5);
					}
					adsIds.add(splashAd.id);
					storageAds(adsDao, splashAd);
					// Success is reported once the main ad is stored, before any future ads are
					// downloaded.
					if (null != impl) {
						impl.onCompleted();
					}
					// If a future ad fails to download, the method returns here, so the stale-ad
					// and size cleanup below is skipped for this response.
					try {
						if (!ListUtils.isEmpty(splashAd.future)) {
							for (SplashAdsEntity entity : splashAd.future) {
								adsIds.add(entity.id);
								storageAds(adsDao, entity);
							}
						}
					} catch (IOException e) {
						return;
					}
				} catch (IOException e) {
					e.printStackTrace();
					if (null != impl) {
						impl.onError();
					}
					return;
				}

				//此时需要删除差集数据
				try {
					// adsIds holds the main ad plus every future ad stored so far, and any cached
					// ad outside that set is deleted.
					deleteUpdate(adsDao, adsIds);
					deleteCache();
				} catch (Exception e) {
				}
			}

			@Override
			public void onError(Throwable e) {
				if (null != impl) {
					impl.onError();
				}
			}

			@Override
			public void onComplete() {
			}
		});
	}

	/**
	 * 缓存广告数据和媒体文件
	 *
	 */
	private static void storageAds(AdsDao adsDao, SplashAdsEntity item) throws IOException {
		if (item == null || adsDao == null) return;
		// The file name is the last segment of the media URL, and AdsUtils combines it with the
		// start value to build the local path.
		String[] strs = item.mediaUrl.split("[/]");
		String name = strs[strs.length - 1];
		item.path = AdsUtils.getMediaName(item.start, name);
		SplashAdsEntity temp = adsDao.findSplashById(item.adsId);
		// The download is skipped only when the stored row equals the item, the file exists, and
		// its size matches the recorded length.
		if (item.equals(temp) && AdsUtils.isExist(item.path) && temp.length == AdsUtils.getFileSize(item.path)) {
			return;
		}
		// An existing file is reused and only its size is recorded. Otherwise, length comes from
		// the response's declared content length before the body is streamed to disk.
		if (!AdsUtils.isExist(item.path)) {
			Request request = new Request.Builder().url(item.mediaUrl).build();
			Response response = OkHttpHelper.getInstance().getClient().newCall((request)).execute();
			item.length = response.body().contentLength();
			File dir = new File(AdsUtils.getAdsCacheDirectory());
			if (!dir.exists()) {
				dir.mkdirs();
			}
			File f = new File(item.path);
			FileUtils.writeFile(response.body().byteStream(), f);
		} else {
			item.length = AdsUtils.getFileSize(item.path);
		}
		adsDao.insertSplashAdsEntity(item);

	}

	/**
	 * 删除超过有效时间的广告
	 *
	 */
	private static void deleteExpire(AdsDao adsDao) {
		// The cutoff is the current local time, formatted as text in the pattern the DAO query
		// receives.
		List<SplashAdsEntity> ads = adsDao.findSplashExpireAds(DateTime.now().toString("yyyy-MM-dd HH:mm:ss"));
		if (ListUtils.isEmpty(ads)) {
			return;
		}
		for (SplashAdsEntity item : ads) {
			deleteItem(adsDao, item);
		}
	}

	/**
	 * 缓存删除无用的广告媒体文件
	 *
	 */
	private static void deleteUpdate(AdsDao adsDao, List<Integer> ids) {
		List<SplashAdsEntity> ads = adsDao.findSplashAds();
		List<SplashAdsEntity> deteles = new ArrayList<>();
		for (SplashAdsEntity item : ads) {
			if (!ids.contains(item.id)) {
				deteles.add(item);
			}
		}
		for (SplashAdsEntity item : deteles) {
			deleteItem(adsDao, item);
		}
	}

	/**
	 * 删掉全部开屏广告
	 * @param adsDao
	 */
	private static void deleteAllAds(AdsDao adsDao) {
		List<SplashAdsEntity> ads = adsDao.findSplashAds();
		for (SplashAdsEntity item : ads) {
			deleteItem(adsDao, item);
		}
	}

	/**
	 * 删除本地广告实体和广告本地文件，至于是否需要该需求根据情况判定，
	 * 可以不删除广告表数据
	 *
	 */
	private static void deleteItem(AdsDao adsDao, SplashAdsEntity item) {
		File f = new File(item.path);
		// The row is deleted only when the file existed and was actually removed. If the file is
		// already gone, the row stays.
		if (f.exists() && f.delete()) {
			adsDao.deleteSplashAds(item);
		}
	}

	/**
	 * 移除大于30M的缓存文件
	 *
	 */
	private static void deleteCache() {
		File f = new File(AdsUtils.getAdsCacheDirectory());
		if (f.isDirectory() && f.length() > 30 * 1024 * 1024 && !f.delete()) ;
	}
}
