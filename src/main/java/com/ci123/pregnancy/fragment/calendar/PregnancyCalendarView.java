/*
 * Screen operations the calendar presenter calls to render a loaded month and its records;
 * getFragment supplies the host used to start activities and show dialogs.
 */
package com.ci123.pregnancy.fragment.calendar;

import android.support.v4.app.Fragment;
import android.widget.BaseAdapter;

public interface PregnancyCalendarView {
   void setDate(String date);
   void setAdapter(BaseAdapter adapter);
   void switchToday(boolean isShow);
   void finishInflater();
   void setMensesCome(boolean watched);
   void setFolacin(boolean watched);
   void setMensesGo(boolean watched);
   void setSex(String text);
   void setPaper(String paper);
   void setStage(String stage);
   void setTodayDate(String date);
   void setProb(int prob);
   void setPregnant(boolean pregnant);
   void showFooterPane(boolean isShow);
   void switchStatus(boolean enable);
   void showCome(boolean show);
   void showGo(boolean show);
   Fragment getFragment();

}
