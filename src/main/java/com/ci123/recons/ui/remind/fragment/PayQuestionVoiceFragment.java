/*
 * Shows one paid expert question in a data-bound item layout whose progress view is allowed to
 * play. newInstance stores the item in the arguments under the key "payQuestionItem", and
 * onCreateView reads it back before binding. Tapping the root navigates using the item's appId,
 * wxaPage and questionLink, calls SimplePlayerDelegate.onDestroy and posts the free-listen task
 * id. Destroying the fragment calls the same player cleanup.
 */
package com.ci123.recons.ui.remind.fragment;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.kotlin.binding.KotlinClickHandler;
import com.ci123.pb.ActivityCardType;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.databinding.ReconsRemindPayQuestionItemBinding;
import com.ci123.recons.binding.FragmentDataBindingComponent;
import com.ci123.recons.util.SimplePlayerDelegate;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.PayQuestionItem;
import com.ci123.recons.vo.user.UserController;

public class PayQuestionVoiceFragment extends Fragment {

    /**
     * Passed to DataBindingUtil.inflate so the layout's binding adapters are built with this
     * fragment.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    /**
     * Read from the arguments that newInstance sets, so a fragment recreated by the system has
     * the same item.
     */
    private PayQuestionItem payQuestionItem;

    public static PayQuestionVoiceFragment newInstance(PayQuestionItem item) {
        PayQuestionVoiceFragment fragment = new PayQuestionVoiceFragment();
        Bundle args = new Bundle();
        args.putSerializable("payQuestionItem", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments is only set by newInstance, so creating this fragment any other way leaves
        // no arguments to read here.
        payQuestionItem = (PayQuestionItem) getArguments().getSerializable("payQuestionItem");
        ReconsRemindPayQuestionItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.recons_remind_pay_question_item, container, false, dataBindingComponent);
        binding.setPayQuestionItem(payQuestionItem);
        binding.myProgress.setEnablePlay(true);
        ViewClickHelper.durationDefault(binding.getRoot(), v -> {
            KotlinClickHandler.INSTANCE.navigateHandler(v, payQuestionItem.appId, payQuestionItem.wxaPage, payQuestionItem.questionLink, UmengEvent.EventType.Index_Expert_Question);
            // SimplePlayerDelegate.onDestroy runs here after navigation as well as in onDestroy,
            // so leaving by either path runs the same player cleanup.
            SimplePlayerDelegate.onDestroy();
            // Posts the home free-listen card type as a task id once the user opens the question.
            UserController.instance().postTaskId(ActivityCardType.TYPE_HOME_FREE_LISTEN);
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SimplePlayerDelegate.onDestroy();
    }
}
