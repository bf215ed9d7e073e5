/*
 * Drives the height list: it owns the entries and the adapter built on them, fetches pages through
 * the interactor and handles swipe deletes. onCreate serves both the first load and every later
 * page. The loading flag is set when a fetch starts and cleared on complete or error. Network work
 * runs on the io scheduler and results arrive on the main thread, so entries are added and removed
 * only on the main thread.
 */
package com.ci123.pregnancy.activity.babyheight;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.fragment.ProgressFragment;
import com.ci123.pregnancy.helper.ToastHelper;
import com.yanzhenjie.recyclerview.swipe.Closeable;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AllBabyHeightPresentImpl implements  AllBabyHeightPresent{
    private AllBabyHeightView allBabyHeightView;
    private AllBabyHeightIntractor allBabyHeightIntractor;
    /**
     * MenuAdapter is built on this same list, so appending or removing here and then notifying the
     * adapter updates the rows.
     */
    private List<BabyHeightEntity> babyHeightEntities = new ArrayList<>();
    private MenuAdapter mMenuAdapter;
    private int start = 0;
    /**
     * True from the start of a fetch until its onComplete or onError; loadMore returns early while
     * it is set.
     */
    private boolean loading = false;
    /**
     * Page size; loadMore asks for the next page from the offset of the records held now.
     */
    private int limit = 30;
    public AllBabyHeightPresentImpl(AllBabyHeightView allBabyHeightView) {
        this.allBabyHeightView = allBabyHeightView;
        allBabyHeightIntractor = new AllBabyHeightIntractorImpl();
    }

    @Override
    public void onCreate() {
        loading = true;
        allBabyHeightIntractor.getBabyHeightEntities().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<BabyHeightEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<BabyHeightEntity> weightEntities) {
                        // Only the first response creates the adapter and calls setAdapter; later
                        // pages append and refresh the existing adapter.
                        if (weightEntities.size() > 0){
                            babyHeightEntities.addAll(weightEntities);
                            if (mMenuAdapter == null){
                                mMenuAdapter = new MenuAdapter(babyHeightEntities);
                                allBabyHeightView.setAdapter(mMenuAdapter);
                            }else {
                                mMenuAdapter.notifyDataSetChanged();
                            }
                        }else {
                            // An empty first response still installs an adapter, so the screen
                            // leaves its loading state and shows an empty list.
                            if (mMenuAdapter == null) {
                                mMenuAdapter = new MenuAdapter(babyHeightEntities);
                                allBabyHeightView.setAdapter(mMenuAdapter);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing the flag lets a later scroll retry, and because the entry count
                        // is unchanged it asks for the same offset.
                        loading = false;
                        if (mMenuAdapter == null) {
                            mMenuAdapter = new MenuAdapter(babyHeightEntities);
                            allBabyHeightView.setAdapter(mMenuAdapter);
                        }
                    }

                    @Override
                    public void onComplete() {
                        loading = false;
                    }
                });
    }
    @Override
    public void loadMore() {
        // The offset follows the records held now; no new page is asked for while one is loading.
        if (loading) {
            return;
        }
        // Example: after a first page of 30 entries, start becomes 30; if one of them was deleted,
        // it becomes 29.
        start = babyHeightEntities.size();
        allBabyHeightIntractor.setStart(start);
        onCreate();
    }

    @Override
    public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
        // The menu creator adds only one item, the delete button, so it sits at position 0.
        if (menuPosition == 0) {
            ProgressFragment.showProgressDialog(allBabyHeightView.getHost(), allBabyHeightView.getHost().getSupportFragmentManager());
            // The server is told which record to delete by the day of the entry at the clicked
            // position.
            allBabyHeightIntractor.delete(babyHeightEntities.get(adapterPosition).getDay()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {
                            ProgressFragment.dismissProgressDialog(allBabyHeightView.getHost(),allBabyHeightView.getHost().getSupportFragmentManager());
                            ToastHelper.showToast(CiApplication.getInstance(),R.string.deletesuccess);
                            // The row is removed locally only after the server responds, at the
                            // position captured at click time, and notifyItemRemoved animates just
                            // that row.
                            babyHeightEntities.remove(adapterPosition);
                            mMenuAdapter.notifyItemRemoved(adapterPosition);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure only the dialog is closed; the entry stays in the list.
                            ProgressFragment.dismissProgressDialog(allBabyHeightView.getHost(),allBabyHeightView.getHost().getSupportFragmentManager());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
