/*
 * Registration screen that checks the entered email and password and passes them to
 * UserData.register. The fromWeb flag is read from the launching intent's data URI and sent along
 * with them. In onCreate the activity subscribes to EventBus, and in onDestroy it unsubscribes; it
 * closes itself when a LOGIN_SUCCESS event arrives.
 */
package com.ci123.pregnancy.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.UserData;
import com.ci123.pregnancy.core.BaseActivity;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.Utils;

import de.greenrobot.event.EventBus;

public class Register extends BaseActivity {
	@Nullable @BindView(R.id.email) EditText email_edittext;
	@Nullable @BindView(R.id.password) EditText password_edittext;
	@Nullable @BindView(R.id.confirmpassword) EditText confirmPassword_edittext;

	// 注册邮箱
	private String email;
	private String password;

	/**
	 * Becomes true only when the intent URI has the query parameter from=webview; otherwise it
	 * stays false.
	 */
	private boolean fromWeb = false;


	/**
	 * The checks run in order: network, email format, confirmation match, password longer than 16,
	 * password shorter than 6. The first check that fails shows its message and stops. For
	 * example, "abc" typed in both boxes passes the match check and then fails as too short (3 <
	 * 6). Accepted lengths are 6 through 16 inclusive.
	 */
	@Optional @OnClick(R.id.login)
	public void login() {
		if (!Utils.isNetworkConnected(getApplicationContext())) {
			Utils.displayMsg(getApplicationContext(), "没有可用的网络连接");
		} else {
			// These lines read the @Nullable fields directly, so they rely on the layout providing
			// all three views.
			email = email_edittext.getText().toString();
			password = password_edittext.getText().toString();
			if (!Utils.isEmail(email)) {
				Utils.displayMsg(getApplicationContext(), "请输入正确的email");
			} else if (!password.equals(confirmPassword_edittext.getText().toString())) {
				Utils.displayMsg(getApplicationContext(), "请确认两次输入的密码相同");
			} else if (password.length() > 16) {
				Utils.displayMsg(getApplicationContext(), "密码太长");
			} else if (password.length() < 6) {
				Utils.displayMsg(getApplicationContext(), "密码太短");
			} else {
				UserData.getInstance().register(this, email, password, fromWeb);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register);
		// Runs after setContentView, so the views exist when they are bound.
		ButterKnife.bind(this);
		setActionTitle(getResources().getString(R.string.tab5_str38));


		Uri web = getIntent().getData();
		if(web!=null){
			String fromInfo=web.getQueryParameter("from");
			if(fromInfo!=null&&fromInfo.equals("webview")){
				fromWeb = true;
			}
		}

		// EventBus delivers events to onEventMainThread on the main thread; this registration is
		// matched by unregister in onDestroy.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	public void onEventMainThread(EventDispatch event) {
		if (event.getType() == EventDispatch.Type.LOGIN_SUCCESS) {
			finish();
		}
	}
}
