/*
 * Reads a splash ad from the local ads table by stamping the current time as yyyy-MM-dd HH:mm:ss
 * and passing that timestamp to findSplashAdsByTime.
 */
package com.ci123.recons.vo.user.ads;

import com.ci123.pregnancy.CiApplication;
import com.ci123.recons.db.AdsDao;
import com.ci123.recons.vo.user.local.SplashAdsEntity;

import org.joda.time.DateTime;

/**
 * description : 开屏广告业务Manager类
 * <p>
 * 
 */
public class SplashLoadManager {

	public static SplashAdsEntity loadSplashAdsEntity() {
		AdsDao adsDao = CiApplication.getInstance().pregnancyDb.adsDao();
		// One formatted timestamp fills both query parameters, so the two bounds are identical.
		String timeStr = DateTime.now().toString("yyyy-MM-dd HH:mm:ss");
		return adsDao.findSplashAdsByTime(timeStr, timeStr);
	}
}
