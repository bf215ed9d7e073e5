/*
 * Shows at most eight caring-tool shortcuts through BaseRvAdapter data binding and handles their
 * taps itself. A click logs the item's analytics event, opens http or https URLs in
 * XWebViewActivity, and for ci123apps URIs switches on the last path segment to require login, add
 * a query parameter, or show a recording dialog in place of navigation. Any URI that gets past
 * these checks goes to an ACTION_VIEW intent that carries the current status.
 */
package com.ci123.recons.ui.remind.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.pregnancy.databinding.ReconsHomeToolItemBinding;
import com.ci123.pregnancy.fragment.calendar.PaperChoiceDialog;
import com.ci123.pregnancy.fragment.calendar.SexChoiceDialog;
import com.ci123.pregnancy.fragment.remind.SetHeightWeightDialog;
import com.ci123.recons.util.NumberUtils;
import com.ci123.recons.vo.remind.CaringToolsBean;
import com.ci123.recons.vo.user.UserController;

import org.joda.time.DateTime;

public class HomeToolsAdapter extends BaseRvAdapter<CaringToolsBean.CaringToolsItem>
		implements BaseRvAdapter.OnItemClickListener<CaringToolsBean.CaringToolsItem> {

	private Context context;
	private String currentStatus;

	public HomeToolsAdapter(Context context, String currentStatus) {
		// The adapter registers itself as its own item click listener, so taps land in onItemClick
		// below.
		this.setOnItemClickListener(this);
		this.context = context;
		this.currentStatus = currentStatus;
	}

	@Override
	protected boolean needAddSelector() {
		return false;
	}

	@Override
	public int layoutId() {
		return R.layout.recons_home_tool_item;
	}

	@Override
	public int brId() {
		return 25;
	}

	@Override
	public int getItemCount() {
		// Caps the shown items at 8 whatever the data size; with 12 tools only the first 8 appear.
		return Math.min(super.getItemCount(), 8);
	}

	@Override
	public void onBindViewHolder(BaseHolder<CaringToolsBean.CaringToolsItem> holder, int position) {
		super.onBindViewHolder(holder, position);
		// The instanceof check guards the cast to ReconsHomeToolItemBinding; any other binding is
		// left as the base class bound it.
		if (holder.binding instanceof ReconsHomeToolItemBinding) {
			ReconsHomeToolItemBinding itemBinding = (ReconsHomeToolItemBinding) holder.binding;
			// falls back to resTxt when no title is set
			if (!TextUtils.isEmpty(getData().get(position).title)) {
				itemBinding.toolText.setText(getData().get(position).title);
			} else {
				itemBinding.toolText.setText(getData().get(position).resTxt);
			}
		}
	}

	@Override
	public void onItemClick(BaseHolder<CaringToolsBean.CaringToolsItem> holder, CaringToolsBean.CaringToolsItem data) {
		String url = data.url;
		if (TextUtils.isEmpty(url)) return;
		String event = data.umengEvent;
		if (!TextUtils.isEmpty(event)) UmengEvent.sendEvent(context, event, null);

		if (TextUtils.isEmpty(url)) {
			return;
		}

		// http and https URLs open in the in-app web view and skip the scheme handling below.
		if (URLUtil.isNetworkUrl(url)) {
			XWebViewActivity.startActivity(context, url);
			return;
		}
		Uri uri = Uri.parse(url);
		// Only ci123apps URIs are handled further; any other scheme ends the click without action.
		if (!"ci123apps".equals(uri.getScheme())) {
			return;
		}
		String host = uri.getLastPathSegment();
		if (host != null) {
			switch (host) {
				case "preparechecklist":
				case "hcg":
					// These tools go on to the intent only when checkIsLogin returns true.
					if (!UserController.instance().checkIsLogin(context)) {
						return;
					}
					break;
				case "pregancymovie": /*电影院*/
					break;
				case "diet": /*孕期饮食*/
					// The user's pregnancy month is added as a month query parameter on the URI
					// that is launched.
					uri = uri.buildUpon().appendQueryParameter("month", String.valueOf(UserController.instance().getPregMonth())).build();
					break;
				case "weight": /*体重*/
					if (UserController.instance().checkIsLogin(context)) {

						String weight = SharedPreferenceHelper.getString("weight");
						String height = SharedPreferenceHelper.getString("height");
						// If height or weight is not stored, the setup dialog is shown and the
						// tool is not opened.
						if (TextUtils.isEmpty(weight) || TextUtils.isEmpty(height)) {
							SetHeightWeightDialog diag = new SetHeightWeightDialog(context, R.style.Style_Center_Dialog, "", "restart");
							diag.show();
							return;
						}
					} else {
						return;
					}
					break;
				case "prenatallist": /*准妈妈必备*/
					break;
				case "sexualIntercourse": /*同房记录*/
					// The dialog opens with the current time and numbers parsed from the URI's
					// query parameters; the case returns in either branch, so no intent is sent.
					if (UserController.instance().checkIsLogin(context)) {
						String isSign = uri.getQueryParameter("is_sign");
						String type = uri.getQueryParameter("type");
						String measures = uri.getQueryParameter("measures");
						String posture = uri.getQueryParameter("posture");

						DateTime dateTime = DateTime.now();
						SexChoiceDialog dialog = new SexChoiceDialog(context, R.style.Style_Center_Dialog, dateTime, NumberUtils.stringToNumber(isSign), NumberUtils.stringToNumber(type), NumberUtils.stringToNumber(measures), NumberUtils.stringToNumber(posture));
						dialog.show();
					}
					return;
				case "ovulationTest": /*排卵测试*/
					// Like the intercourse case, this shows a dialog only for a logged-in user and
					// then returns without sending an intent.
					if (UserController.instance().checkIsLogin(context)) {
						String ovuState = uri.getQueryParameter("ovu_state");
						String isRecord = uri.getQueryParameter("is_record");
						String type = uri.getQueryParameter("type");

						DateTime dateTime = DateTime.now();
						PaperChoiceDialog dialog = new PaperChoiceDialog(context, R.style.Style_Center_Dialog, dateTime, NumberUtils.stringToNumber(isRecord), NumberUtils.stringToNumber(type), NumberUtils.stringToNumber(ovuState));
						dialog.show();
					}
					return;
				case "fetalmovement": /*胎动记录*/
					break;
				case "babyweight": /*体重记录*/
					break;
				default:
					break;
			}
		}
		// Errors raised when the intent is launched, such as no activity matching the URI, are
		// caught and printed so the tap does not crash the screen.
		try {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(uri);
			i.putExtra("current_status", currentStatus);
			context.startActivity(i);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
