/*
 * Shows a reply dialog for a hospital share and posts the typed text to the hospital-comment
 * endpoint. The constructor stores the owning activity, a type flag, an action index id and the
 * share. onCreate binds the views and puts the share author's nickname in the title. Tapping send
 * builds signed request parameters and subscribes on the IO scheduler. It then dismisses the
 * dialog at once, and the response arrives later on the main thread. On a success status, a
 * HospitalShareDetail host is updated with the new comment's created and view_date values.
 */
package com.ci123.pregnancy.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.HospitalShareDetail;
import com.ci123.pregnancy.bean.HospitalShare;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

public class HospitalCommonDialog extends Dialog {
  @BindView(R.id.cancle)
  View cancle;
  @BindView(R.id.send)
  View send;
  @BindView(R.id.replyEdit)
  EditText replyEdit;
  @BindView(R.id.titleView)
  TextView titleView;
  /**
   * Kept so the response handler can check whether the host is HospitalShareDetail and update it.
   */
  private Activity act;
  private String action_index_id;
  private HospitalShare mHospitalShare;
  /**
   * Compared with 1 in send to decide whether the share's own action index id goes out as the
   * reply target.
   */
  private int type;

  public HospitalCommonDialog(Activity context, int theme, int type, String action_index_id, HospitalShare hospitalShare) {
    super(context, theme);
    this.act = context;
    this.type = type;
    this.mHospitalShare = hospitalShare;
    this.action_index_id = action_index_id;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Resize mode shrinks the window above the soft keyboard so the edit field and buttons stay
    // visible.
    this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    setContentView(R.layout.dialog_common);
    ButterKnife.bind(this);
    if(mHospitalShare != null) {
      titleView.setText(CiApplication.getInstance().getString(R.string.HospitalCommonDialog_1) + mHospitalShare.getNickname());
    }
  }

  @OnClick(R.id.cancle)
  @Optional
  public void cancle() {
    dismiss();
  }

  @OnClick(R.id.send)
  @Optional
  public void send() {
    String content = replyEdit.getText().toString();
    // Empty text sends nothing and leaves the dialog open.
    if(!TextUtils.isEmpty(content)) {
      // Disabling send stops a second tap from posting the same text again before the dialog
      // closes.
      send.setEnabled(false);

      String version = Utils.getVersionName(getContext());
      String user_id = UserController.instance().getUserId();
      String time = "" + DateTime.now().getMillis();
      // The token is the MD5 of the user id, the salt and the same millisecond time string sent
      // alongside it, so both must come from this one timestamp.
      String token = Utils.MD5(user_id + Utils.SALT + time);
      String pregdate = UserController.instance().getBabyDate().get();
      // id of the replied-to share; only sent when type is 1
      String action_index_id = "";
      if(type == 1) {
        if(mHospitalShare != null) {
          action_index_id = mHospitalShare.getAction_index_id();
        }
      }
      // Both the constructor's action_index_id field and the local share-derived value are sent,
      // in that order; the local one is empty unless type is 1 and a share is present.
      RetrofitFactory.requestServiceV1()
              .addHospitalComment(Utils.PLAT, version, user_id, time, token, mHospitalShare.getHospital_id(), pregdate, content, this.action_index_id, action_index_id)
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
                    // Any status other than "success", including a missing one, shows the failure
                    // toast; a body that is not JSON only prints the exception.
                    if ("success".equals(status)) {
                      if (act instanceof HospitalShareDetail) {
                        JSONObject data = jo.optJSONObject("data");
                        JSONObject hc = data.optJSONObject("comment");
                        ((HospitalShareDetail) act).update(type,
                                content,
                                hc.optString("created"),
                                hc.optString("view_date"));
                      }
                      ToastHelper.showToast(getContext(), CiApplication.getInstance().getString(R.string.HospitalCommonDialog_2));
                    } else {
                      ToastHelper.showToast(getContext(), CiApplication.getInstance().getString(R.string.HospitalCommonDialog_3));
                    }
                  } catch (JSONException e) {
                    e.printStackTrace();
                  }
                }
              });
      // Dismissed right after subscribing; the callbacks still run afterward, using the captured
      // activity, type and content.
      dismiss();
    }
  }
}
