/*
 * Shows a single message string, passed to the constructor and set into the msg view once the
 * layout is bound, with one confirm button that cancels the dialog.
 */
package com.ci123.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.ci123.pregnancy.R;

public class WebAlertDialog extends Dialog {
	
	private String content;
	@BindView(R.id.msg) TextView msg;
		
	/**
	 * alert is the theme resource handed to Dialog.
	 */
	public WebAlertDialog(Context context, int alert, String content) {
		super(context,alert);
		this.content = content;
	}
	
	@OnClick(R.id.confirm)  @Optional
	public void confirm (){
		cancel();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_webalert);
		ButterKnife.bind(this);
		msg.setText(content);
	}
}
