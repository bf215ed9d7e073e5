/*
 * Renders one paid question card from an ItemQuestion, whose PayQuestionItem supplies the title,
 * doctor avatar, voice progress, answer length, doctor identity and listener count through shared
 * binding helpers. The whole card routes to the question's url when tapped. A SingleLayoutHelper
 * lays out the one entry added by the constructor.
 */
package com.ci123.pb.babyfood.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.ci123.pb.babyfood.data.ItemBase;
import com.ci123.pb.babyfood.data.ItemQuestion;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.route.RouteCenter;
import com.ci123.recons.vo.remind.PayQuestionItem;
import com.ci123.recons.widget.MysticProgress;
import com.ci123.yq.common.adapter.BaseViewHolder;

public class CMSQuestionAdapter extends CMSAdapter {


    public CMSQuestionAdapter(ItemQuestion itemQuestion) {
        entityList.add(itemQuestion);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BaseViewHolder.newInstance(mInflater.inflate(R.layout.cms_layout_question, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final ItemBase itemBase = getItem(position);
        // Skips binding when getItem returns null or an item of another type.
        if (itemBase instanceof ItemQuestion) {
            final ItemQuestion itemQuestion = (ItemQuestion) getItem(position);
            final PayQuestionItem payQuestionItem = itemQuestion.payQuestionItem;

            BindingAdapters.payContent(holder.getTextView(R.id.tv_question_title), payQuestionItem);
            BindingAdapters.avatar(holder.getImageView(R.id.iv_avatar), payQuestionItem.doctorAvatar);
            MysticProgress mysticProgress = (MysticProgress) holder.getView(R.id.my_progress);
            // Playing is switched off on this progress view before payVoice binds the question's
            // voice data to it.
            mysticProgress.setEnablePlay(false);
            BindingAdapters.payVoice(mysticProgress, payQuestionItem);
            // Answer time is derived from answerLength alone, while the identity and listener
            // helpers take the whole item.
            BindingAdapters.answerTime(holder.getTextView(R.id.tv_answer_time), payQuestionItem.answerLength);
            BindingAdapters.payDoctorIdentity(holder.getTextView(R.id.tv_doctor_info), payQuestionItem);
            BindingAdapters.payListenerNum(holder.getTextView(R.id.tv_listener_num), payQuestionItem);

            ViewClickHelper.durationDefault(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap routes to payQuestionItem.url, captured when this holder was bound.
                    RouteCenter.navigate(v.getContext(), payQuestionItem.url);
                }
            });
        }
    }
}
