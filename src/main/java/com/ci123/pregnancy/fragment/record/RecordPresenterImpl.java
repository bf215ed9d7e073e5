/*
 * Loads home data through the interactor on an io thread, delivers it on the main thread, and
 * hands each section to its own card view. Each card is created once, when first needed, and kept
 * for later reloads. The first bind attaches the card and appends it to the fragment's group;
 * later binds refresh it in place. The pay-question controller is added only the first time a
 * question is present. onDetach releases the cards and disposes the latest subscription.
 */
package com.ci123.pregnancy.fragment.record;

import com.ci123.pregnancy.fragment.record.entity.HomeEntity;
import com.ci123.pregnancy.fragment.record.view.MensesBannerView;
import com.ci123.pregnancy.fragment.record.view.MensesCheckView;
import com.ci123.pregnancy.fragment.record.view.MensesNoticeView;
import com.ci123.pregnancy.fragment.record.view.MensesUtilityView;
import com.ci123.pregnancy.fragment.remind.view.AdBannerView;
import com.ci123.pregnancy.fragment.remind.view.AiView;
import com.ci123.pregnancy.fragment.remind.view.KnowledgeView;
import com.ci123.pregnancy.fragment.remind.view.NoticeView;
import com.ci123.recons.ui.remind.controller.PayQuestionViewController;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.joda.time.DateTime;

public class RecordPresenterImpl implements RecordPresenter{
    private RecordView recordItemView;
    private RecordIntractor recordItemIntractor;
    /**
     * Holds only the most recent subscription; each onCreate replaces it.
     */
    private Disposable mDisposable;

    private MensesBannerView mensesBannerView;
    private PayQuestionViewController payQuestionViewController;
    private MensesUtilityView mensesUtilityView;
    private AdBannerView adBannerView;
    private NoticeView noticeView;
    private MensesCheckView mensesCheckView;
    private MensesNoticeView mensesNoticeView;
    private KnowledgeView knowledgeView;

    public RecordPresenterImpl(RecordView recordItemView){
        this.recordItemView = recordItemView;
    }

    @Override
    public void onCreate() {
        if(recordItemIntractor == null){
            recordItemIntractor = new RecordIntractorImpl();
        }
        // Observing on the main thread lets bindDate and finishInflater touch views directly.
        recordItemIntractor.getHomeData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(HomeEntity entity) {
                        // This line throws if parseData returned null, and that error goes to the
                        // onError.
                        bindDate(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only stops the spinner; cards already shown keep their previous
                        // data.
                        if (null != recordItemView) {
                            recordItemView.finishInflater();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void bindDate(HomeEntity homeEntity) {
        // The timestamp is used only when the utility card is first created, so later reloads keep
        // that first time.
        DateTime dateTime = DateTime.now();
        if (mensesBannerView == null){
            mensesBannerView = new MensesBannerView();
        }
        bindDate(mensesBannerView,homeEntity.getMensesBannerEntity());
        if (mensesNoticeView == null){
            mensesNoticeView = new MensesNoticeView();
        }
        bindDate(mensesNoticeView,homeEntity.getMensesNoticeEntity());

        if (mensesUtilityView == null){
            mensesUtilityView = new MensesUtilityView(dateTime);
        }
        bindDate(mensesUtilityView, homeEntity.getUtilityEntities());

        if (noticeView == null){
            noticeView = new NoticeView();
        }
        bindDate(noticeView,homeEntity.getNoticeEntities());

        if (adBannerView == null) {
            adBannerView = new AdBannerView();
        }
        bindDate(adBannerView,homeEntity.getAdEntities());

        // Created and loaded only once. Its view goes straight into group instead of through
        // addIView, and later reloads neither update nor remove it.
        if (homeEntity.getQuestion() != null && payQuestionViewController == null){
            payQuestionViewController = new PayQuestionViewController(recordItemView.getRecordContext(), recordItemView.getRecordFragmentManager());
            payQuestionViewController.loadData(homeEntity.getQuestion()).into(recordItemView.getGroup());
        }

        if (mensesCheckView == null){
            mensesCheckView = new MensesCheckView();
        }
        bindDate(mensesCheckView,homeEntity.getMensesCheckEntities());

        if (knowledgeView == null){
            knowledgeView = new KnowledgeView();
        }
        bindDate(knowledgeView,homeEntity.getKnowledgeEntities());

        // The spinner is hidden only after every card has been bound.
        recordItemView.finishInflater();
    }

    @Override
    public <T> void bindDate(AiView iView, T data) {
        // isAttached decides between refresh and first attach. With no recordItemView, an
        // unattached card is simply not shown.
        if (iView.isAttached()){
            iView.refresh(data);
        }else{
            if (null != recordItemView) {
                iView.onAttach(recordItemView.getFragment(), data);
                recordItemView.addIView(iView);
            }
        }
    }

    @Override
    public void onDetach() {
        // Cleared so that a later onCreate builds a new interactor.
        recordItemIntractor = null;

        if (null != mensesBannerView){
            mensesBannerView.onDetach();
        }

        if (null != mensesNoticeView){
            mensesNoticeView.onDetach();
        }

        if (null != noticeView){
            noticeView.onDetach();
        }

        if (null != adBannerView){
            adBannerView.onDetach();
        }

        if (null != mensesUtilityView){
            mensesUtilityView.onDetach();
        }
        if(null != knowledgeView){
            knowledgeView.onDetach();
        }

        if (null != mensesCheckView){
            mensesCheckView.onDetach();
        }

        // Disposing stops a pending result from reaching bindDate.
        if (mDisposable != null && !mDisposable.isDisposed()){
            mDisposable.dispose();
        }
    }
}
