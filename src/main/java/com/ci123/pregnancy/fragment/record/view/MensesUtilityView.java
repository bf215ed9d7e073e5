/*
 * Shows four record shortcut tiles (symptom, eat, paper, sex) and routes taps on them. init looks
 * up the icon and label views into two parallel four-slot arrays and registers this view as click
 * listener on each tile layout. bindView then fills the slots from the data list by position, so
 * item 0 feeds the first tile, item 1 the second, and so on. Taps read the item at the same fixed
 * position: the first two open its URL full screen in the web view activity, and the last two
 * require login, then open a choice dialog for the date given at construction. init must run
 * before bindView or update, since the arrays are empty until then.
 */
package com.ci123.pregnancy.fragment.record.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ci123.common.webview.XWebEntity;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.fragment.calendar.CalRecordDetailEntity;
import com.ci123.pregnancy.fragment.calendar.PaperChoiceDialog;
import com.ci123.pregnancy.fragment.calendar.SexChoiceDialog;
import com.ci123.pregnancy.fragment.remind.entity.UtilityEntity;
import com.ci123.pregnancy.fragment.remind.view.AiView;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.user.UserController;

import java.util.List;

import org.joda.time.DateTime;

public class MensesUtilityView extends AiView<List<UtilityEntity>> implements View.OnClickListener{

    /**
     * Fallback icons by tile position, used as both placeholder and error image when a remote icon
     * is loaded.
     */
    private int initDrawable[] = {
            R.drawable.icon_symptom,
            R.drawable.icon_eat,
            R.drawable.icon_utility_paper,
            R.drawable.icon_utility_sex_record
    };
    /**
     * Day the paper and sex dialogs record for, fixed at construction.
     */
    private DateTime date;
    private ImageView imageViews[] = new ImageView[4];
    private TextView textViews[] = new TextView[4];

    public MensesUtilityView(DateTime date) {
        this.date = date;
    }

    void symptom(){
        XWebEntity entity = new XWebEntity();
        entity.setContext(getHost().getActivity());
        // Takes the URL from the first data item, so the list must hold at least one item when
        // this tile is tapped.
        entity.setUrl(getData().get(0).getUrl());
        // Unlike eat, this entry sets dispose to false explicitly; eat leaves the entity's
        // default.
        entity.setDispose(false);
        entity.setFullScreen(true);
        XWebViewActivity.startActivity(entity);
    }

    void eat(){
        XWebEntity entity = new XWebEntity();
        entity.setContext(getHost().getActivity());
        entity.setUrl(getData().get(1).getUrl());
        entity.setFullScreen(true);
        XWebViewActivity.startActivity(entity);
    }

    void paper(){
        // Logged-out users are sent to the login screen and no dialog opens, so they must tap
        // again after logging in.
        if (!UserController.instance().isLogin()){
            getHost().startActivity(new Intent(getHost().getActivity(), UserActivityLogin.class));
        }else {
            // Uses the third data item; if it carries no record entity the tap does nothing.
            CalRecordDetailEntity entity = getData().get(2).getCalRecordDetailEntity();
            if (entity != null){
                new PaperChoiceDialog(getHost().getActivity(),R.style.Style_Center_Dialog,date, entity.getIs_sign(),
                        entity.getType(), entity.getOvu_state()).show();
            }
        }
    }

    void sex(){

        if (!UserController.instance().isLogin()){
            getHost().startActivity(new Intent(getHost().getActivity(), UserActivityLogin.class));
        }else {
            // Uses the fourth item under the same rule as paper; this dialog also receives the
            // stored measures and posture.
            CalRecordDetailEntity entity = getData().get(3).getCalRecordDetailEntity();
            if (entity != null){
                new SexChoiceDialog(getHost().getActivity(),R.style.Style_Center_Dialog,date, entity.getIs_sign(),
                        entity.getType(), entity.getMeasures(), entity.getPosture()).show();
            }
        }
    }

    @Override
    public void bindView() {
        // Iterates over the data list rather than the four slots, so each item is matched to the
        // arrays by its position.
        for (int i = 0; i< getData().size(); i++){
            // Any exception within one item, such as from a missing view or an index past the four
            // slots, is printed and the loop continues with the next item.
            try {
                String logo = getData().get(i).getImgPath();
                int width = (int) getHost().getResources().getDimension(R.dimen.toolwidth);
                int height = (int)getHost().getResources().getDimension(R.dimen.toolheight);
                // Only http or https URLs are loaded; for an empty or non-network path the icon
                // set by the layout stays.
                if (!TextUtils.isEmpty(logo) && URLUtil.isNetworkUrl(logo)){
                    GlideApp.with(getHost().getActivity()).load(logo).override(width,height).centerCrop().
                            placeholder(initDrawable[i]).error(initDrawable[i]).dontAnimate().into(imageViews[i]);
                }
                // Empty titles keep the label already shown.
                if (!TextUtils.isEmpty(getData().get(i).getTitle()))
                    textViews[i].setText(getData().get(i).getTitle());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getViewResId() {
        return R.layout.item_record_utility;
    }

    @Override
    public void update() {
        // Logs the current data and rebinds everything; nothing is cached between updates.
        Utils.Log("MensesUtilityView data=>" + getData());
        bindView();
    }

    @Override
    public void init() {
        ButterKnife.bind(this, getContentView());
        imageViews[0] = (ImageView)ButterKnife.findById(getContentView(), R.id.symptom);
        imageViews[1] = (ImageView)ButterKnife.findById(getContentView(), R.id.eat);
        imageViews[2] = (ImageView)ButterKnife.findById(getContentView(), R.id.paper);
        imageViews[3] = (ImageView)ButterKnife.findById(getContentView(), R.id.sex);
        textViews[0] = (TextView)ButterKnife.findById(getContentView(),R.id.symptomtext);
        textViews[1] = (TextView)ButterKnife.findById(getContentView(),R.id.eattext);
        textViews[2] = (TextView)ButterKnife.findById(getContentView(),R.id.papertext);
        textViews[3] = (TextView)ButterKnife.findById(getContentView(),R.id.sextext);

        // Clicks are registered on the enclosing layouts, whose ids onClick switches on, not on
        // the image views.
        ViewClickHelper.durationDefault(ButterKnife.findById(getContentView(), R.id.symptomlayout),this);
        ViewClickHelper.durationDefault(ButterKnife.findById(getContentView(), R.id.eatlayout),this);
        ViewClickHelper.durationDefault(ButterKnife.findById(getContentView(), R.id.paperlayout),this);
        ViewClickHelper.durationDefault(ButterKnife.findById(getContentView(), R.id.sexlayout),this);
    }

    @Override
    public void onClick(View view) {
        // Any other view id is ignored.
        switch (view.getId()){
            case R.id.symptomlayout:
                symptom();
                break;
            case R.id.eatlayout:
                eat();
                break;
            case R.id.paperlayout:
                paper();
                break;
            case R.id.sexlayout:
                sex();
                break;
        }
    }

}
