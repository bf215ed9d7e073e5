/*
 * Screen contract that the presenter drives. getHost supplies the activity used for resources,
 * view creation and starting screens, and the setters take text that is already formatted. addItem
 * receives each built content block in order, and a single finishInflate call follows the last
 * one.
 */
package com.ci123.pregnancy.activity.prenatal.prenataldetail;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import org.joda.time.DateTime;

public interface PrenatalDetailView {
  FragmentActivity getHost();

  void setPrevPrenatalTime(String s);

  void setNextPrenatalTime(String s);

  void setFinish(boolean isFinish);

  void setName(String s);

  void setIndex(String s);

  void setWeek(String s);

  void setTime(String s);

  void setNoticeTime(String noticeTime);

  void setHospital(String s);

  void setAfterNextPrenatalTime(String s);

  void addItem(View v);
  void finishInflate();

  /**
   * Shows that the check could not be loaded.
   */
  void showError();

  String dealNoticeTime(DateTime s);
}
