/*
 * Renders one baby-notice card from a Notice: a title, a day label, and a pager over the notice's
 * item list. The position field picks which item bindData draws. onCreatedBinding fills the fixed
 * header, routes the four clickable views to onClick, and draws the first item; the previous and
 * next buttons then move position within the list bounds and redraw. The useful button flips the
 * current item's useful flag and loves count locally, repaints the button and sends the change
 * through changeLoveState, or opens the login screen when no user is logged in. The change label
 * opens the notice's url in a web page when it has one, and otherwise the health analysis screen
 * or login.
 */
package com.ci123.recons.ui.remind.controller.baby;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.Html;
import android.text.ParcelableSpan;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.ci123.common.webview.XWebEntity;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.activity.health.healthanalysis.HealthAnalysis;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.util.URLSpanNoUnderline;
import com.ci123.pregnancy.databinding.VcRemindBabyNoticeBinding;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.baby.Notice;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;
import com.ci123.recons.widget.XViewController;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BabyNoticeViewController extends XViewController<Notice>
        implements View.OnClickListener{
    private   Context context;
    public BabyNoticeViewController(Context context) {
        super(context);
    }
    /**
     * Set from the binding passed to onCreatedBinding; bindData and onClick write through it, so
     * they only work after that call.
     */
    private VcRemindBabyNoticeBinding dataBinding;
    /**
     * Zero-based index into getData().list of the item on screen. It starts at the first item and
     * only the previous and next handlers change it, clamping it to the list bounds.
     */
    int position =0;
    @Override
    protected int resLayoutId() {
        return R.layout.vc_remind_baby_notice;
    }

    @Override
    protected int dataId() {
        return 10;
    }

    @Override
    protected void onCreatedBinding(ViewDataBinding dataBinding) {
        // The header uses the whole notice, not the current item, so paging never changes these
        // two texts.
        this.dataBinding =(VcRemindBabyNoticeBinding)dataBinding;
        this.dataBinding.txtTitle.setText(getData().name);
        this.dataBinding.txtChange.setText(getData().day_str);
        ViewClickHelper.durationDefault(this.dataBinding.txtChange,this);
        ViewClickHelper.durationDefault(this.dataBinding.txtUseful,this);
        ViewClickHelper.durationDefault(this.dataBinding.imgPrevious,this);
        ViewClickHelper.durationDefault(this.dataBinding.imgNext,this);
        bindData();
    }
    /**
     * Redraws every item-dependent view for the current position and does nothing when the data or
     * its list is null. It is called once on creation and again after each page move.
     */
    private void bindData(){
        if (getData()!=null && getData().list !=null) {
            // The counter is one-based: position 0 of a five-item list shows "1/5".
            this.dataBinding.txtIndex.setText((position + 1) + "/" + this.getData().list.size());
            this.dataBinding.txtSubTitle.setText(this.getData().list.get(position).title);
            if (!TextUtils.isEmpty(this.getData().list.get(position).url)) {
                // When the item has a link, its HTML content is turned into styled text and the
                // more-detail string is appended after it.
                SpannableString spanString = new SpannableString(Html.fromHtml(getData().list.get(position).content) + mContext.getResources().getString(R.string.moredetail));
                ParcelableSpan span = new ForegroundColorSpan(Color.parseColor("#FB7089"));
                // The colour and link spans both cover the last four characters of the combined
                // text, the tail where the appended string sits. EXCLUSIVE_INCLUSIVE also
                // stretches them over text later inserted at the end.
                spanString.setSpan(span, spanString.length() - 4, spanString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                ParcelableSpan span1 = new URLSpanNoUnderline(this.getData().list.get(position).url);
                spanString.setSpan(span1, spanString.length() - 4, spanString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // LinkMovementMethod is what makes the URL span react to taps; without it the link
                // would be coloured but would not open.
                this.dataBinding.txtContent.setMovementMethod(LinkMovementMethod.getInstance());
                this.dataBinding.txtContent.setText(spanString);
            } else {
                this.dataBinding.txtContent.setText(Html.fromHtml(getData().list.get(position).content));
            }
            // A useful value of 1 means the user already marked this item, so the button shows the
            // loves count in the highlight colour; any other value shows the plain useful label.
            if (1 == this.getData().list.get(position).useful) {
                this.dataBinding.txtUseful.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_useful, 0, 0, 0);
                this.dataBinding.txtUseful.setTextColor(Color.parseColor("#9187fd"));
                this.dataBinding.txtUseful.setText(this.getData().list.get(position).loves);
            } else {
                this.dataBinding.txtUseful.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_unuseful, 0, 0, 0);
                this.dataBinding.txtUseful.setTextColor(Color.parseColor("#404040"));
                this.dataBinding.txtUseful.setText(R.string.useful);
            }
        }
    }
    @Override
    public void onClick(View v) {
        List<Notice.NoticeListItem> lists =getData().list;
        switch (v.getId()){
            case R.id.txt_useful:
                // Marking an item needs a logged-in user; otherwise the tap only opens the login
                // screen.
                if (UserController.instance().isLogin()) {
                    if (getData() != null && getData().list != null && getData().list.size() > 0) {

                        Map<String ,String> props = new HashMap<>();
                        props.put("notice_id",this.getData().list.get(position).id);
                        // Analytics event tagged with the id of the item on screen, sent before
                        // the state flips.
                        UmengEvent.sendEvent(this.mContext,UmengEvent.EventType.Today_Notice_Agree,props);

                        Notice.NoticeListItem item = getData().list.get(position);
                        // The same request goes out in both branches, and the local flag and
                        // counter flip at once without waiting for the reply. loves must hold a
                        // decimal integer string: "12" becomes "11" on unmark or "13" on mark, and
                        // anything else makes parseInt throw.
                        if (1 == item.useful) {
                            changeLoveState(item.id, String.valueOf(item.type));
                            item.useful = 0;
                            item.loves = String.valueOf(Integer.parseInt(item.loves) - 1);
                            this.dataBinding.txtUseful.setText(R.string.useful);
                            this.dataBinding.txtUseful.setTextColor(Color.parseColor("#404040"));
                            this.dataBinding.txtUseful.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_unuseful, 0, 0, 0);
                        } else {
                            changeLoveState(item.id, String.valueOf(item.type));
                            item.useful = 1;
                            item.loves = String.valueOf(Integer.parseInt(item.loves) + 1);
                            this.dataBinding.txtUseful.setText(item.loves);
                            this.dataBinding.txtUseful.setTextColor(Color.parseColor("#9187fd"));
                            this.dataBinding.txtUseful.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_useful, 0, 0, 0);
                        }
                    }
                }else {
                    this.mContext.startActivity(new Intent(this.mContext,UserActivityLogin.class));
                }
                break;
            case R.id.txt_change:
                // Acts only when the list has items. A notice url takes priority over the health
                // analysis screen.
                if (getData()!=null && lists != null && lists.size() >0) {
                    String url = getData().url;
                    if (!TextUtils.isEmpty(url)) {
                        UmengEvent.sendEvent(this.mContext,UmengEvent.EventType.Today_Notice_MotherChange,null);
                        if (BabyInfoObserve.BabyStatus.FETUS.status == UserController.instance().getBabyStatus().get()) {
                            XWebEntity xWebEntity = new XWebEntity();
                            xWebEntity.setContext(mContext);
                            xWebEntity.setUrl(url);
                            XWebViewActivity.startActivity(xWebEntity);
                        } else {
                            XWebEntity xWebEntity = new XWebEntity();
                            xWebEntity.setContext(mContext);
                            xWebEntity.setUrl(url);
                            XWebViewActivity.startActivity(xWebEntity);
                        }
                    } else {
                        if (UserController.instance().isLogin())
                            mContext.startActivity(new Intent(mContext, HealthAnalysis.class));
                        else {
                            mContext.startActivity(new Intent(mContext, UserActivityLogin.class));
                        }
                    }
                }
                break;
            case R.id.img_previous:
                if (getData()!=null && lists != null && lists.size() >0) {
                    Map<String ,String> props = new HashMap<>();
                    props.put("notice_id",this.getData().list.get(position).id);
                    UmengEvent.sendEvent(this.mContext,UmengEvent.EventType.Today_Notice_Slide,props);
                    // Steps back one item but never below 0, so on the first item the tap only
                    // re-sends the event and redraws the same item.
                    position = position-1>=0?position-1:0;
                    bindData();
                }
                break;
            case R.id.img_next:
                if (getData()!=null && lists != null && lists.size() >0) {
                    Map<String ,String> props0 = new HashMap<>();
                    props0.put("notice_id",this.getData().list.get(position).id);
                    UmengEvent.sendEvent(this.mContext,UmengEvent.EventType.Today_Notice_Slide,props0);
                    // Steps forward but never past the last index: with three items, position 2
                    // stays at 2.
                    position = position+1<=lists.size()-1?(position+1):lists.size()-1;
                    bindData();
                }
                break;
        }
    }

    /**
     * Fire-and-forget request for the current user. It is subscribed on the io scheduler and its
     * result is never read, so the button state on screen comes only from the local flip in
     * onClick.
     */
    private void changeLoveState(String id,String type){
        RetrofitFactory.requestServiceV1().love(UserController.instance().getUserId(), id,type)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }
    @Override
    protected void onRefresh() {

    }
}
