/*
 * A dialog that asks the user to complete missing fields of a Report. For each ReportError it
 * builds one row with a grey label and an input: a date field backed by a picker for code "1", and
 * a one-line text field otherwise. onCreate inflates the layout, binds views with ButterKnife and
 * only then builds the rows, since they go into the bound container. Submit reads whichever inputs
 * exist by their fixed ids, posts them with the report id and user id, and closes both the dialog
 * and the host activity at once. A reply whose message is "success" is announced on the EventBus
 * as REPORT_UPDATE_SUCCESS.
 */
package com.ci123.pregnancy.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bigkoo.pickerview.TimePickerView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.Report;
import com.ci123.pregnancy.bean.ReportError;
import com.ci123.pregnancy.core.connection.OkHttpHelper;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.nio.Delegate;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.vo.user.UserController;
import com.google.common.collect.Maps;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Request;
import okhttp3.Response;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

public class CompleteReportDialog extends Dialog {

    /**
     * Host activity; submit finishes it together with the dialog.
     */
    private FragmentActivity act;
    private Report mReport;

    @Optional
    @OnClick(R.id.submit)
    public void submit(){

        // Base request fields; hospital and check_date are added below only if createContent made
        // a view with that id.
        HashMap<String, String> params = Maps.newHashMap();
        params.put("user_id", UserController.instance().getBbsId());
        params.put("from", "android");
        params.put("id", mReport.getId());
        if (content.findViewById(R.id.hospital)!=null){
            String hopital = ((TextView)content.findViewById(R.id.hospital)).getText().toString().trim();
            params.put("hospital", hopital);
        }
        if (content.findViewById(R.id.check_date)!=null){
            String date = ((TextView)content.findViewById(R.id.check_date)).getText().toString().trim();
            params.put("check_date", date);
        }

        // The post is asynchronous. The dialog and activity are closed right after it without
        // waiting, so the outcome reaches the rest of the app only through the EventBus post.
        OkHttpHelper.getInstance().post("http://api.service-host.example/pregnotice/chanjian/updateInfo.php", params, new Delegate() {
            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response) {
                // If the body cannot be read, content stays null and the reply is ignored.
                String content = null;
                try {
                    content = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Utils.Log("CompleteReportDialog content is " + content + " == " );
                if (null != content){
                    try {
                        JSONObject json = new JSONObject(content);
                        // A missing message defaults to empty, so anything other than exactly
                        // "success" posts nothing.
                        String message = json.optString("message", "");
                        if ("success".equals(message)){
                            EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.REPORT_UPDATE_SUCCESS));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Runs right after the request is queued, before any reply can arrive.
        this.cancel();
        act.finish();
    }

    @Optional
    @OnClick(R.id.close)
    public void close(){
        this.cancel();
    }

    /**
     * Row container filled by createContent; it is null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.content) LinearLayout content;

    public CompleteReportDialog(FragmentActivity act, int themeResId, Report report) {
        super(act,themeResId);
        this.act = act;
        mReport = report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_completereport);
        ButterKnife.bind(this);
        createContent();
    }

    /**
     * Adds one row per error in list order. In each row, child 0 is the label and child 1 is the
     * input, and the shared styling after the if/else relies on that order.
     */
    void createContent(){
        for (ReportError mError : mReport.getErrors()) {
            LinearLayout ll = new LinearLayout(getContext());
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every row except the first gets a 10dp top gap, converted to pixels for the screen
            // density.
            if (content.getChildCount() > 0){
                l.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,10,getContext().getResources().getDisplayMetrics());
            }
            ll.setLayoutParams(l);
            ll.setGravity(Gravity.CENTER_VERTICAL);
            TextView tv = new TextView(getContext());
            LinearLayout.LayoutParams ltv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tv.setLayoutParams(ltv);
            tv.setTextSize(14);
            tv.setTextColor(Color.parseColor("#afafaf"));
            // The label is the message without its first two characters plus a full-width colon.
            // For example, a message "xyName" gives "Name："; a message shorter than two characters
            // throws.
            tv.setText(mError.getMsg().substring(2, mError.getMsg().length()) + "：");
            ll.addView(tv);
            // If several errors need the same kind of input, several views share one id, and
            // submit reads only the first one findViewById returns.
            if ("1".equals(mError.getCode())){
                TextView date = new TextView(getContext());
                date.setId(R.id.check_date);
                date.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
                date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker is built on the first tap and reused afterwards, so it keeps
                        // its last selection.
                        if (pvTime == null){
                            pvTime = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH_DAY);
                            // Selectable dates run from one year before to one year after today's
                            // midnight.
                            long start = DateTime.now().withTimeAtStartOfDay().minusYears(1).getMillis();
                            long end = DateTime.now().withTimeAtStartOfDay().plusYears(1).getMillis();
                            pvTime.setDateRange(start,end);
                            pvTime.setTime(new Date());
                            pvTime.setCyclic(true);
                            pvTime.setCancelable(true);
                            pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date) {
                                    // The deprecated Date getters count years from 1900 and months
                                    // from 0, hence the +1900 and +1. The result is a midnight
                                    // DateTime written as yyyy-MM-dd.
                                    DateTime date_choose = new DateTime(date.getYear()+1900,date.getMonth()+1,date.getDate(),0,0);
                                    ((TextView)content.findViewById(R.id.check_date)).setText(date_choose.toString(DateTimeFormat.forPattern("yyyy-MM-dd")));
                                }
                            });
                        }
                        pvTime.show();
                    }
                });
                ll.addView(date);
            }else{
                EditText feedback = new EditText(getContext());
                feedback.setId(R.id.hospital);
                feedback.setGravity(Gravity.CENTER_VERTICAL);
                feedback.setSingleLine(true);
                ll.addView(feedback);
            }


            // The input gets 5dp left padding, a bordered background, full width and a 30dp height
            // whichever type it is. The TextView cast works for the EditText too, because EditText
            // extends TextView.
            ll.getChildAt(1).setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,5,getContext().getResources().getDisplayMetrics()), 0, 0, 0);
            ll.getChildAt(1).setBackgroundResource(R.drawable.bg_item_completereport);
            ll.getChildAt(1).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,30,getContext().getResources().getDisplayMetrics())));
            ((TextView)ll.getChildAt(1)).setTextSize(14);
            content.addView(ll);
        }
    }

    /**
     * Lazily created picker shared by the date field's clicks.
     */
    private TimePickerView pvTime;

}
