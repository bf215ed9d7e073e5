/*
 * Builds a list URL for a user's posts, replies or collected posts, depending on the type fixed at
 * construction. It sends a GET through OkHttpHelper and parses the JSON reply into Post objects.
 * The posts are then handed to the listener together with the cursor that was requested. The view
 * is used only to reach the host activity that the response handler needs. Results reach the
 * caller only through listener.getUserPost; the method itself returns nothing.
 */
package com.ci123.pregnancy.fragment.bbs.user;

import android.text.TextUtils;

import com.ci123.pregnancy.UrlConfig;
import com.ci123.pregnancy.core.connection.OkHttpHelper;
import com.ci123.pregnancy.core.nio.StringHandler;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.fragment.bbs.Post;
import com.ci123.recons.vo.user.UserController;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUserPostInteractorImpl implements GetUserPostInteractor {
    private String user_id;
    /**
     * Expected to be "post", "reply" or "collect". Any other value leaves the URL empty, so no
     * request is sent.
     */
    private String type;
    private PostFragmentView mPostFragmentView;
    /**
     * Receives every parsed page together with the cursor it was requested with.
     */
    private onGetUserPostListener listener;

    public GetUserPostInteractorImpl(PostFragmentView mPostFragmentView, String user_id, String type, onGetUserPostListener getUserPostListener) {
        this.mPostFragmentView = mPostFragmentView;
        this.user_id = user_id;
        this.type = type;
        this.listener = getUserPostListener;
    }


    @Override
    public void getUserPost(String dated) {

        // Stays empty unless type matches one of the known values; the emptiness check before the
        // request then skips sending.
        String url = "";
        if ("post".equals(type) || "reply".equals(type)) {
            if ("post".equals(type)) {
                url = UrlConfig.USER_POST;
            } else if ("reply".equals(type)) {
                url = UrlConfig.USER_REPLY;
            }
            // is_own is "1" when the stored bbs id equals user_id and "0" when it differs. It
            // stays empty when no bbs id is stored.
            String is_own = "";
            String bbs_id = UserController.instance().getBbsId();
            if (!TextUtils.isEmpty(bbs_id)) {
                if (bbs_id.equals(user_id)) {
                    is_own = "1";
                } else {
                    is_own = "0";
                }
            }

            // For example, user_id 42 viewed by its owner with cursor 1500000000 gives
            // USER_POST?user_id=42&is_own=1&dated=1500000000.
            url += "?user_id=" + user_id + "&is_own=" + is_own;
            // dated is the cursor: empty for a first page, otherwise the dated value of the last
            // post already shown.
            if (!TextUtils.isEmpty(dated)) {

                url += "&dated=" + dated;
            }
        }
        // Collected posts page by offset instead, so dated here carries a numeric start such as 10
        // or 20.
        if ("collect".equals(type)) {
            url = UrlConfig.COLLECT_LIST;
            url += "?user_id=" + user_id;
            url += "&type=post";
            if (!TextUtils.isEmpty(dated)) {
                url += "&start=" + dated;
            }
        }


        if (!TextUtils.isEmpty(url)) {
            Utils.Log("GetUserPostInteractorImpl url =>" + url);
            // StringHandler is built with the host activity, and the callbacks below receive the
            // response body or the failure.
            OkHttpHelper.getInstance().get(url, new StringHandler(mPostFragmentView.getFragment().getActivity()) {

                @Override
                public void onCallbackSuccess(String body) throws JSONException {
                    JSONArray topics = null;
                    try {
                        List<Post> posts = new ArrayList<>();
                        // The collect endpoint wraps the list in an object and counts only code
                        // "1" as success. The post and reply endpoints return a bare JSON array.
                        if ("collect".equals(type)) {
                            JSONObject jo = new JSONObject(body);
                            if ("1".equals(jo.optString("code"))) {
                                topics = jo.optJSONArray("data");
                            }
                        } else {
                            topics = new JSONArray(body);
                        }
                        // A missing or empty array still reaches the listener as an empty list,
                        // which the presenter reads as end of data or as no content.
                        if (topics != null && topics.length() > 0) {
                            for (int i = 0; i < topics.length(); i++) {
                                JSONObject topic = topics.optJSONObject(i);
                                Post mPost = new Post();
                                mPost.setId(topic.optString("id"));
                                mPost.setContent(topic.optString("content").trim());


                                mPost.setTitle(topic.optString("title"));
                                // dated is read as an int; the presenter later uses the last
                                // item's value as the next page cursor.
                                mPost.setDated(topic.optInt("dated"));
                                mPost.setShowdated(topic.optString("showdated"));
                                mPost.setRe_num(topic.optString("re_num"));
                                mPost.setPic(topic.optInt("pic"));
                                mPost.setContent(topic.optString("content"));
                                mPost.setUser_id(topic.optString("user_id"));
                                mPost.setAvatar(topic.optString("avatar"));

                                mPost.setNickname(topic.optString("nickname"));
                                mPost.setView_date(topic.optString("view_date"));
                                mPost.setUser_city(topic.optString("user_city"));

                                mPost.setAge_str(topic.optString("age_str"));
                                mPost.setIs_own(topic.optString("is_own"));
                                // is_identify and is_recommend default to "0" when absent, while
                                // the other missing strings become "".
                                mPost.setIs_identify(topic.optString("is_identify", "0"));

                                mPost.setIs_recommend(topic.optString("is_recommend", "0"));
                                mPost.setTag_id(topic.optString("tag_id"));
                                mPost.setTag_name(topic.optString("tag_name"));
                                // images is left unset on the Post when the array is missing or
                                // empty.
                                JSONArray imagesJ = topic.optJSONArray("images");
                                if (imagesJ != null && imagesJ.length() > 0) {
                                    List<String> images = new ArrayList<>();
                                    for (int j = 0; j < imagesJ.length(); j++) {
                                        images.add(imagesJ.optString(j));
                                    }
                                    mPost.setImages(images);
                                }
                                posts.add(mPost);

                            }
                        }
                        // The same cursor is passed back so the presenter can tell a first page
                        // (empty cursor) from a load-more page.
                        listener.getUserPost(posts, dated);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCallbackFailure() {

                }
            });
        }
    }
}
