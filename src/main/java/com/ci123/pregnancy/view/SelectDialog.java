/*
 * Confirm/cancel dialog with a title and a message. Each button first runs its optional
 * View.OnClickListener with the clicked view, then dismisses the dialog. The TextViews are looked
 * up in onCreate, so setHead and setContent only work once the dialog has been created, for
 * example after show(). Before that, the fields they use are still null.
 */
package com.ci123.pregnancy.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ci123.pregnancy.R;

public class SelectDialog extends Dialog implements View.OnClickListener {

	/**
	 * Either listener may stay null; onClick checks before calling it.
	 */
	private View.OnClickListener confirmListener;
	private View.OnClickListener cancelListener;
	private TextView diary_progress_title, diary_progress_content;
	private TextView submit, cancel;

	public void setConfirmListener(View.OnClickListener listener) {
		this.confirmListener = listener;
	}

	public void setCancelListener(View.OnClickListener listener) {
		this.cancelListener = listener;
	}

	public SelectDialog(Context context, int theme) {
		super(context, theme);
	}

	public void setHead(String head) {
		diary_progress_title.setText(head);
	}

	public void setContent(String content) {
		diary_progress_content.setText(content);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectedailog);
		diary_progress_title = (TextView) findViewById(R.id.diary_progress_title);
		diary_progress_content = (TextView) findViewById(R.id.diary_progress_content);
		submit = (TextView) findViewById(R.id.submit);
		cancel = (TextView) findViewById(R.id.cancel);
		// The dialog itself handles clicks for both buttons, and onClick tells them apart by view
		// id.
		submit.setOnClickListener(this);
		cancel.setOnClickListener(this);
		setCancelable(true);
	}

	@Override
	public void onClick(View v) {
		// Clicks from views with any other id do nothing.
		switch (v.getId()) {
		case R.id.submit:
			if (confirmListener != null) {
				confirmListener.onClick(v);
			}
			dismiss();
			break;

		case R.id.cancel:
			if (cancelListener != null) {
				cancelListener.onClick(v);
			}
			dismiss();
			break;
		}
	}
}
