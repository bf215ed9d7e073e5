/*
 * A bottom-sheet picker that edits a caller's TextView through a wheel of strings. Each selection
 * is written into the text view immediately. The save button keeps the choice by dismissing, while
 * cancelling by back key or an outside touch restores strarray[current]. Because dismiss does not
 * fire the cancel listener, only cancellation reverts the text.
 */
package com.ci123.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ci123.common.wheelview.TosAdapterView;
import com.ci123.common.wheelview.WheelView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.adapter.DateArrayAdapter;

public class WheelDialog extends Dialog implements DialogInterface.OnCancelListener {

	private WheelView mWheelView ;
	private DateArrayAdapter viewAdapter;
	private String[] strarray;
	/**
	 * Index into strarray of the initial value; it is both the first wheel selection and the value
	 * restored on cancel, so it must be a valid index.
	 */
	private int current;
	private TextView mTextView;
	private Context context;

	public WheelDialog(Context context, int theme,String[] strarray,int current,TextView textView) {
		super(context, theme);
		this.context = context;
		this.strarray= strarray;
		this.current = current;
		mTextView = textView;
	}
	
	// Mirrors the selected item into the target text view
	TosAdapterView.OnItemSelectedListener listener = new TosAdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(TosAdapterView<?> parent, View view,
				int position, long id) {
			((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
			mTextView.setText(viewAdapter.getItem(position));
		}

		@Override
		public void onNothingSelected(TosAdapterView<?> parent) {

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_wheeldialog);
		setCanceledOnTouchOutside(true);
		setOnCancelListener(this);
		mWheelView = (WheelView) findViewById(R.id.mWheelView);
		viewAdapter = new DateArrayAdapter(context, strarray,current);
		mWheelView.setAdapter(viewAdapter);
		mWheelView.setOnItemSelectedListener(listener);

		mWheelView.setSelection(current,true);
		Window window = getWindow();
		// Anchored to the bottom of the screen and stretched to full width, with the height taken
		// from the content.
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WheelDialog.this.dismiss();
			}
		});
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		mTextView.setText(strarray[current]);
	}
}
