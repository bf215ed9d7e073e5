/*
 * Shows a dialog with one rating row per entry in stars and posts all the ratings as a hospital
 * comment. loadData builds each row in code: a title, a RatingBar, and a caption TextView kept in
 * views, whose tags carry the row's tag_id and current rating. MyRatingBarListener keeps that
 * caption text and rating tag in step with its bar. On confirm the tags become "tagId_rating"
 * strings appended to the caller's payload list and are sent with the content and hospital id. The
 * host activity is finished once a parsed response arrives.
 */
package com.ci123.pregnancy.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.recons.vo.user.UserController;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

public class HospitalStarDialog extends Dialog {
  private Activity act;
  @BindView(R.id.starsLayout)
  LinearLayout starsLayout;
  /**
   * Caption texts indexed by rating minus one; index 0 also serves as the caption for a zero
   * rating.
   */
  private String[] desc = {
          CiApplication.getInstance().getString(R.string.HospitalStarDialog_1),
          CiApplication.getInstance().getString(R.string.HospitalStarDialog_2),
          CiApplication.getInstance().getString(R.string.HospitalStarDialog_4),
          CiApplication.getInstance().getString(R.string.HospitalStarDialog_5),
          CiApplication.getInstance().getString(R.string.HospitalStarDialog_3)
  };
  /**
   * Supplied by the caller and appended to in place on each confirm, so entries build up if
   * confirm runs more than once.
   */
  private List<String> payload;
  /**
   * Each map supplies "title" for the row label and "tag_id", which is sent back with that row's
   * rating.
   */
  private List<HashMap<String, String>> stars;
  private String content;
  private String hospital_id;
  /**
   * Captions in row order; confirm reads each row's tag_id and rating from their tags rather than
   * from the RatingBars.
   */
  private List<TextView> views;

  public HospitalStarDialog(Activity context, int theme, String hospital_id, String content, List<String> payload, List<HashMap<String, String>> stars) {
    super(context, theme);
    this.act = context;
    this.payload = payload;
    this.stars = stars;
    this.content = content;
    this.hospital_id = hospital_id;
    views = new ArrayList<>();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_hospital_star);
    ButterKnife.bind(this);
    loadData();
  }

  void loadData() {
    for (int i = 0; i < stars.size(); i++) {
      LinearLayout layout = new LinearLayout(act);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
      params.gravity = Gravity.CENTER_VERTICAL;
      // Only rows after the first get a top gap, since the child count is zero for the first row;
      // at density 2.0 that is 30 * 2 = 60 px.
      if (starsLayout.getChildCount() > 0) {
        params.topMargin = (int) (30 * act.getResources().getDisplayMetrics().density);
      }
      layout.setLayoutParams(params);

      TextView tv = new TextView(act);
      LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      tv.setLayoutParams(params1);
      tv.setText(stars.get(i).get("title"));
      tv.setTextColor(Color.parseColor("#74453f"));
      tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
      layout.addView(tv);

      // Inflated with no parent, so its size comes only from params2 set below.
      RatingBar rb = (RatingBar) LayoutInflater.from(act).inflate(R.layout.common_ratingbar, null);
      LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      params2.leftMargin = (int) (10 * act.getResources().getDisplayMetrics().density);
      rb.setLayoutParams(params2);
      layout.addView(rb);

      TextView tv1 = new TextView(act);
      views.add(tv1);
      // leftGood holds the row's tag_id and rightGood the rating as text, starting at "0" so an
      // untouched row is still sent as rated zero.
      tv1.setTag(R.id.leftGood, stars.get(i).get("tag_id"));
      tv1.setTag(R.id.rightGood, "0");
      tv1.setTextColor(Color.parseColor("#7d6165"));
      tv1.setText(desc[0]);
      tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
      LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      params3.leftMargin = (int) (10 * act.getResources().getDisplayMetrics().density);
      tv1.setLayoutParams(params3);
      layout.addView(tv1);

      // Each listener holds only its own row's caption, so a bar change updates just that row.
      rb.setOnRatingBarChangeListener(new MyRatingBarListener(tv1));
      rb.setRating(0);

      starsLayout.addView(layout);
    }
  }

  class MyRatingBarListener implements RatingBar.OnRatingBarChangeListener {
    private TextView tv;

    MyRatingBarListener(TextView tv) {
      this.tv = tv;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
      // Fractional ratings are truncated: 2.5 becomes 2, which shows desc[1] and stores "2".
      int num = (int) rating;
      if (num >= 1) {
        tv.setText(desc[num - 1]);
      } else {
        tv.setText(desc[0]);
      }
      // The stored rating uses the same truncation as the caption choice above.
      tv.setTag(R.id.rightGood, "" + ((int) rating));
    }
  }

  @OnClick(R.id.cancle)
  @Optional
  public void cancle() {
    dismiss();
  }

  @OnClick(R.id.confirm)
  @Optional
  public void confirm(View v) {
    // One entry per row in display order: a row with tag_id "7" rated 3 adds "7_3".
    for (TextView view : views) {
      payload.add(view.getTag(R.id.leftGood) + "_" + view.getTag(R.id.rightGood));
    }

    Utils.Log("payload is " + payload);
    Utils.Log("content is " + content);
    Utils.Log("hospital_id is " + hospital_id);

    String version = Utils.getVersionName(getContext());
    String user_id = UserController.instance().getUserId();
    String time = "" + DateTime.now().getMillis();
    String token = Utils.MD5(user_id + Utils.SALT + time);
    String pregdate = UserController.instance().getBabyDate().get();
    // Sized to the payload so toArray fills this array directly instead of allocating another.
    String[] strs = new String[payload.size()];
    // Both action index ids go out empty, and the rating strings are passed as the last argument
    // after them.
    RetrofitFactory.requestServiceV1()
            .addHospitalComment(Utils.PLAT, version, user_id, time, token, hospital_id, pregdate, content, "", "", payload.toArray(strs))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<String>() {
              @Override
              public void onError(Throwable e) {
                ToastHelper.showToast(getContext(), CiApplication.getInstance().getString(R.string.HospitalCommonDialog_4));
              }

              @Override
              public void onComplete() {
              }

              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(String s) {
                Utils.Log("send s=>" + s);
                try {
                  JSONObject jo = new JSONObject(s);
                  String status = jo.optString("status", "");
                  if ("success".equals(status)) {
                    ToastHelper.showToast(getContext(), CiApplication.getInstance().getString(R.string.HospitalStarDialog_6));
                    // Tells EventBus subscribers that the post succeeded so they can react to the
                    // new entry.
                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.POSTEXPERIRNCE_SUCCESS));
                  } else {
                    ToastHelper.showToast(getContext(), CiApplication.getInstance().getString(R.string.HospitalStarDialog_7));
                  }
                  // The host activity is finished for both success and failure statuses, but not
                  // when the body fails to parse as JSON.
                  act.finish();
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }
            });

    // Closes at once; the request and its callbacks carry on after the dialog is gone.
    dismiss();
  }
}
