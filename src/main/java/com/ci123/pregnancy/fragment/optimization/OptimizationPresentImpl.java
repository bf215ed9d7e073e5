/*
 * Loads the optimization page's content once and spreads it over the view's sections: ads, banner,
 * prefecture, essential, essential sort and hot activities. onCreate subscribes to the
 * interactor's observable and fills one list per section from each emitted entity. On the first
 * non-empty emission it builds that section's adapter and hands it to the view; on later emissions
 * it refreshes the same list and notifies the adapter. Termination, either error or completion,
 * ends in finishInflater. onDetach cancels the subscription that onCreate stored.
 */
package com.ci123.pregnancy.fragment.optimization;

import android.content.Intent;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.ci123.common.webview.XWebEntity;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.pregnancy.ad.LocalImageHolderView;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OptimizationPresentImpl implements OptimizationPresent {

    /**
     * The view is supplied by the caller, while the interactor is always created here in the
     * constructor.
     */
    private OptimizationView optimizationView;
    private OptimizationIntractor optimizationIntractor;
    /**
     * Each list below is created once and afterwards only cleared and refilled, never replaced.
     * The adapter built from it keeps this same list object, so notifyDataSetChanged then shows
     * the new contents.
     */
    private List<AdEntity> adEntities;
    private List<BannerEntity> bannerEntities;
    private List<PrefectureEntity> prefectureEntities;
    private List<EssentialEntity> essentialEntities;
    private List<EssentialEntity> essentialSortEntities;
    private List<CatEntity> catEntities;
    private List<HotActEntity> hotActEntityies;

    private BannerAdapter bannerAdapter;
    private PrefectureAdapter prefectureAdapter;
    private EssentialAdapter essentialAdapter;
    private EssentialSortAdapter essentialSortAdapter;
    private HotActAdapter hotActAdapter;
    /**
     * Set in onSubscribe so that onDetach can cancel a load that is still running.
     */
    private Disposable mDisposable;

    public OptimizationPresentImpl(OptimizationView optimizationView) {
        this.optimizationView = optimizationView;
        this.optimizationIntractor = new OptimizationIntractorImpl();
    }

    @Override
    public void onCreate() {

        // The fetch runs on the io scheduler, and all callbacks are delivered on the main thread,
        // so the view and adapter calls below happen on the UI thread.
        optimizationIntractor.getOptimizationEntity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OptimizationEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(OptimizationEntity entity) {

                        // A null entity changes nothing. Each section is checked on its own, so an
                        // empty section leaves the others untouched.
                        if (entity != null) {
                            if (null != entity.getAdEntities() && !entity.getAdEntities().isEmpty()) {
                                // Unlike the adapter-based sections, the ad banner gets a fresh
                                // holder creator and setBanner call on every non-empty emission.
                                optimizationView.switchAd(true);
                                if (null == adEntities) {
                                    adEntities = new ArrayList<>();
                                } else {
                                    adEntities.clear();
                                }
                                adEntities.addAll(entity.getAdEntities());
                                optimizationView.setBanner(new CBViewHolderCreator<LocalImageHolderView>() {
                                    @Override
                                    public LocalImageHolderView createHolder() {
                                        return new LocalImageHolderView(10);
                                    }
                                }, adEntities);
                            } else {
                                optimizationView.switchAd(false);
                            }
                            // There is no visibility switch here: a missing or empty banner list
                            // keeps whatever the banner showed before.
                            if (null != entity.getBannerEntities() && !entity.getBannerEntities().isEmpty()) {
                                if (null == bannerEntities) {
                                    bannerEntities = new ArrayList<>();
                                } else {
                                    bannerEntities.clear();
                                }
                                bannerEntities.addAll(entity.getBannerEntities());
                                // The first fill creates the adapter and passes it to the view;
                                // later fills only notify, because the adapter already holds
                                // bannerEntities.
                                if (null == bannerAdapter) {
                                    bannerAdapter = new BannerAdapter(bannerEntities);
                                    optimizationView.setBanner(bannerAdapter);
                                } else {
                                    bannerAdapter.notifyDataSetChanged();
                                }
                            }
                            // Apart from ads, this is the only section whose visibility is
                            // switched off when its list is missing or empty.
                            if (null != entity.getPrefectureEntities() && !entity.getPrefectureEntities().isEmpty()) {
                                optimizationView.switchPrefecture(true);
                                if (null == prefectureEntities) {
                                    prefectureEntities = new ArrayList<>();
                                } else {
                                    prefectureEntities.clear();
                                }
                                prefectureEntities.addAll(entity.getPrefectureEntities());
                                if (null == prefectureAdapter) {
                                    // The screen width in pixels from the fragment's display
                                    // metrics is the parent width the card helper sizes pages
                                    // from.
                                    prefectureAdapter = new PrefectureAdapter(prefectureEntities, optimizationView.getFragment().getResources().getDisplayMetrics().widthPixels);
                                    optimizationView.setPrefecture(prefectureAdapter);
                                } else {
                                    prefectureAdapter.notifyDataSetChanged();
                                }
                            } else {
                                optimizationView.switchPrefecture(false);
                            }

                            if (null != entity.getEssentialEntities() && !entity.getEssentialEntities().isEmpty()) {
                                if (null == essentialEntities) {
                                    essentialEntities = new ArrayList<>();
                                } else {
                                    essentialEntities.clear();
                                }
                                essentialEntities.addAll(entity.getEssentialEntities());
                                if (null == essentialAdapter) {
                                    essentialAdapter = new EssentialAdapter(essentialEntities, optimizationView.getFragment().getResources().getDisplayMetrics().widthPixels);
                                    optimizationView.setEssential(essentialAdapter);
                                } else {
                                    essentialAdapter.notifyDataSetChanged();
                                }
                            }

                            // Categories are refreshed only inside this branch, so an emission
                            // without sort entries also leaves the old categories in place.
                            if (null != entity.getEssentialSortEntities() && !entity.getEssentialSortEntities().isEmpty()) {

                                if (null == essentialSortEntities) {
                                    essentialSortEntities = new ArrayList<>();
                                } else {
                                    essentialSortEntities.clear();
                                }
                                essentialSortEntities.addAll(entity.getEssentialSortEntities());

                                if (null == catEntities) {
                                    catEntities = new ArrayList<>();
                                } else {
                                    catEntities.clear();
                                }
                                // Unlike the other sections, a missing list here only leaves the
                                // categories empty.
                                if (null != entity.getCatEntities()) {
                                    catEntities.addAll(entity.getCatEntities());
                                }

                                if (null == essentialSortAdapter) {
                                    // Both the sort list and the category list feed this one
                                    // adapter, so later emissions refill both before notifying.
                                    essentialSortAdapter = new EssentialSortAdapter(essentialSortEntities, catEntities);
                                    optimizationView.setEssentialSort(essentialSortAdapter);
                                } else {
                                    essentialSortAdapter.notifyDataSetChanged();
                                }
                            }

                            if (null != entity.getHotActEntityies() && !entity.getHotActEntityies().isEmpty()) {
                                if (null == hotActEntityies) {
                                    hotActEntityies = new ArrayList<>();
                                } else {
                                    hotActEntityies.clear();
                                }
                                hotActEntityies.addAll(entity.getHotActEntityies());
                                if (null == hotActAdapter) {
                                    // Hot activities use a BaseAdapter built with the fragment's
                                    // activity, so this step needs the fragment to be attached.
                                    hotActAdapter = new HotActAdapter(optimizationView.getFragment().getActivity(), hotActEntityies);
                                    optimizationView.setHotAct(hotActAdapter);
                                } else {
                                    hotActAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is not shown; only the view's finishing step runs, just as on
                        // completion.
                        optimizationView.finishInflater();
                    }

                    @Override
                    public void onComplete() {
                        optimizationView.finishInflater();
                    }
                });

    }

    @Override
    public void onMyClick() {
        // A user who is not logged in is sent to the login screen. Otherwise a full-screen web
        // page opens whose address ends with the user id.
        if (!UserController.instance().isLogin()) {
            optimizationView.getFragment().startActivity(new Intent(optimizationView.getFragment().getActivity(), UserActivityLogin.class));
        } else {
            XWebEntity webEntity = new XWebEntity();
            webEntity.setFullScreen(true);
            webEntity.setUrl("https://app.shop.example/trial/gift/" + UserController.instance().getUserId());
            webEntity.setContext(optimizationView.getFragment().getActivity());
            XWebViewActivity.startActivity(webEntity);
        }

    }

    @Override
    public void onDetach() {
        // Nothing happens if onCreate never subscribed or the subscription has already ended.
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
