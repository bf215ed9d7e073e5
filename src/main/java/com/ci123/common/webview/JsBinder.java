/*
 * Exposes methods that page JavaScript can call on the hosting screen, which links a web page to
 * native features. Most methods do not act on their own: they wrap their argument in a Message
 * with a numeric what code and post it to the Handler taken from the activity, so that activity
 * must be an XWebViewActivity. A few methods work directly: they return the date, token, version
 * and screen width, save an image, start WeChat pay, post EventBus events or open a mini program.
 * Calls arrive off the UI thread, so UI work goes through runOnUiThread or the handler.
 */
package com.ci123.common.webview;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.JavascriptInterface;

import com.ci123.common.dialog.WebAlertDialog;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.connection.OkHttpHelper;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.nio.Delegate;
import com.ci123.pregnancy.core.util.Base64Utils;
import com.ci123.pregnancy.core.util.FileUtils;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.AdStatisticsHelper;
import com.ci123.pregnancy.helper.LocationProviderHelper;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.recons.util.route.RouteCenter;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

public class JsBinder{

	/**
	 * The host screen, set once in the constructor; it is used for finishing, UI-thread posting,
	 * resources and the handler cast.
	 */
	private Activity activity;

	@JavascriptInterface
	public void physicalBackKey(int canPhysical) {
		// Code 11; the int arrives boxed as an Integer in obj.
		Message msg = Message.obtain();
		msg.what = 11;
		msg.obj = canPhysical;
		getmHandler().sendMessage(msg);
	}



	@JavascriptInterface
	public String getDate() {

		// Local time with a 24-hour clock, always 19 characters in this pattern.
		return DateTime.now().toString("yyyy-MM-dd HH:mm:ss");
	}


	@JavascriptInterface
	public String getDeviceCertificationToken() {
		// Stays empty if the stored JSON cannot be parsed; optString also yields empty when the
		// token key is absent.
		String token = "";
		try {
			JSONObject data = new JSONObject(Utils.getSharedStr(CiApplication.getInstance(), "token_data", ""));
			token = data.optString("token");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return token;
	}

	Handler getmHandler() {
		// Throws ClassCastException if the activity is not an XWebViewActivity, so every method
		// that posts a message depends on this.
		return  ((XWebViewActivity)activity).getmHandler();
	}


	@JavascriptInterface
	public void gohome(int d){
		Message msg = Message.obtain();
		// Code 12, with the int boxed as obj.
		msg.what = 12;
		msg.obj = d;
		getmHandler().sendMessage(msg);
	}


	@JavascriptInterface
	public void sendMz(String msg){
		AdStatisticsHelper.monitor(msg);
	}


	public JsBinder(Activity act){
		activity = act;
	}


	@JavascriptInterface
	public void closeAction(){
		// Ends the host screen; close is an alias for the same call.
		activity.finish();
	}

	@JavascriptInterface
	public void close(){
		closeAction();
	}


	@JavascriptInterface
	public void saveImage(final String imgurl){

		// A null or empty URL is ignored without any toast.
		if (!TextUtils.isEmpty(imgurl)) {

			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ToastHelper.showToast(activity, R.string.downloadingimg);
				}
			});

			// The download runs asynchronously, so each callback posts its toast back to the UI
			// thread.
			OkHttpHelper.getInstance().get(imgurl, new Delegate() {
				@Override
				public void onFailure(Request request, IOException e) {

					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ToastHelper.showToast(activity, R.string.downloadimagefailure);
						}
					});

				}

				@Override
				public void onSuccess(Response o) {
					try {
						// The file name is the last segment after '/', so "a/b/cat.png" gives
						// "cat.png"; any query string stays in the name.
						String[] array = imgurl.split("[/]");
						String fileName = array[array.length - 1];
						final File file = Utils.getOutputMediaFile(Utils.getWebDirStr(), fileName);
						// An IOException here is only printed, so the page gets neither a failure
						// toast nor a success toast.
						FileUtils.writeFile(o.body().byteStream(), file);
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								ToastHelper.showToast(activity, R.string.downloadimagesuccess);
								// The scan makes the saved file visible to gallery apps; the
								// completion callback does nothing.
								MediaScannerConnection.scanFile(activity,
										new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg", "image/png"},
										new MediaScannerConnection.OnScanCompletedListener() {
											@Override
											public void onScanCompleted(String s, Uri uri) {
											}
										});
							}
						});
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			});


		}
	}




	/**
	 * 发送数据
	 * @param jsonStr
	 */
	@JavascriptInterface
	public void returnValue(String jsonStr){
		Utils.Log("returnValue is "+jsonStr);
		Message msg = Message.obtain();
		// Code 2 carries the raw JSON string.
		msg.what = 2;
		msg.obj = jsonStr;
		getmHandler().sendMessage(msg);

	}


	@JavascriptInterface
	public void setTitle(String title){
		Message msg = Message.obtain();
		// Code 10 carries the title text.
		msg.what = 10;
		msg.obj = title;
		getmHandler().sendMessage(msg);
	}


	/**
	 * 分享数据
	 * @param jsonStr
	 */
	@JavascriptInterface
	public void shareAction(String jsonStr){
		Utils.Log("shareAction is "+jsonStr);
		Message message = Message.obtain();
		// Code 1 carries the share JSON.
		message.what = 1;
		message.obj = jsonStr;
		getmHandler().sendMessage(message);
	}



	@JavascriptInterface
	public void webViewDisplayShareBtnWithTmTitle(String title, String msg, String click_url, String image_url, String tmtitle){

		// The image URL is stored under the key share_url, then the object travels as code 13
		// through shareData.
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("title", title);
		jsonObject.addProperty("msg", msg);
		jsonObject.addProperty("click_url", click_url);
		jsonObject.addProperty("share_url", image_url);
		jsonObject.addProperty("tmTitle", tmtitle);


		shareData(jsonObject.toString());

	}




	@JavascriptInterface
	public void shareData(String jsonStr){
		Utils.Log("shareData is "+jsonStr);
		Message message = Message.obtain();
		message.what = 13;
		message.obj = jsonStr;
		getmHandler().sendMessage(message);
	}

	@JavascriptInterface
	public void initShareData(String jsonStr){
		Utils.Log("shareData is "+jsonStr);
		Message message = Message.obtain();
		// Same as shareData: code 13, even the same log label.
		message.what = 13;
		message.obj = jsonStr;
		getmHandler().sendMessage(message);
	}

	@JavascriptInterface
	public String getVersion(){
		return Utils.getVersionName(activity);
	}


	@JavascriptInterface
	public void uploadVideo(String jsonStr){
		Message message = Message.obtain();
		// Code 14 carries the upload JSON.
		message.what = 14;
		message.obj = jsonStr;
		getmHandler().sendMessage(message);

	}

	@JavascriptInterface
	public void buildShare(String jsonStr,int type){
		Message message = Message.obtain();
		// The caller's type becomes the what code directly, so any code, including those used by
		// other methods, can be posted.
		message.what = type;
		message.obj = jsonStr;
		getmHandler().sendMessage(message);
	}



	@JavascriptInterface
	public void shareToWXSession(String jsonStr){
		// The session aliases use code 6, the timeline aliases 7, QQ 8 and Qzone 9.
		buildShare(jsonStr, 6);
	}

	@JavascriptInterface
	public void shareToWX(String jsonStr){
		buildShare(jsonStr, 6);
	}

	@JavascriptInterface
	public void shareToWXTimeLine(String jsonStr){
		buildShare(jsonStr, 7);

	}

	@JavascriptInterface
	public void shareToPYQ(String jsonStr){
		buildShare(jsonStr, 7);

	}

	@JavascriptInterface
	public void shareToQQ(String jsonStr){
		buildShare(jsonStr,8);
	}

	@JavascriptInterface
	public void shareToQzone(String jsonStr){
		buildShare(jsonStr,9);

	}

	@JavascriptInterface
	public void shareToQZ(String jsonStr){
		buildShare(jsonStr,9);

	}




	/**
	 *  上传图片
	 * @param jsonStr
	 */
	@JavascriptInterface
	public void uploadPic(String jsonStr){
		Message msg = Message.obtain();
		// Code 3 carries the upload JSON.
		msg.what = 3;
		msg.obj = jsonStr;
		getmHandler().sendMessage(msg);
	}


	/**
	 * 显示提示语
	 * @param msgStr
	 */
	@JavascriptInterface
	public void displayToast(String msgStr){
		Message msg = Message.obtain();
		// Code 4 carries the toast text.
		msg.what = 4;
		msg.obj = msgStr;
		getmHandler().sendMessage(msg);
	}


	/**
	 * 清空历史记录
	 */
	@JavascriptInterface
	public void clearHistory(){
		// Code 5 has no payload.
		getmHandler().sendEmptyMessage(5);
	}



	@JavascriptInterface
	public float width() {

		DisplayMetrics dm = activity.getResources().getDisplayMetrics();

		// Width in dp minus the density, e.g. 1080 px at density 3 gives 360 - 3 = 357.
		return (((float)dm.widthPixels)/dm.density-dm.density);
	}


	/**
	 * 获取当前位置
	 */
	@JavascriptInterface
	public void getLocation() {
		// Starts locating with the web flag set; this method returns nothing to the page.
		LocationProviderHelper.with(activity).setFromWeb(true).startLocation();
	}


	/**
	 * 微信支付
	 */
	@JavascriptInterface
	public void wxpay(String jsonStr){

		try {
			// The argument is Base64-encoded JSON; any decode or parse error is caught below and
			// only printed.
			JSONObject result = new JSONObject(Base64Utils.decode(jsonStr));
			Message msg = Message.obtain();
			msg.what = 15;
			Bundle bundle = new Bundle();
			// Callback names fall back to the literal strings "paySuccess" and "payFail" when
			// absent.
			bundle.putString("paySuccess", result.optString("paySuccess", "paySuccess"));
			bundle.putString("payFail", result.optString("payFail", "payFail"));
			bundle.putString("trade_no", result.optString("trade_no"));
			msg.setData(bundle);
			// Code 15 is posted before the payment fields are read, so if getString throws below,
			// the handler already has the callback data but no pay request is sent.
			getmHandler().sendMessage(msg);

			String prepayid = result.getString("prepayid");
			String noncestr = result.getString("noncestr");
			String timestamp = result.getString("timestamp");
			String appid = result.getString("appid");
			String partnerid = result.getString("partnerid");
			String packages = result.getString("package");
			String sign = result.getString("sign");

			IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, null);
			// The app id comes from the payload and is registered before the request is sent.
			msgApi.registerApp(appid);

			PayReq request = new PayReq();
			request.appId = appid;
			request.partnerId = partnerid;
			request.prepayId = prepayid;
			request.packageValue = packages;
			request.nonceStr = noncestr;
			request.timeStamp = timestamp;
			request.sign = sign;
			msgApi.sendReq(request);


		}catch (Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * webview 的消息
	 * @param msg
	 */
	@JavascriptInterface
	public void alertMsg(String msg){
		// The dialog is built on the UI thread; msg is captured as an effectively final parameter.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				WebAlertDialog dialog = new WebAlertDialog(activity,R.style.Style_Center_Dialog,msg);
				dialog.show();
			}
		});
	}

	@JavascriptInterface
	public void checkInSuccess(){
		EventDispatch dispatch = new EventDispatch(EventDispatch.Type.CHECK_IN__SUCCESS);
		// Notifies any EventBus subscriber of a check-in success, with no payload.
		EventBus.getDefault().post(dispatch);
	}


	@JavascriptInterface
	public void reloadDiscovery(){
		EventDispatch dispatch = new EventDispatch(EventDispatch.Type.REFRESH_EXPERT_FRAGMENT);
		// Asks subscribers to refresh, with no payload.
		EventBus.getDefault().post(dispatch);
	}



	@JavascriptInterface
	public void openMiniProgram(String jsonStr){
		try {
			JSONObject jsonObject = new JSONObject(jsonStr);
			// optString gives empty strings for missing keys, and those are passed on unchanged;
			// only malformed JSON stops navigation.
			String appId = jsonObject.optString("appId");
			String path = jsonObject.optString("wxaPage");

			RouteCenter.navigateToMiniProgram(activity, appId, path);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
