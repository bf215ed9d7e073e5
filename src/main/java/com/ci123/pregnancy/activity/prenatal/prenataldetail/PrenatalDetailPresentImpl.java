/*
 * Presents one prenatal check. onCreate loads the check's detail entity off the main thread and
 * keeps it, and bindData fills the view with text and builds one view block per content section.
 * The click handlers open other screens using the kept entity or its hospital. A date change goes
 * through the interactor, then updates the local alarm, the stored inspection date and EventBus
 * listeners. completePrenatal(String) chains a date change into marking the check done, and every
 * date or notice change needs onCreate to have built the interactor first.
 */
package com.ci123.pregnancy.activity.prenatal.prenataldetail;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.MyHospital;
import com.ci123.pregnancy.activity.ProvinceCityActivity;
import com.ci123.pregnancy.activity.prenatal.prenatallist.PrenatalList;
import com.ci123.pregnancy.activity.prenatal.prenatalreport.PrenatalReport;
import com.ci123.pregnancy.alarm.AlarmHelper;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.ObserveVehicle;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class PrenatalDetailPresentImpl implements PrenatalDetailPresent {
  private PrenatalDetailView mPrenatalDetailView;
  private String id;
  /**
   * Null until onCreate; the modify methods call it directly.
   */
  private PrenatalDetailIntractor mPrenatalDetailIntractor;
  /**
   * Used only by completePrenatal() to send the completion request.
   */
  private IPrenatalDetailSource mSource = new PrenatalDetailSource();
  private PrenatalDetailEntity prenatalDetailEntity;

  public PrenatalDetailPresentImpl(PrenatalDetailView mPrenatalDetailView, String id) {
    this.mPrenatalDetailView = mPrenatalDetailView;
    this.id = id;
  }

  @Override
  public void setId(String id) {
    this.id = id;
  }

  @Override
  public void completePrenatal(String date) {
    _modifyPrenatalTime(date, true);
  }

  @Override
  public void completePrenatal() {
    // Sends the request on the IO scheduler and handles the reply on the main thread, since onNext
    // shows a toast; the reply string is never read, so any emission counts as success.
    mSource.completePrenatal(id, UserController.instance().getUserId())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Observer<String>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(String s) {
          ToastUtils.showShort(R.string.havacompleted);
          EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.COMPLETE_PVP));
        }

        // A failed request shows nothing and posts no event.
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
      });
  }

  @Override
  public void onCreate() {
    // Builds the interactor with the current id and the app version name; every later date or
    // notice change depends on this having run.
    mPrenatalDetailIntractor = new PrenatalDetailIntractorImpl(id, Utils.getVersionName(mPrenatalDetailView.getHost()));
    mPrenatalDetailIntractor.getPrenatalDetailEntities()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Observer<PrenatalDetailEntity>() {


        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(PrenatalDetailEntity prenatalDetailEntity) {
          // The entity is kept because hospitalClick and reportClick read it. The hospital row shows
          // only once it is set; the report button shows before that, and after a failed load.
          PrenatalDetailPresentImpl.this.prenatalDetailEntity = prenatalDetailEntity;
          bindData(prenatalDetailEntity);
        }

        @Override
        public void onError(Throwable e) {
          // A failed load leaves prenatalDetailEntity null, which reportClick checks for.
          mPrenatalDetailView.showError();
        }

        @Override
        public void onComplete() {

        }
      });
  }

  @Override
  public void bindData(PrenatalDetailEntity mPrenatalDetailEntity) {
    mPrenatalDetailView.setPrevPrenatalTime(mPrenatalDetailEntity.prevTime);
    mPrenatalDetailView.setNextPrenatalTime(mPrenatalDetailEntity.nextTime);
    mPrenatalDetailView.setFinish(mPrenatalDetailEntity.isFinish);
    mPrenatalDetailView.setName(mPrenatalDetailEntity.getName());
    // The entity id and week are formatted into the prenatalnum and prenatalweek string resources.
    mPrenatalDetailView.setIndex(String.format(mPrenatalDetailView.getHost().getString(R.string.prenatalnum), String.valueOf(mPrenatalDetailEntity.id)));
    mPrenatalDetailView.setWeek(String.format(mPrenatalDetailView.getHost().getString(R.string.prenatalweek), String.valueOf(mPrenatalDetailEntity.week)));
    mPrenatalDetailView.setTime(mPrenatalDetailEntity.getTime());
    mPrenatalDetailView.setNoticeTime(mPrenatalDetailEntity.noticeTimeStr);
    mPrenatalDetailView.setHospital(mPrenatalDetailEntity.getHospital().getName());
    // Receives nextTime, the same value given to setNextPrenatalTime.
    mPrenatalDetailView.setAfterNextPrenatalTime(mPrenatalDetailEntity.nextTime);
    List<PrenatalDetailEntity.ContentBean> content = mPrenatalDetailEntity.getContent();
    for (int i = 0; i < content.size(); i++) {
      PrenatalDetailEntity.ContentBean mContentBean = content.get(i);

      LinearLayout layout = new LinearLayout(mPrenatalDetailView.getHost());
      layout.setOrientation(LinearLayout.VERTICAL);

      TextView t1 = new TextView(mPrenatalDetailView.getHost());
      // 12dp converted to pixels for the current density and truncated by the cast; at density 2.0
      // it becomes 24px.
      t1.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mPrenatalDetailView.getHost().getResources().getDisplayMetrics()));
      t1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_prenataldetail_item_indicator, 0, 0, 0);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      t1.setLayoutParams(params);
      t1.setGravity(Gravity.CENTER_VERTICAL);
      t1.setText(mContentBean.getTitle());
      t1.setTextColor(Color.parseColor("#404040"));
      t1.setTextSize(17);
      layout.addView(t1);
      List<String> subtitles = mContentBean.getSubtitle();
      List<String> contents = mContentBean.getContent();
      // Is_sub is compared with the string "1"; any other value, including null, takes the
      // plain-list branch.
      if ("1".equals(mContentBean.getIs_sub())) {
        // Subtitle j is paired with contents.get(j), so contents needs at least as many entries as
        // subtitles or get throws IndexOutOfBoundsException.
        for (int j = 0; j < subtitles.size(); j++) {
          TextView t11 = new TextView(mPrenatalDetailView.getHost());
          t11.setLineSpacing(1f, 1.4f);
          LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          params1.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mPrenatalDetailView.getHost().getResources().getDisplayMetrics());
          params1.topMargin =(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, mPrenatalDetailView.getHost().getResources().getDisplayMetrics());
          t11.setLayoutParams(params1);
          t11.setText(subtitles.get(j));
          t11.setTextColor(Color.parseColor("#777777"));
          t11.setTextSize(15);
          // Subtitles stand apart through a fake-bold paint and a 20dp top margin; their body
          // lines have no top margin.
          t11.getPaint().setFakeBoldText(true);
          layout.addView(t11);

          TextView t12 = new TextView(mPrenatalDetailView.getHost());
          t12.setLineSpacing(1f, 1.4f);
          LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          params2.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mPrenatalDetailView.getHost().getResources().getDisplayMetrics());
          params2.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mPrenatalDetailView.getHost().getResources().getDisplayMetrics());
          t12.setLayoutParams(params2);
          t12.setText(contents.get(j));
          t12.setTextColor(Color.parseColor("#777777"));
          t12.setTextSize(15);
          layout.addView(t12);
        }
      } else {
        for (int j = 0; j < contents.size(); j++) {
          TextView t11 = new TextView(mPrenatalDetailView.getHost());
          t11.setLineSpacing(1f, 1.4f);
          LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          params1.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mPrenatalDetailView.getHost().getResources().getDisplayMetrics());
          params1.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mPrenatalDetailView.getHost().getResources().getDisplayMetrics());
          params1.topMargin =(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, mPrenatalDetailView.getHost().getResources().getDisplayMetrics());
          t11.setLayoutParams(params1);

          // A single line is shown without a number; with several, j + 1 is added as an int before
          // the string concatenation, so contents ["a", "b"] become "1.a" and "2.b".
          t11.setText(contents.size() == 1 ? contents.get(j) : (j + 1 + "." + contents.get(j)));
          t11.setTextColor(Color.parseColor("#777777"));
          t11.setTextSize(15);
          layout.addView(t11);
        }
      }
      // Each block spans the parent's width with 20dp above it.
      LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      params1.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, mPrenatalDetailView.getHost().getResources().getDisplayMetrics());
      layout.setLayoutParams(params1);
      mPrenatalDetailView.addItem(layout);
    }
    mPrenatalDetailView.finishInflate();
  }

  @Override
  public void hospitalClick() {
    // Reads the kept entity, so it needs onCreate's load to have delivered one. A non-empty
    // hospital id opens MyHospital with province, city and id; an empty or null id opens the city
    // picker tagged from=hospital.
    if (!TextUtils.isEmpty(prenatalDetailEntity.getHospital().getId())) {
      Intent intent = new Intent(mPrenatalDetailView.getHost(), MyHospital.class);
      intent.putExtra("province", prenatalDetailEntity.getHospital().getProvince());
      intent.putExtra("city", prenatalDetailEntity.getHospital().getCity());
      intent.putExtra("hospital_id", prenatalDetailEntity.getHospital().getId());
      mPrenatalDetailView.getHost().startActivity(intent);
    } else {
      Intent intent = new Intent(mPrenatalDetailView.getHost(), ProvinceCityActivity.class);
      intent.putExtra("from", "hospital");
      // The title string comes from the application instance, not the host activity.
      intent.putExtra("title", CiApplication.getInstance().getString(R.string.pick_city));
      mPrenatalDetailView.getHost().startActivity(intent);
    }
  }

  @Override
  public void prenatalListClick() {
    Intent intent = new Intent(mPrenatalDetailView.getHost(), PrenatalList.class);
    mPrenatalDetailView.getHost().startActivity(intent);

  }

  @Override
  public void reportClick() {
    if (prenatalDetailEntity == null) {
      return;
    }
    Intent intent = new Intent(mPrenatalDetailView.getHost(), PrenatalReport.class);
    // Only the check's week is passed to the report screen.
    intent.putExtra("week", prenatalDetailEntity.week);
    mPrenatalDetailView.getHost().startActivity(intent);

  }

  void modifyPrenatalLocalTime(DateTime dateTime) {
    // Reschedules the local alarm only for dates that are not before now. Dates parsed from
    // yyyy-MM-dd fall at midnight, so picking today counts as past once the day has begun and
    // leaves the alarm unchanged. Integer.parseInt needs a numeric id and throws
    // NumberFormatException otherwise.
    if (!dateTime.isBeforeNow()) {
      AlarmHelper.with(mPrenatalDetailView.getHost()).modifyPrenatal(Integer.parseInt(id), dateTime);
    }
  }

  @Override
  public void modifyPrenatalTime(String date) {
    _modifyPrenatalTime(date, false);
  }

  /**
   * isSequence marks the save-then-complete path from completePrenatal(String): it suppresses the
   * modify toast and starts completion after the save succeeds.
   */
  private void _modifyPrenatalTime(String date, boolean isSequence) {
    mPrenatalDetailIntractor.modifyPrenatalTime(date)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Observer<String>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(String s) {

          // Parses to the start of the day in the default time zone; date must match yyyy-MM-dd or
          // DateTime.parse throws IllegalArgumentException inside onNext.
          DateTime dateTime = DateTime.parse(date, DateTimeFormat.forPattern("yyyy-MM-dd"));
          modifyPrenatalLocalTime(dateTime);
          // The new date is stored on UserController as an ObserveVehicle that holds this check's
          // id, alongside the alarm update.
          ObserveVehicle inspectionVehicle = new ObserveVehicle();
          inspectionVehicle.setId(id);
          inspectionVehicle.setDateTime(dateTime);
          UserController.instance().setInspectionVehicle(inspectionVehicle);
          if (!isSequence)
            ToastHelper.showToast(mPrenatalDetailView.getHost(), R.string.modifysucess);
          // REFRESH_LIST is posted before completePrenatal() starts, so listeners see the new date
          // first and receive COMPLETE_PVP only after the second request succeeds.
          EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.REFRESH_LIST));
          if (isSequence) {
            completePrenatal();
          }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
      });
  }

  /**
   * 修改通知时间
   */
  @Deprecated
  @Override
  public void modifyNoticeTime(String date, String notice) {
    // Sends the date and notice through the interactor and only shows a toast on success; unlike
    // modifyPrenatalTime, it changes no alarm, no stored date and posts no event.
    mPrenatalDetailIntractor.modifyNoticeTime(date, notice)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Observer<String>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(String s) {
          ToastHelper.showToast(mPrenatalDetailView.getHost(),R.string.modifysucess);
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
      });
  }

}
