/*
 * Drives the calendar screen. It fetches a CalendarEntity for selectedDate through
 * PregnancyCalendarIntractor and pushes its fields into PregnancyCalendarView, then reacts to the
 * screen's taps and switches. The today, previous, next and grid-item handlers each send a
 * logged-out user to UserActivityLogin first. Otherwise they show the progress dialog, move
 * selectedDate and call onCreate again, so onCreate is the one reload path, and its result or
 * failure dismisses the dialog. selectedDate and calendarEntity are shared state: each load
 * replaces selectedDate with the entity's own date, and month steps start from the loaded entity.
 * Switch toggles post a record change instead of reloading.
 */
package com.ci123.pregnancy.fragment.calendar;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.ChildBirthOptionActivity;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.activity.choicestage.ChoiceStage;
import com.ci123.pregnancy.activity.health.healthanalysis.HealthAnalysis;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.fragment.ProgressFragment;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.recons.vo.user.UserController;
import com.kyleduo.switchbutton.SwitchButton;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

public class PregnancyCalendarPresenterImpl implements PregnancyCalendarPresenter {
    private PregnancyCalendarView pregnancyCalendarView;
    /**
     * Created lazily on the first onCreate. onCheckedChanged uses it only after calendarEntity is
     * set, and that can only happen after such a load.
     */
    private PregnancyCalendarIntractor  pregnancyCalendarIntractor;
    /**
     * Last loaded entity. It stays null until the first successful load, and the handlers that
     * read it return early while it is null.
     */
    private CalendarEntity calendarEntity;
    /**
     * Built once, on the first load, around calendarEntities. Later loads refill that same list
     * and only notify the adapter.
     */
    private CalendarAdapter calendarAdapter;
    /**
     * Backing list shared with calendarAdapter. It is cleared and refilled in place, never
     * replaced, so the adapter always sees the current month.
     */
    private List<CalendarItemEntity> calendarEntities;
    /**
     * Date for the next request. Handlers set it before calling onCreate, and each load overwrites
     * it with the entity's date.
     */
    private DateTime selectedDate;
    /**
     * Passed to showFooterPane on every load; only onItemClick changes it after construction.
     */
    private boolean isNeedShowFooter = true;
    /**
     * The month loads, dropped in onDestroyView so no answer reaches a page that is gone.
     */
    private final CompositeDisposable loads = new CompositeDisposable();

    /**
     * The interactor is not created here, so onCreate must run before any handler that needs it.
     */
    public PregnancyCalendarPresenterImpl(PregnancyCalendarView pregnancyCalendarView, DateTime selectedDate){
        this.pregnancyCalendarView = pregnancyCalendarView;
        this.selectedDate = selectedDate;

    }

    @Override
    public void setSelectedDate(DateTime selectedDate) {
        this.selectedDate = selectedDate;
    }


    @Override
    public DateTime getSelectedDate() {
        return this.selectedDate;
    }

    @Override
    public void onCreate() {
        // Kept across calls, so reloads triggered by the click handlers reuse one interactor.
        if(pregnancyCalendarIntractor == null){
            pregnancyCalendarIntractor = new PregnancyCalendarIntractorImpl();
        }
        // The date is sent as "yyyy-MM-dd", for example 2018-03-07. The request runs on the io
        // scheduler and the result is delivered on the main thread, because onNext touches views.
        // On a failed load the progress dialog is dismissed and the old data stays shown.
        pregnancyCalendarIntractor.getData(selectedDate.toString("yyyy-MM-dd"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalendarEntity>() {

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        loads.add(d);
                    }

                    @Override
                    public void onNext(CalendarEntity calendarEntity) {
                        // Only a non-null entity updates the screen.
                        if(calendarEntity != null){
                            dismissProgressDialog();
                            // The list is cleared rather than replaced because calendarAdapter
                            // holds a reference to it.
                            if(null == calendarEntities){
                                calendarEntities = new ArrayList<CalendarItemEntity>();
                            }else{
                                calendarEntities.clear();
                            }
                            PregnancyCalendarPresenterImpl.this.calendarEntity = calendarEntity;
                            // The entity's date replaces the requested one. onPreClick and
                            // onNextClick step from calendarEntity.getSelectedDate(), not from
                            // this field.
                            selectedDate = PregnancyCalendarPresenterImpl.this.calendarEntity.getSelectedDate();
                            // Compares at start of day, so only the calendar day matters: the
                            // selected day at 10:00 and now at 18:00 of the same day give false,
                            // which hides the today control.
                            pregnancyCalendarView.switchToday(!selectedDate.withTimeAtStartOfDay().equals(DateTime.now().withTimeAtStartOfDay()));
                            // The cal_title string resource is used as a Joda format pattern for
                            // the title text.
                            pregnancyCalendarView.setDate(selectedDate.toString(pregnancyCalendarView.getFragment().getResources().getString(R.string.cal_title)));
                            // Unlike switchToday, this compares full instants. A selected instant
                            // later than now gives false, and any earlier or equal one gives true.
                            pregnancyCalendarView.switchStatus(!selectedDate.isAfter(DateTime.now()));
                            calendarEntities.addAll(calendarEntity.getCalendarEntities());
                            // The first load creates the adapter and hands it to the view; later
                            // loads only notify it of the refilled list.
                            if(calendarAdapter == null) {
                                calendarAdapter = new CalendarAdapter(calendarEntities);
                                pregnancyCalendarView.setAdapter(calendarAdapter);
                            }else{
                                calendarAdapter.notifyDataSetChanged();
                            }
                            pregnancyCalendarView.finishInflater();
                            // The description block is optional; without it, prob, today date and
                            // stage keep their previous values.
                            if(calendarEntity.getDescriptionEntity() != null){
                                pregnancyCalendarView.setProb(calendarEntity.getDescriptionEntity().getProb());
                                pregnancyCalendarView.setTodayDate(calendarEntity.getDescriptionEntity().getDate());
                                pregnancyCalendarView.setStage(calendarEntity.getDescriptionEntity().getContent());
                            }
                            // An is_record of 1 shows the switch as checked; any other value shows
                            // it unchecked.
                            pregnancyCalendarView.setMensesCome(calendarEntity.getMenses_start().getIs_record()==1);
                            pregnancyCalendarView.setMensesGo(calendarEntity.getMenses_end().getIs_record()==1);
                            pregnancyCalendarView.setFolacin(calendarEntity.getFolic().getIs_record()==1);
                            pregnancyCalendarView.setSex(calendarEntity.getSexual().getText());
                            pregnancyCalendarView.setPaper(calendarEntity.getOvu().getText());
                            pregnancyCalendarView.showFooterPane(isNeedShowFooter);
                            pregnancyCalendarView.showCome(calendarEntity.isIs_start());
                            pregnancyCalendarView.showGo(calendarEntity.isIs_end());
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // clear disposes the pending loads but leaves the container usable, so a later onCreate
        // can still add and run new ones.
        loads.clear();
    }

    /**
     * Show and dismiss both go through the view fragment's activity and child fragment manager, so
     * they address the same dialog.
     */
    public void showProgressDialog(){
        ProgressFragment.showProgressDialog(pregnancyCalendarView.getFragment().getActivity(),pregnancyCalendarView.getFragment().getChildFragmentManager());
    }

    public void dismissProgressDialog(){
        ProgressFragment.dismissProgressDialog(pregnancyCalendarView.getFragment().getActivity(),pregnancyCalendarView.getFragment().getChildFragmentManager());
    }

    @Override
    public void onTodayClick() {
        if(!UserController.instance().isLogin()){
            pregnancyCalendarView.getFragment().startActivity(new Intent(pregnancyCalendarView.getFragment().getActivity(), UserActivityLogin.class));
            return;
        }
        // Reloads only when a different day is shown, so a tap while today is already selected
        // opens no dialog.
        if(!selectedDate.withTimeAtStartOfDay().equals(DateTime.now().withTimeAtStartOfDay())){
           showProgressDialog();
            // The time of day carried by now() is dropped, because the request sends only
            // yyyy-MM-dd.
            selectedDate = DateTime.now();
            onCreate();
        }
    }

    @Override
    public void onPreClick() {
        if(!UserController.instance().isLogin()){
            pregnancyCalendarView.getFragment().startActivity(new Intent(pregnancyCalendarView.getFragment().getActivity(),UserActivityLogin.class));
            return;
        }
            // Needs a loaded entity, because the step is taken from its date.
            if(calendarEntity == null){
                return;
            }
            showProgressDialog();
            // Joda clamps the day of month: stepping back from day 31 into a 30-day month lands on
            // day 30.
            selectedDate = calendarEntity.getSelectedDate().minusMonths(1);
            onCreate();

    }

    @Override
    public void onNextClick() {
        if(!UserController.instance().isLogin()){
            pregnancyCalendarView.getFragment().startActivity(new Intent(pregnancyCalendarView.getFragment().getActivity(),UserActivityLogin.class));
            return;
        }
            if(calendarEntity == null){
                return;
            }
            showProgressDialog();
            // Same clamping as onPreClick: day 31 plus one month into a 30-day month gives day 30.
            selectedDate = calendarEntity.getSelectedDate().plusMonths(1);
            onCreate();
    }

    @Override
    public void onAnalysisClick() {
        // The analysis screen opens only for a logged-in user; otherwise the login screen opens
        // instead.
        if(UserController.instance().isLogin())
            pregnancyCalendarView.getFragment().startActivity(new Intent(pregnancyCalendarView.getFragment().getActivity(),HealthAnalysis.class));
        else
            pregnancyCalendarView.getFragment().startActivity(new Intent(pregnancyCalendarView.getFragment().getActivity(),UserActivityLogin.class));
    }

    @Override
    public void onCheckedChanged (final CompoundButton view) {
        // A logged-out user's toggle is undone with setCheckedNoEvent, so this handler is not
        // re-entered, and login is started for result with request code 18.
        if (!UserController.instance().isLogin()) {
            ((SwitchButton)view).setCheckedNoEvent(!view.isChecked());
            Intent intent = new Intent(pregnancyCalendarView.getFragment().getActivity(),UserActivityLogin.class);
            pregnancyCalendarView.getFragment().startActivityForResult(intent,18);
        } else if(calendarEntity != null){
            // record and operating take the tapped item's is_sign and type as strings.
            String record = null;
            String operating = null;
            switch (view.getId()){
                case R.id.menstruation_sb:
                    record = calendarEntity.getMenses_start().getIs_sign()+"";
                    operating = calendarEntity.getMenses_start().getType()+"";
                    break;
                case R.id.menstruation_go_sb:
                    record = calendarEntity.getMenses_end().getIs_sign()+"";
                    operating = calendarEntity.getMenses_end().getType()+"";
                    break;
                case R.id.folacin_sb:
                    record = calendarEntity.getFolic().getIs_sign()+"";
                    operating = calendarEntity.getFolic().getType()+"";
                    break;
                case R.id.pregnant_sb:
                    record = calendarEntity.getPregnancy().getIs_sign()+"";
                    operating = calendarEntity.getPregnancy().getType()+"";
                    break;
                default:
                    break;
            }
            // When the tapped switch's type equals the pregnancy item's type, as it always does
            // for pregnant_sb, no request is sent. ChildBirthOptionActivity opens in MODIF mode
            // instead.
            if(operating.equals(calendarEntity.getPregnancy().getType()+"")){
                Intent intent = new Intent(pregnancyCalendarView.getFragment().getActivity(), ChildBirthOptionActivity.class);
                intent.putExtra("type", ChoiceStage.Type.MODIF.type);
                pregnancyCalendarView.getFragment().startActivityForResult(intent,18);
            }else{
                // Sends the selected day plus the item's is_sign and type, with the last three
                // arguments empty.
                pregnancyCalendarIntractor.modifyRecord(selectedDate.toString("yyyy-MM-dd"),record,operating,"","","")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<String>() {

                            @Override
                            public void onError(Throwable e) {
                                ((SwitchButton)view).setCheckedNoEvent(!view.isChecked());
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(String resp) {
                                try {
                                    JSONObject jsonObject = new JSONObject(resp);
                                    // Only a code of "1" triggers the events and the success
                                    // toast.
                                    if("1".equals(jsonObject.optString("code"))){
                                        // Both menses switches post MODIFY_CAL on the default
                                        // EventBus; only the menses-start switch also posts
                                        // REFRSH_RECORD.
                                        if(view.getId() == R.id.menstruation_sb || view.getId() == R.id.menstruation_go_sb){
                                            EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.MODIFY_CAL));
                                        }
                                        if(view.getId() == R.id.menstruation_sb){
                                            EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.REFRSH_RECORD));
                                        }
                                        ToastHelper.showToast(CiApplication.getInstance(), R.string.modifysucess);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void onSexClick() {
        if(!UserController.instance().isLogin()){
            pregnancyCalendarView.getFragment().startActivity(new Intent(pregnancyCalendarView.getFragment().getActivity(),UserActivityLogin.class));
            return;
        }
        if(calendarEntity == null){
            return;
        }
        // The dialog gets the selected day and the current sexual record's sign, type, measures
        // and posture to prefill its choices.
        new SexChoiceDialog(pregnancyCalendarView.getFragment().getActivity(),R.style.Style_Center_Dialog,selectedDate,
                calendarEntity.getSexual().getIs_sign(),
                calendarEntity.getSexual().getType(),
                calendarEntity.getSexual().getMeasures(),
                calendarEntity.getSexual().getPosture()).show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(!UserController.instance().isLogin()){
            pregnancyCalendarView.getFragment().startActivity(new Intent(pregnancyCalendarView.getFragment().getActivity(),UserActivityLogin.class));
            return;
        }
        if(calendarAdapter != null){
            // Item dates are parsed as yyyy-MM-dd, so the result is at start of day in the default
            // zone.
            DateTime time = DateTime.parse(calendarAdapter.getItem(position).getDate(), DateTimeFormat.forPattern("yyyy-MM-dd"));
            // The footer is shown only for a different day that is not in the future. With day 5
            // selected, tapping day 3 shows it, while tapping day 5 again or tomorrow hides it.
            if(!selectedDate.withTimeAtStartOfDay().equals(time.withTimeAtStartOfDay()) && !(time.withTimeAtStartOfDay().isAfter(DateTime.now().withTimeAtStartOfDay()))){
                isNeedShowFooter = true;
            }else{
                isNeedShowFooter = false;
            }
            // The reload runs in both branches, even when the same day is tapped again.
            showProgressDialog();
            selectedDate = time;
            onCreate();
        }
    }

    @Override
    public void onPaperClick() {
        if(!UserController.instance().isLogin()){
            pregnancyCalendarView.getFragment().startActivity(new Intent(pregnancyCalendarView.getFragment().getActivity(),UserActivityLogin.class));
            return;
        }
        if(calendarEntity == null){
            return;
        }
        // The dialog is prefilled from the current ovulation record's sign, type and ovu_state.
        new PaperChoiceDialog(pregnancyCalendarView.getFragment().getActivity(),R.style.Style_Center_Dialog,selectedDate,
                calendarEntity.getOvu().getIs_sign(),calendarEntity.getOvu().getType(),calendarEntity.getOvu().getOvu_state()).show();
    }

}
