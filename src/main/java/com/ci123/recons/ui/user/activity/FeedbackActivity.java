/*
 * Runs a feedback chat. The stored conversation (Message.DeserializeMessage) is shown first, and
 * new messages are written to storage and then read back. Sending sets the content on
 * FeedbackViewModel and raises the sending flag. The getfId() observer handles only a result that
 * arrives while that flag is set: it stores the returned feedback id and adds the user's message.
 * When a stored id exists, it is handed to the view model at start. The getReply() observer adds
 * only replies whose ids are not yet in the comma-separated list of ids already shown.
 */
package com.ci123.recons.ui.user.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.FaqPoly;
import com.ci123.pregnancy.bean.Message;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ReconsActivityFeedbackBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.user.adapter.FeedbackAdapter;
import com.ci123.recons.ui.user.viewmodel.FeedbackViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.user.local.FeedbackReply;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Feedback as a chat: the saved conversation with the self-help questions, the user's messages on
 * the right and the service's replies on the left. A sent message gets a feedback id from the
 * server; the replies to the last id are fetched when the screen opens.
 */
public class FeedbackActivity extends BaseActivity<ReconsActivityFeedbackBinding> {
    /**
     * Shared-preference key for the last feedback id the server returned.
     */
    private static final String KEY_FEEDBACK_ID = "feedback_id";
    /**
     * Shared-preference key for the comma-separated ids of replies already added to the chat.
     */
    private static final String KEY_FEEDBACK_REPLIES = "feedback_reply_ids";

    /**
     * When injection has not filled this, onCreate creates an adapter itself.
     */
    @Inject
    FeedbackAdapter feedbackAdapter;

    private FeedbackViewModel feedbackViewModel;

    private static final String KEY_SENDING = "sending";

    /**
     * True from send() until the id result is handled; it is kept in the saved state so a result
     * arriving after the activity is recreated is still handled.
     */
    private boolean sending;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_SENDING, sending);
    }

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_feedback;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sending = savedInstanceState != null && savedInstanceState.getBoolean(KEY_SENDING);
        initToolBar(getDataBinding().toolbar);
        if (feedbackAdapter == null) {
            feedbackAdapter = new FeedbackAdapter();
        }
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getDataBinding().recyclerView.setAdapter(feedbackAdapter);
        // The stored conversation is loaded before any observer can add to it.
        feedbackAdapter.setData(Message.DeserializeMessage(this));
        scrollToEnd();
        getDataBinding().txtSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        // A factory from the base class is used when it is set; otherwise the shared
        // CommunityViewModelFactory is used.
        ViewModelProvider.Factory f = viewModelFactory != null ? viewModelFactory : CommunityViewModelFactory.INSTANCE;
        feedbackViewModel = ViewModelProviders.of(this, f).get(FeedbackViewModel.class);
        feedbackViewModel.getfId().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(@Nullable Resource<String> resource) {
                // Loading states, and any value delivered when no send is in progress, are
                // ignored, so the message is added only for a real send.
                if (resource == null || resource.status == Status.LOADING || !sending) {
                    return;
                }
                sending = false;
                hideProgressBar();
                // Only a success with a non-empty id keeps the message and clears the input; a
                // failure leaves the text in place so it can be sent again.
                if (resource.status == Status.SUCCESS && !TextUtils.isEmpty(resource.data)) {
                    Utils.setSharedStr(FeedbackActivity.this, KEY_FEEDBACK_ID, resource.data);
                    addMessages(newMessage(Message.VALUE_RIGHT_TEXT, feedbackViewModel.getContent()));
                    getDataBinding().edtContent.setText("");
                } else {
                    ToastUtils.showShort(R.string.status_net_error);
                }
            }
        });
        feedbackViewModel.getReply().observe(this, new Observer<Resource<FeedbackReply>>() {
            @Override
            public void onChanged(@Nullable Resource<FeedbackReply> resource) {
                if (resource == null || resource.status != Status.SUCCESS || resource.data == null
                        || resource.data.replies == null) {
                    return;
                }
                // Ids are wrapped in commas so whole ids are matched. With shown "3,12" and a
                // reply id "2", ",3,12," has no ",2,", so the reply is added and the list becomes
                // "3,12,2".
                String shown = Utils.getSharedStr(FeedbackActivity.this, KEY_FEEDBACK_REPLIES, "");
                List<Message> messages = new ArrayList<>();
                StringBuilder ids = new StringBuilder(shown);
                for (FeedbackReply.FeedbackItem item : resource.data.replies) {
                    if (item.id != null && !("," + shown + ",").contains("," + item.id + ",")) {
                        messages.add(newMessage(Message.VALUE_LEFT_TEXT, item.content));
                        // A comma is added only when the list already has an id.
                        ids.append(ids.length() > 0 ? "," : "").append(item.id);
                    }
                }
                // The id list is written only when there is something new, and before the messages
                // are added.
                if (!messages.isEmpty()) {
                    Utils.setSharedStr(FeedbackActivity.this, KEY_FEEDBACK_REPLIES, ids.toString());
                    addMessages(messages.toArray(new Message[0]));
                }
            }
        });
        initData();
    }

    @Override
    protected void initData() {
        // Replies are asked for only when an earlier send stored an id.
        String id = Utils.getSharedStr(this, KEY_FEEDBACK_ID, "");
        if (!TextUtils.isEmpty(id)) {
            feedbackViewModel.setId(id);
        }
    }

    private void send() {
        String content = getDataBinding().edtContent.getText().toString().trim();
        // Content that is empty after trimming is refused with a toast, and nothing is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        showProgressBar();
        sending = true;
        // The result comes back through the getfId() observer, which reads this content back with
        // getContent().
        feedbackViewModel.setContent(content);
    }

    /**
     * A self-help question was tapped: the question and its answer join the conversation.
     */
    public void addSelfHelp(FaqPoly faqPoly) {
        // The title goes on the right, like a user message, and the answer text from its resource
        // id goes on the left.
        addMessages(newMessage(Message.VALUE_RIGHT_TEXT, faqPoly.getTitle()),
                newMessage(Message.VALUE_LEFT_TEXT, getString(faqPoly.getContentRsId())));
    }

    private static Message newMessage(int type, String value) {
        Message message = new Message();
        message.setType(type);
        message.setValue(value);
        return message;
    }

    /**
     * The new messages are written with SerializeMessages, then the adapter is reloaded from
     * DeserializeMessage, so the list shows what storage holds.
     */
    private void addMessages(Message... messages) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages) {
            list.add(m);
        }
        Message.SerializeMessages(this, list);
        feedbackAdapter.setData(Message.DeserializeMessage(this));
        scrollToEnd();
    }

    private void scrollToEnd() {
        // The guard avoids scrolling to position -1 when the conversation is empty.
        if (feedbackAdapter.getItemCount() > 0) {
            getDataBinding().recyclerView.scrollToPosition(feedbackAdapter.getItemCount() - 1);
        }
    }
}
