/*
 * Requests one page of expert posts for the current user's bbs id and maps the raw response body
 * into Post objects. Parsing accepts only bodies whose status is success, copies the fields of
 * every data item into a Post, and never returns null.
 */
package com.ci123.pregnancy.activity.expert;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.fragment.bbs.Post;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExpertListIntractorImpl implements ExpertListIntractor {
    @Override
    public Observable<List<Post>> getData(String dated) {
        // An empty dated asks for the first page; otherwise the value from the last shown post is
        // sent as the paging cursor.
        return RetrofitFactory.requestServiceV1().daRenList(UserController.instance().getBbsId(),  dated)
                .map(this::parseData);
    }

    @Override
    public List<Post> parseData(String body) {
        String status;
        List<Post> posts = new ArrayList<>();
        // Any exception, such as malformed JSON or a data element that is not an object, is
        // printed and the posts parsed before it are returned. A bad item therefore cuts the list
        // short rather than failing the stream.
        try {
            JSONObject jo = new JSONObject(body);
            status = jo.optString("status");
            // Any other status, or a missing data array, yields an empty list.
            if ("success".equals(status)) {
                JSONArray data = jo.optJSONArray("data");
                if (data != null && data.length() > 0) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject topic = data.optJSONObject(i);
                        Post mPost = new Post();
                        mPost.setId(topic.optString("id"));
                        mPost.setContent(topic.optString("content").trim());
                        mPost.setTitle(topic.optString("title"));
                        mPost.setDated(topic.optInt("dated"));
                        mPost.setShowdated(topic.optString("showdated"));
                        mPost.setRe_num(topic.optString("re_num"));
                        mPost.setPic(topic.optInt("pic"));
                        mPost.setContent(topic.optString("content"));
                        mPost.setUser_id(topic.optString("user_id"));
                        mPost.setAvatar(topic.optString("avatar"));
                        mPost.setNickname(topic.optString("nickname"));
                        mPost.setView_date(topic.optString("view_date"));
                        mPost.setAge_str(topic.optString("age_str"));
                        mPost.setIs_own(topic.optString("is_own"));
                        // These flags default to "0" when the field is absent; other string fields
                        // fall back to an empty string and ints to 0.
                        mPost.setIs_identify(topic.optString("is_identify","0"));
                        mPost.setIs_recommend(topic.optString("is_recommend","0"));
                        mPost.setTag_id(topic.optString("tag_id"));
                        mPost.setTag_name(topic.optString("tag_name"));
                        mPost.setUser_city(topic.optString("user_city"));
                        // Images is always set, and it is empty when the item has none.
                        List<String> images = new ArrayList<>();
                        JSONArray imagesJ = topic.optJSONArray("images");
                        if (imagesJ != null && imagesJ.length() > 0) {
                            for (int j = 0; j < imagesJ.length(); j++) {
                                images.add(imagesJ.optString(j));
                            }
                        }
                        mPost.setImages(images);
                        posts.add(mPost);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return posts;
    }

}
