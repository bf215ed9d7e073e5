/*
 * Turns a tap on a send view into a network reply: a post reply that may carry images, or a reply
 * inside a building thread, chosen by the ReplyType given at creation. The constructor wires the
 * click listener, so an instance from Factory.create is active at once. A click runs send, which
 * checks login and content and then calls reply or replyBuilding. Both show a progress dialog,
 * enqueue a signed Retrofit request, and clear the input and the shared BaseTask.selectedList
 * through dealAfterSend without waiting for the answer. The callbacks later hide the dialog, show
 * a toast and, on success, post an EventDispatch to both EventBus and LiveBus.
 */
package com.ci123.recons.widget.footer.service;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ci123.common.imagechooser.BaseTask;
import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.bean.District;
import com.ci123.pregnancy.core.cache.ACache;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.fragment.ProgressFragment;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.recons.bus.LiveBus;
import com.ci123.recons.util.FileUtils;
import com.ci123.recons.util.MediaTypeUtils;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.footer.Footer;
import com.ci123.recons.widget.footer.api.FooterService;
import com.ci123.recons.widget.footer.vo.Building;
import com.ci123.recons.widget.footer.vo.FooterBuildingReply;
import com.ci123.recons.widget.footer.vo.PostResponse;
import com.ci123.recons.widget.footer.vo.ReplyInfo;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the reply target (info), the mode (type) and the footer it hides after sending; one
 * instance serves repeated clicks on the same view.
 */
public class SendMessage implements View.OnClickListener {

    private EditText et_message;
    private Context context;
    private View view;
    /**
     * Supplies the ids of the post and of the reply being answered; both request builders read it.
     */
    private ReplyInfo info;
    private ReplyType type;
    private Footer footer;
    /**
     * Written by SendMessage_MembersInjector; the requests go through RetrofitFactory.
     */
    FooterService footerService;

    public static class Factory {
        /**
         * The only way to build an instance, since the constructor is private; the returned object
         * is already listening for clicks.
         */
        public static SendMessage create(EditText et_message, View view, ReplyInfo info, ReplyType type, Footer footer) {
            return new SendMessage(et_message, view, info, type, footer);
        }
    }

    private SendMessage(EditText et_message, View view, ReplyInfo info, ReplyType type, Footer footer) {
        this.et_message = et_message;
        this.view = view;
        this.info = info;
        // The context comes from the view, so view must be non-null; it is used for toasts, string
        // lookups, the cache and starting the login screen.
        this.context = view.getContext();
        this.type = type;
        this.footer = footer;
        // Because this runs here, creation alone attaches the listener; calling deal again just
        // sets the same object as the view's listener.
        deal();
    }

    public void deal() {
        view.setOnClickListener(this);
    }

    //发表回复
    private void reply(String post_id, String content, String is_emoji)  {
        // The dialog opens before any other work, so every later path must end in sendSuccess,
        // sendFailure or hideProgressDialog to close it.
        showProgressDialog();

        String user_id = UserController.instance().getBbsId();
        // getCity must hold a decimal integer, or parseInt throws here, after the dialog is
        // already open and before any request is made.
        String city = District.getDistrictById(context, Integer.parseInt(UserController.instance().getCity())).getName();
        // Seconds since the epoch, for example 5,500 ms gives 5; the same value goes into the
        // signature and the time field.
        final int time = (int) (System.currentTimeMillis() / 1000);
        final String fileName = "image[]";
        HashMap<String, String> params = new HashMap<>();
        // The key is the MD5 of the user id, Utils.SALT and that second count joined as one
        // string.
        final String urlKey = Utils.MD5(user_id + Utils.SALT + time);
        // The ':id' entry carries the post id in the form body as well as in the call's path
        // argument.
        params.put(":id", post_id);
        params.put("content", content);
        params.put("user_id", user_id);
        params.put("key", urlKey);
        params.put("time", time + "");
        params.put("reply_id", info.getTo_reply_id());
        params.put("is_old", "0");
        params.put("is_emoji", is_emoji);
        params.put("pregdata", UserController.instance().getBabyDate().get());
        params.put("city", city);

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Each selected image path is attached under the same field name image[], with a media
        // type taken from its file suffix.
        if (BaseTask.selectedList != null && BaseTask.selectedList.size() > 0) {
            try {
                for (String img_address : BaseTask.selectedList) {
                    File file = new File(img_address);
                    builder.addFormDataPart(fileName, file.getName(),
                            RequestBody.create(MediaTypeUtils.getMediaType(FileUtils.getFileSuffixName(file)),
                                    file));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Only non-null values become form fields, so a getter returning null leaves that field
        // out; HashMap gives no fixed field order.
        Iterator<String> stringIterator = params.keySet().iterator();

        while (stringIterator.hasNext()) {
            String mKey = stringIterator.next();
            String value = params.get(mKey);
            if (value != null) {
                builder.addFormDataPart(mKey, params.get(mKey));
            }
        }
        // The call runs asynchronously; its callbacks fire later, after dealAfterSend below has
        // already cleared the input.
        RetrofitFactory.requestServiceV1().sendPostReplyContent(post_id, builder.build()).enqueue(new Callback<PostResponse>() {
            @Override
            public void onResponse(Call<PostResponse> call, Response<PostResponse> response) {
                // A missing body is reported as a failure and hides the progress dialog.
                if (response == null || response.body() == null) {
                    sendFailure();
                    return;
                }
                if ("success".equals(response.body().status)) {
                    sendSuccess();
                    // The cached 'reply_content' entry is removed only once the server answers
                    // with status success.
                    ACache.get(context).remove("reply_content");
                    //notify subscribers of the new reply
                    EventDispatch event = new EventDispatch(EventDispatch.Type.POST_SUCCESS);
                    // The event carries the server's id for the new reply.
                    event.setReply_id(response.body().reply_data.id);
                    EventBus.getDefault().post(event);
                    // The same event object goes to both buses, so subscribers of either one
                    // receive it.
                    LiveBus.getInstance().setValue(event);
                } else {
                    // Any status other than 'success' shows the server's own message and closes
                    // the dialog, leaving the cache untouched.
                    ToastHelper.showToast(context, response.body().message);
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<PostResponse> call, Throwable t) {
                sendFailure();
            }
        });

        // Runs right after enqueueing, not on success, so the text and selected images are cleared
        // whatever the outcome; the multipart body is already built, so clearing the list does not
        // change it.
        dealAfterSend();
    }

    /**
     * Sends a form-encoded reply inside a building thread, with no images, and trims the content
     * again before sending it.
     */
    private void replyBuilding(String content) {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        long time = System.currentTimeMillis() / 1000;
        // Signed the same way as reply: MD5 of the bbs id, Utils.SALT and the second count, with
        // that count sent as time.
        final String key = Utils.MD5(UserController.instance().getBbsId() + Utils.SALT + time);
        params.put("user_id", UserController.instance().getBbsId());
        params.put("content", content.trim());//trim whitespace
        params.put("post_id", info.getPost_id());
        params.put("top_reply_id", info.getTop_reply_id());
        params.put("top_user_id", info.getTop_user_id());
        params.put("to_reply_id", info.getTo_reply_id());
        params.put("to_user_id", info.getTo_user_id());
        params.put("key", key);
        params.put("time", time + "");
        RetrofitFactory.requestServiceV1().sendBuildingContent(params).enqueue(new Callback<FooterBuildingReply>() {
            @Override
            public void onResponse(Call<FooterBuildingReply> call, Response<FooterBuildingReply> response) {
                if (response == null || response.body() == null) {
                    sendFailure();
                    return;
                }

                if ("success".equals(response.body().status)) {
                    sendSuccess();
                    Building building = response.body().data;
                    //notify subscribers of the new building reply
                    EventDispatch event = new EventDispatch(EventDispatch.Type.POST_SUCCESS);
                    // Unlike reply, the event carries the list position from info and the Building
                    // returned by the server instead of a reply id.
                    event.setId(info.getPosition());
                    event.setBuilding(building);
                    EventBus.getDefault().post(event);
                    LiveBus.getInstance().setValue(event);
                } else {
                    ToastHelper.showToast(context, response.body().message);
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<FooterBuildingReply> call, Throwable t) {
                sendFailure();
            }
        });

        dealAfterSend();
    }

    private void showProgressDialog() {
        // Both dialog helpers use the footer's view context and fragment manager.
        ProgressFragment.showProgressDialog(footer.getView().getContext(), footer.getSupportFragmentManager());
    }

    private void hideProgressDialog() {
        ProgressFragment.dismissProgressDialog(footer.getView().getContext(), footer.getSupportFragmentManager());
    }

    private void sendSuccess() {
        ToastHelper.showToast(context, R.string.reply_success);
        hideProgressDialog();
    }


    private void sendFailure() {
        // With a null context, both the toast and the dialog dismissal are skipped.
        if (context != null) {
            ToastHelper.showToast(context, R.string.reply_failure);
            hideProgressDialog();
        }
    }

    private void dealAfterSend() {
        et_message.setText("");
        // selectedList is a static list that Picture also reads, so clearing it resets the
        // picker's count as well.
        BaseTask.selectedList.clear();
        footer.hidePane();
        footer.dealAfterSend();
    }

    private void send() {
        // Logged-out users get a toast and the login screen, and nothing is sent.
        if (!UserController.instance().isLogin()) {
            ToastHelper.showToast(context, context.getString(R.string.ReplyPostDialog_1));
            Intent intent = new Intent(context, UserActivityLogin.class);
            context.startActivity(intent);
        } else {
            // Length is measured after trimming, so input made only of spaces counts as 0.
            int len = et_message.getText().toString().trim().length();

            if (type == ReplyType.BUILDING_REPLY) {
                // Building replies require text.
                if (len < 1) {
                    ToastHelper.showToast(context, R.string.no_empty_reply);
                } else {
                    replyBuilding(et_message.getText().toString().trim());
                }
            } else {
                // Post replies are accepted with empty text as long as at least one image is
                // selected; with neither, the empty-reply toast is shown.
                if ((BaseTask.selectedList == null || BaseTask.selectedList.size() <= 0) && len < 1) {
                    ToastHelper.showToast(context, R.string.no_empty_reply);
                } else {
                    // is_emoji is always sent as '0' from this path.
                    reply(info.getPost_id(), et_message.getText().toString().trim(), "0");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        send();
    }

    /**
     * Chooses which request send builds: BUILDING_REPLY goes to replyBuilding, POST_REPLY to
     * reply.
     */
    public enum ReplyType {
        BUILDING_REPLY,
        POST_REPLY
    }
}
