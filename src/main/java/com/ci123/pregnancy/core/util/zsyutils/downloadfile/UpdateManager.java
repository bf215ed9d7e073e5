/*
 * Reads the installed app's version name through the package manager of the application context.
 * Like the other classes here, getVersionName asks PatchProxy first and returns its result when
 * supported.
 */
package com.ci123.pregnancy.core.util.zsyutils.downloadfile;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ci123.pregnancy.CiApplication;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class UpdateManager {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Taken from the application singleton when the manager is created, so no activity context is
	 * held.
	 */
	private Context context = CiApplication.getInstance();
	private static final int LOADING = 1;
	private static final int FINISH = 2;

	private String getVersionName() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,4564,new Class[0],String.class);
		if(result.isSupported){
			return (String)result.result;
		}else {
			PackageInfo packageInfo = null;
			try {
				// Flag 0 asks for no extra package details, since only versionName is read.
				packageInfo = context.getPackageManager().getPackageInfo(
						context.getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			return packageInfo.versionName;
		}

	}

	private void checkUpdate(){
	}
	private void downLoadApk(String path) {
	}


}
