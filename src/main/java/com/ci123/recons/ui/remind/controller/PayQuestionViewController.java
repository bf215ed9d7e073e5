/*
 * Fills the recons_remind_pay_question section from a PayQuestion. The parts are a question pager
 * with a dash indicator, an optional horizontal course list with snapping, a doctor prompt, a
 * symptom tag cloud and links to web pages or the question tab. update rebuilds everything by
 * calling onCreatedBinding again, but only when the new data is not equal to the current data.
 * Spacer and section visibility is set several times in a row: the baby-status checks, then
 * dealDifferentRequest, then the isBaby block. A later step overrides an earlier one, so their
 * order decides the final layout.
 */
package com.ci123.recons.ui.remind.controller;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.ci123.common.webview.XWebEntity;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.kotlin.binding.KotlinClickHandler;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.databinding.ReconsRemindPayQuestionBinding;
import com.ci123.pregnancy.fragment.remind.FixLinearSnapHelper;
import com.ci123.pregnancy.user.Baby;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.remind.adapter.ExpertAdapter;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.PayQuestionItem;
import com.ci123.recons.vo.remind.baby.Symptom;
import com.ci123.recons.vo.remind.notice.PayQuestion;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;
import com.ci123.recons.widget.FlowLayout.ReconsFlowLayout;
import com.ci123.recons.widget.FlowLayout.ReconsTagAdapter;
import com.ci123.recons.widget.FlowLayout.ReconsTagFlowLayout;
import com.ci123.recons.widget.PayQuestionPageAdapter;
import com.ci123.recons.widget.PayQuestionViewPager;
import com.ci123.recons.widget.WrapLayoutManager.WrapContentLinearLayoutManager;
import com.ci123.recons.widget.XViewController;

import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class PayQuestionViewController extends XViewController<PayQuestion> {

    /**
     * Passed to PayQuestionPageAdapter so the question pages can be hosted as fragments.
     */
    private FragmentManager fragmentManager;

    /**
     * linear_layout for indicator
     */
    private LinearLayout layout_indicator;

    /**
     * The questions currently paged. resetIndicator reads this list, so it must be assigned before
     * the first resetIndicator call.
     */
    private List<PayQuestionItem> items;
    private ReconsRemindPayQuestionBinding payBinding;
    private ExpertAdapter expertAdapter;
    private static final String DETAIL_URL = "https://app.sample-host.example/symptom/detail/";
    /**
     * Kept separately from getContext() so the "more questions" tap can check whether it is a
     * HomeActivity, and so web pages are started from it.
     */
    private Context mContext;

    /**
     * Left false by the two-argument constructor. When true, topSpace is shown and the final
     * visibility block switches on the baby's age.
     */
    private boolean isBaby;

    public PayQuestionViewController(Context mContext,FragmentManager mgr) {
        super(mContext);
        fragmentManager = mgr;
        this.mContext = mContext;
    }

    public PayQuestionViewController(Context mContext, FragmentManager fragmentManager, boolean isBaby) {
        // Chains to the two-argument constructor so both constructors share the same context and
        // FragmentManager setup.
        this(mContext, fragmentManager);
        this.isBaby = isBaby;
    }


    @Override
    protected int resLayoutId() {
        return R.layout.recons_remind_pay_question;
    }

    @Override
    protected int dataId() {
        return 57;
    }

    @Override
    protected void onRefresh() {

    }

    @Override
    public void update(PayQuestion mData) {
        // 数据有变的时候才进行update
        if (!Objects.equals(getData(), mData)) {
            // Objects.equals copes with null on either side. A change from null to data, or the
            // reverse, also triggers a rebuild, and equal data skips all view work.
            loadData(mData);
            // Rebinds the existing binding instead of inflating a new one, so every listener and
            // adapter below is set again on the same views.
            onCreatedBinding(binding);
        }
    }

    @Override
    public boolean isHide() {
        // Never reports itself hidden. Empty data is handled instead by setting the root view to
        // GONE in onCreatedBinding.
        return false;
    }

    @Override
    protected void onCreatedBinding(ViewDataBinding binding) {
        if (getData() == null || ListUtils.isEmpty(getData().questions)) {
            binding.getRoot().setVisibility(View.GONE);
        } else {
            binding.getRoot().setVisibility(View.VISIBLE);
        }
        // Everything below relies on getData() being non-null and having at least one question.
        if (getData() == null || ListUtils.isEmpty(getData().questions)) {
            return;
        }
        payBinding = (ReconsRemindPayQuestionBinding) binding;

        // topSpace set here can still be overridden by dealDifferentRequest and by the isBaby
        // block, which run later.
        if (UserController.instance().getBabyStatus().get() == Baby.BabyStatus.FETUS.nativeInt) {
            // 孕期 空出一个
            payBinding.topSpace.setVisibility(View.VISIBLE);

        }

        if (isBaby) {
            payBinding.topSpace.setVisibility(View.VISIBLE);

        }


        if (null == getData().courseList || getData().courseList.isEmpty()) {
            payBinding.rvList.setVisibility(View.GONE);
        } else {
            payBinding.rvList.setVisibility(View.VISIBLE);


            ViewClickHelper.durationDefault(payBinding.expertTxt, (View view) -> {
                // getData() is read at tap time, so the app id, page and course link come from the
                // data current when tapped.
                KotlinClickHandler.INSTANCE.navigateHandler(view, getData().appId, getData().wxaPage, getData().courseLink);

            });

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) payBinding.rvList.getLayoutParams();
            // The list is stretched to the full screen width, ignoring its layout width.
            params.width = ScreenUtils.getScreenWidth();

            payBinding.rvList.setLayoutParams(params);

            // 0: horizontal orientation
            payBinding.rvList.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), 0, false));

            // A new adapter is made on each rebuild, so the list always matches the current
            // courseList.
            expertAdapter = new ExpertAdapter(getData().courseList, getContext());

            payBinding.rvList.setAdapter(expertAdapter);


            FixLinearSnapHelper mFixLinearSnapHelper = new FixLinearSnapHelper();

            // A RecyclerView accepts only one fling listener. Clearing any listener left from a
            // previous bind lets the new snap helper attach when update rebuilds the section.
            payBinding.rvList.setOnFlingListener(null);
            mFixLinearSnapHelper.attachToRecyclerView(payBinding.rvList);


            // Asks the parent not to take this touch stream, so horizontal drags reach the course
            // list.
            payBinding.rvList.getParent().requestDisallowInterceptTouchEvent(true);
        }


        // 底部提示
        String prompt = getData().doctorPromotion;
        if (TextUtils.isEmpty(prompt)) {
            // INVISIBLE rather than GONE keeps the prompt's space. For infants,
            // dealDifferentRequest later sets it to GONE.
            payBinding.rlayoutPromptOuter.setVisibility(View.INVISIBLE);
        } else {
            payBinding.rlayoutPromptOuter.setVisibility(View.VISIBLE);
            payBinding.txtPromptContent.setText(prompt);
        }


        layout_indicator = payBinding.llayoutIndictor;

        layout_indicator.removeAllViews();

        items = getData().questions;
        // Draws the indicator for the first page. From then on, the pager's listener redraws it on
        // each page change.
        resetIndicator(0);
        payBinding.viewPager.setIndicatorListener(new PayQuestionViewPager.OnIndicatorListener() {
            @Override
            public void onPositionSelected(int position) {
                resetIndicator(position);
            }
        });



        if (ListUtils.isEmpty(items)) {
            payBinding.viewPager.setVisibility(View.GONE);
            payBinding.viewEmpty.setVisibility(View.GONE);
        } else {
            payBinding.viewPager.setVisibility(View.VISIBLE);
            payBinding.viewEmpty.setVisibility(View.VISIBLE);
            // Keeps up to two pages on each side of the current one alive.
            payBinding.viewPager.setOffscreenPageLimit(2);
            payBinding.viewPager.setAdapter(new PayQuestionPageAdapter(fragmentManager, items));
        }

        /**
         * 更多问题 --- 切换到问题tab
         */
        ViewClickHelper.durationDefault(payBinding.layoutPayMoreQuestion, (view) ->{
            // Only a HomeActivity host can switch tabs. In any other context the tap does nothing.
            if(mContext instanceof HomeActivity){
                ((HomeActivity)mContext).selectTabQuestion();
            }
        });

        /**
         * 付费问答专家 --- 到专家列表
         */
        ViewClickHelper.durationDefault(payBinding.layoutPaySelectQuestion, (view) ->{
            // Only http or https links open. The event is sent only after a page is actually
            // started.
            if(URLUtil.isNetworkUrl(getData().doctorLink)){
                XWebEntity xWebEntity=new XWebEntity();
                xWebEntity.setContext(mContext);
                xWebEntity.setUrl(getData().doctorLink);
                XWebViewActivity.startActivity(xWebEntity);
                UmengEvent.sendEvent(mContext, UmengEvent.EventType.Index_Expert_More, null);
            }

        });
        /**
         * 获取更多  症状列表
         */
        ViewClickHelper.durationDefault(payBinding.rllayoutMoreSymthom, (view) ->{
            toSymptomWebView();

        });

        /**
         * 处理 代表症状的flow layout
         */
        if (getData().symptom != null && getData().symptom.size() > 0) {
            // With a null or empty symptom list this is skipped, and the tag views keep whatever
            // visibility they already had.
            dealSymptom(getData().symptom);
        }

        // Runs after the sections above so its status-specific visibility wins over them.
        dealDifferentRequest();

        // Runs last, so for baby mode its choice of spacers is final. With a baby 30 days old or
        // younger, both empty views are hidden and topSpace is shown. When older, only
        // viewEmptyPreg is shown.
        if(isBaby){
            if(!isBabyOverThirtyDays()){
                payBinding.viewEmptyPreg.setVisibility(View.GONE);
                payBinding.viewEmptyBaby.setVisibility(View.GONE);

                payBinding.topSpace.setVisibility(View.VISIBLE);

            }else{
                payBinding.viewEmptyPreg.setVisibility(View.VISIBLE);
                payBinding.viewEmptyBaby.setVisibility(View.GONE);
                payBinding.topSpace.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Returns false when no baby is selected. Otherwise it takes the first selected baby's date
     * string and asks TimeUtils.getDaysBetween for the gap to today, formatted yyyy-MM-dd. A gap
     * of 31 gives true, and a gap of exactly 30 gives false.
     */
    private boolean isBabyOverThirtyDays() {

        // 算出天数
        boolean result = false;
        if(!ListUtils.isEmpty(UserController.instance().getPBUserInterface().getSelectedBabyInfoList())){
            String lastMonstrDate = UserController.instance().getPBUserInterface().getSelectedBabyInfoList().get(0).date;

            int gap = TimeUtils.getDaysBetween(lastMonstrDate, new DateTime().toString("yyyy-MM-dd"));

            result = gap > 30;
        }

        return result;
    }

    /**
     * 处理每个症状的flow layout
     *
     * @param modelList
     */
    private void dealSymptom(final List<Symptom> modelList) {
        // Shows the tag container, the "more" row, the title and the separator, then fills the
        // tags from modelList.
        final LayoutInflater mInflater = LayoutInflater.from(getContext());
        payBinding.flayoutContainer.setVisibility(View.VISIBLE);
        payBinding.rllayoutMoreSymthom.setVisibility(View.VISIBLE);
        payBinding.txtSymptomTitle.setVisibility(View.VISIBLE);
        payBinding.separatorView.setVisibility(View.VISIBLE);
        ReconsTagAdapter<Symptom> flowLayoutAdapter = new ReconsTagAdapter<Symptom>(modelList) {

            @Override
            public View getView(ReconsFlowLayout parent, int position, Symptom s) {
                // Inflates against the container with attachToRoot false, so the view gets the
                // container's layout params while the flow layout adds it itself.
                TextView textView = (TextView) mInflater.inflate(R.layout.tv_flow_layout, payBinding.flayoutContainer, false);
                textView.setText(s.name);
                return textView;
            }

        };

        payBinding.flayoutContainer.setAdapter(flowLayoutAdapter);
        payBinding.flayoutContainer.setOnTagClickListener(new ReconsTagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, ReconsFlowLayout parent) {
                // The symptom id is turned into text and appended to DETAIL_URL. Returning false
                // reports the click as not consumed to ReconsTagFlowLayout.
                toSymptomDetailWebView(String.valueOf(modelList.get(position).id));
                return false;
            }
        });
    }

    private void toSymptomWebView(){
        // Opens the symptom list only when symptomLink is an http or https URL. Otherwise the tap
        // does nothing.
        if(URLUtil.isNetworkUrl(getData().symptomLink)){
            XWebEntity xWebEntity=new XWebEntity();
            xWebEntity.setContext(mContext);
            xWebEntity.setUrl(getData().symptomLink);
            XWebViewActivity.startActivity(xWebEntity);
        }
    }

    private void toSymptomDetailWebView(String id) {

        // For an id of 12, the URL is DETAIL_URL followed by "12".
        String symptomUrl = DETAIL_URL + id;
        if (URLUtil.isNetworkUrl(symptomUrl)) {
            XWebEntity xWebEntity = new XWebEntity();
            xWebEntity.setContext(mContext);
            xWebEntity.setUrl(symptomUrl);
            XWebViewActivity.startActivity(xWebEntity);
        }
    }

    /**
     * Rebuilds the indicator from scratch on each call. With n items it adds n dash images and n−1
     * dividers. For example, 3 items at position 1 give line, divider, black, divider, line. With
     * one item or none, the layout is set to GONE and nothing is added.
     */
    private void resetIndicator(int position) {
        layout_indicator.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (ListUtils.size(items) <= 1) {
            layout_indicator.setVisibility(View.GONE);
            return;
        }

        for (int i = 0; i < items.size(); ++i) {
            ImageView imageView = new ImageView(mContext);
            if (i == position) {
                imageView.setImageResource(R.drawable.indicator_black);
            } else {
                imageView.setImageResource(R.drawable.indictor_line);
            }
            layout_indicator.addView(imageView, layoutParams);

            if (i != items.size() - 1) {
                ImageView imageViewAdd = new ImageView(mContext);
                imageViewAdd.setImageResource(R.drawable.indicator_divider);
                layout_indicator.addView(imageViewAdd, layoutParams);
            }
        }
    }


    /**
     * 处理 孕期 和 宝宝时期 的不同请求
     */
    private void dealDifferentRequest() {
        // Compares against BabyInfoObserve status values, whereas onCreatedBinding compares
        // against Baby.BabyStatus.FETUS.nativeInt. Statuses matching none of the three branches
        // leave all views unchanged.
        if (UserController.instance().getBabyStatus().get() == BabyInfoObserve.BabyStatus.FETUS.status) {
            // 孕期
            payBinding.viewEmptyPreg.setVisibility(View.VISIBLE);
            payBinding.topSpace.setVisibility(View.GONE);
        } else if (UserController.instance().getBabyStatus().get() == BabyInfoObserve.BabyStatus.INFANT.status) {
            // 宝宝时期
            // 更多问题
            payBinding.layoutPayMoreQuestion.setVisibility(View.GONE);

            // 付费问答专家
            payBinding.layoutPaySelectQuestion.setVisibility(View.GONE);

            // 更多专业信息
            payBinding.rlayoutPromptOuter.setVisibility(View.GONE);

            // 与问题列表之间的空间
            payBinding.viewEmptyPreg.setVisibility(View.GONE);
        } else if (UserController.instance().getBabyStatus().get() == BabyInfoObserve.BabyStatus.SPERM.status) {
            // 备孕
            payBinding.viewEmptyPreg.setVisibility(View.GONE);
        }
    }


}
