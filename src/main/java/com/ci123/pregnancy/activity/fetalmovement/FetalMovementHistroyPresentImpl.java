/*
 * Drives the history screen. onCreate shows or hides the login prompt, loads sessions off the main
 * thread, hands the view an adapter over them, and then fetches the day count once loading
 * completes. deleteAItem asks the server to delete a session; only on a success status does it
 * delete the session locally and remove it from the list the adapter shows. Both methods use the
 * interactor created in onCreate, so onCreate must run before deleteAItem.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.utils.LaterUtils;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FetalMovementHistroyPresentImpl implements FetalMovementHistroyPresent {

    private FetalMovementHistroyView fetalMovementHistroyView;
    private FetalMovementHistroyIntractor fetalMovementHistroyIntractor;

    public FetalMovementHistroyPresentImpl(FetalMovementHistroyView fetalMovementHistroyView) {
        this.fetalMovementHistroyView = fetalMovementHistroyView;
    }

    /**
     * Stays null until the first list arrives, hence the null check before notifying.
     */
    private FetalMovementHistroyAdapter fetalMovementHistroyAdapter;

    @Override
    public void onCreate() {
        // The flag tells the view to show the login prompt, so it is true when the user is not
        // logged in.
        if (!UserController.instance().isLogin()) {
            fetalMovementHistroyView.showLogin(true);
        } else {
            fetalMovementHistroyView.showLogin(false);
        }
        // Created only here, and deleteAItem depends on it.
        fetalMovementHistroyIntractor = new FetalMovementHistroyIntractorImpl();
        // The query runs on the io scheduler, and results come back on the main thread, where
        // views may be touched.
        fetalMovementHistroyIntractor.getEntities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SmallToolEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final List<SmallToolEntity> smallToolEntities) {
                        // The interactor replaces a null query result with an empty list, so this
                        // branch runs for every list it emits.
                        if (smallToolEntities!=null){

                            fetalMovementHistroyAdapter = new FetalMovementHistroyAdapter(smallToolEntities);
                            fetalMovementHistroyAdapter.setOnItemLongClickListener(new FetalMovementHistroyAdapter.OnItemLongClickListener() {
                                @Override
                                public void OnItemLongClickListener(int position, SmallToolEntity smallToolEntity) {
                                    // Passes the adapter's own backing list, so deleteAItem's
                                    // removal at this position changes what the adapter shows.
                                    fetalMovementHistroyView.showTipDialog(smallToolEntities,position,smallToolEntity);
                                }
                            });
                            fetalMovementHistroyView.setAdapter(fetalMovementHistroyAdapter);

                        }
                        // Called after every emitted list, whether or not an adapter was set.
                        fetalMovementHistroyView.finishInflate();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Chained to completion, so the day count loads only after the list.
                        fetalMovementHistroyIntractor.getSustaindays()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Integer>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Integer integer) {
                                        fetalMovementHistroyView.setSustaindays(integer);
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                });
    }


    @Override
    public void deleteAItem(final List<SmallToolEntity> smallToolEntities, final int i, final SmallToolEntity smallToolEntity) {
        fetalMovementHistroyIntractor.deleteAnItemFromServer(smallToolEntity.getIs_update())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            JSONObject Jo = new JSONObject(s);
                            // A reply without status makes getString throw, which the catch logs,
                            // leaving everything in place; any other status shows a toast.
                            if (Jo.getString("status").equals("success")) {
                                // The local delete runs only after the server confirms, so a
                                // failed request leaves the row both stored and listed.
                                fetalMovementHistroyIntractor.deleteAnItemOfLocal(smallToolEntity.getIs_update());
                                smallToolEntities.remove(i);
                                // Removing from the shared list and notifying redraws the rows and
                                // recomputes the day headers and scores.
                                if (fetalMovementHistroyAdapter != null) fetalMovementHistroyAdapter.notifyDataSetChanged();
                            } else {
                                ToastHelper.showToast(CiApplication.getInstance(), LaterUtils.getStringFromResource(R.string.weight_delete_failure));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                        // Refreshes the day count after the delete stream completes, whatever
                        // status the reply had.
                        fetalMovementHistroyIntractor.getSustaindays()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Integer>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Integer integer) {
                                        fetalMovementHistroyView.setSustaindays(integer);
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });


                    }
                });

    }
}
