/*
 * Shows one NoticeEntity at a time from the list held by AiView, with previous and next buttons
 * stepping a shared position index through it. bindView resets that index to 0, and bindData
 * copies the entity at the index into the title, right-hand link text, counter, subtitle, HTML
 * body and "useful" toggle. A click on the toggle flips the entity's useful flag and loves count
 * in memory and sends a love request in the background. A click on the right-hand text opens
 * either a web page or a health-analysis screen.
 */
package com.ci123.pregnancy.fragment.remind.view;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.ParcelableSpan;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ci123.common.webview.XWebEntity;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.activity.health.healthanalysis.HealthAnalysis;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.util.URLSpanNoUnderline;
import com.ci123.pregnancy.fragment.remind.entity.NoticeEntity;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeView extends AiView<List<NoticeEntity>> implements ViewPager.OnPageChangeListener,View.OnClickListener {

    private TextView title;
    private TextView content;
    private TextView subtitle;
    private TextView useful;
    private TextView motherchange;
    private TextView index;

    /**
     * Index into getData() of the entity on screen. Previous and next keep it between 0 and size -
     * 1, and bindView sets it back to 0.
     */
    private int position;

    @Override
    public void init() {
        // Every view is found under getContentView(). The four clickable ones are then routed to
        // onClick below through ViewClickHelper.durationDefault.
        index = ButterKnife.findById(getContentView(),R.id.index);
        title = ButterKnife.findById(getContentView(), R.id.title);
        motherchange = ButterKnife.findById(getContentView(), R.id.motherchange);
        subtitle = ButterKnife.findById(getContentView(), R.id.subtitle);
        content = ButterKnife.findById(getContentView(), R.id.content);
        useful = ButterKnife.findById(getContentView(), R.id.useful);
        ViewClickHelper.durationDefault(useful,this);
        ViewClickHelper.durationDefault(ButterKnife.findById(getContentView(), R.id.previous),this);
        ViewClickHelper.durationDefault(ButterKnife.findById(getContentView(), R.id.next),this);
        ViewClickHelper.durationDefault(motherchange,this);
    }
    @Override
    public void bindView() {
        // Starting again from the first entity means a list refreshed through update() never keeps
        // an index that could exceed its new size.
        position = 0;
        bindData();
    }

    @Override
    public void update() {
        bindView();
    }

    @Override
    public int getViewResId() {
        return R.layout.item_remind_notice;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (getData()!=null){
            // The counter is one-based, e.g. page index 2 of a 5-item list shows 3/5.
            index.setText((position + 1)+"/" + getData().size());
            if ("1".equals(getData().get(position).getUseful())){
                useful.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_useful,0,0,0);
                useful.setTextColor(Color.parseColor("#9187fd"));
            }else {
                useful.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_unuseful,0,0,0);
                useful.setTextColor(Color.parseColor("#404040"));
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.previous:
                // Each navigation click logs Today_Notice_Slide with the id of the entity shown
                // before the step.
                Map<String,String> m1 = new HashMap<String,String>();
                m1.put("notice_id", getData().get(position).getId());
                UmengEvent.sendEvent(getHost().getActivity(), UmengEvent.EventType.Today_Notice_Slide,m1);
                if (getData()!=null && getData().size()>0){
                    // Clamped at the first item: from 0 it stays 0 and the same entity is bound
                    // again.
                    position = (position - 1 >=0) ? position - 1 : 0;
                    bindData();
                }
                break;
            case R.id.next:
                Map<String,String> m2 = new HashMap<String,String>();
                m2.put("notice_id", getData().get(position).getId());
                UmengEvent.sendEvent(getHost().getActivity(), UmengEvent.EventType.Today_Notice_Slide,m2);
                if (getData()!=null && getData().size()>0){
                    // Clamped at the last item, e.g. with 3 entities position 2 stays 2, because 3
                    // is not <= 2.
                    position = (position + 1 <= getData().size() - 1) ? position + 1 : getData().size() - 1;
                    bindData();
                }
                break;
            case R.id.useful:
                // Logged-out users are sent to the login screen, and the toggle is left unchanged.
                if(!UserController.instance().isLogin()){
                    getHost().startActivity(new Intent(getHost().getActivity(),UserActivityLogin.class));
                    return;
                }
                if (getData()!=null && getData().size()>0){
                    Map<String,String> m= new HashMap<String,String>();
                    m.put("notice_id", getData().get(position).getId());
                    UmengEvent.sendEvent(getHost().getActivity(), UmengEvent.EventType.Today_Notice_Agree,m);
                    NoticeEntity mNoticeEntity = getData().get(position);
                    // The same love request is sent in both branches. The entity and the view are
                    // updated at once, without waiting for or checking the response.
                    if ("1".equals(mNoticeEntity.getUseful())){
                        exchangeLove(mNoticeEntity.getId(), mNoticeEntity.getType());
                        mNoticeEntity.setUseful("0");
                        // loves is kept as a decimal string that is parsed, adjusted by one and
                        // written back, e.g. "5" becomes "4" here and "6" in the other branch. A
                        // non-numeric value makes Integer.parseInt throw NumberFormatException.
                        mNoticeEntity.setLoves((Integer.parseInt(mNoticeEntity.getLoves()) - 1) +"");
                        // Unmarked entries show the R.string.useful label and marked ones show the
                        // count, the same rule bindData follows.
                        useful.setText(R.string.useful);
                        useful.setTextColor(Color.parseColor("#404040"));
                        useful.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_unuseful,0,0,0);
                    }else {
                        exchangeLove(mNoticeEntity.getId(), mNoticeEntity.getType());
                        mNoticeEntity.setUseful("1");
                        mNoticeEntity.setLoves((Integer.parseInt(mNoticeEntity.getLoves()) + 1) +"");
                        useful.setText(mNoticeEntity.getLoves());
                        useful.setTextColor(Color.parseColor("#9187fd"));
                        useful.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_useful,0,0,0);
                    }
                }
                break;
            case R.id.motherchange:
                if (getData()!=null && getData().size()>0){
                    // The link always comes from the first entity, not from the one at position.
                    String url = getData().get(0).getRightclick();
                    // An empty or null link falls back to the HealthAnalysis screen, which also
                    // needs a logged-in user.
                    if ("".equals(url) || TextUtils.isEmpty(url)) {
                        if (UserController.instance().isLogin()) {
                            getHost().startActivity(new Intent(getHost().getActivity(), HealthAnalysis.class));
                        } else {
                            getHost().startActivity(new Intent(getHost().getActivity(),UserActivityLogin.class));
                        }
                    }else{
						UmengEvent.sendEvent(getHost().getActivity(), UmengEvent.EventType.Today_Notice_MotherChange, null);
						// Both branches open url in XWebViewActivity with the host activity as
						// context, so the baby status does not change what is shown.
						if((int)UserController.instance().getBabyStatus().get() == BabyInfoObserve.BabyStatus.FETUS.status){
							XWebEntity mXWebEntity = new XWebEntity();
							mXWebEntity.setContext(getHost().getActivity());
							mXWebEntity.setUrl(url);
							XWebViewActivity.startActivity(mXWebEntity);
						} else{
							XWebEntity mXWebEntity = new XWebEntity();
							mXWebEntity.setContext(getHost().getActivity());
							mXWebEntity.setUrl(url);
							XWebViewActivity.startActivity(mXWebEntity);
						}
					}
                }
        }
    }

    void exchangeLove(String id, String type) {
        // Asks the V1 service to record a love for the notice id and type under the current user
        // id. The request is subscribed on the io scheduler, and every callback is empty, so the
        // result and any error are discarded.
        RetrofitFactory.requestServiceV1().love(UserController.instance().getUserId(),id,type)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String mString) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void bindData() {
        // Expects getData() to be non-null and to have an element at position. The right-hand text
        // is taken from the same entity here, while the motherchange click reads entity 0.
        title.setText(getData().get(position).getLefttitle());
        motherchange.setText(getData().get(position).getRighttitle());
        index.setText((position + 1)+"/" + getData().size());
        subtitle.setText(getData().get(position).getTitle());
        // When the entity has a url, R.string.moredetail is appended after the body rendered from
        // HTML, and the tail of the combined text becomes a coloured link.
        if(!TextUtils.isEmpty(getData().get(position).getUrl())){
            SpannableString spanString = new SpannableString(Html.fromHtml(getData().get(position).getContent()) + getHost().getString(R.string.moredetail));
            ParcelableSpan span = new ForegroundColorSpan(Color.parseColor("#FB7089"));
            // Both spans cover the last four characters of the combined text, e.g. a total length
            // of 30 gives the range 26 to 30. SPAN_EXCLUSIVE_INCLUSIVE lets a span grow over text
            // inserted at its end.
            spanString.setSpan(span, spanString.length() - 4, spanString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ParcelableSpan span1 = new URLSpanNoUnderline(getData().get(position).getUrl());
            spanString.setSpan(span1, spanString.length() - 4, spanString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // LinkMovementMethod is what makes the URLSpanNoUnderline respond to taps inside the
            // TextView.
            content.setMovementMethod(LinkMovementMethod.getInstance());
            content.setText(spanString);
        }else{
            content.setText(Html.fromHtml(getData().get(position).getContent()));
        }
        // A useful value of "1" means marked, shown with the purple icon and the loves count. Any
        // other value, including null, shows the grey label.
        if ("1".equals(getData().get(position).getUseful())){
            useful.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_useful,0,0,0);
            useful.setTextColor(Color.parseColor("#9187fd"));
            useful.setText(getData().get(position).getLoves());
        }else {
            useful.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_unuseful,0,0,0);
            useful.setTextColor(Color.parseColor("#404040"));
            useful.setText(R.string.useful);
        }
    }
}
