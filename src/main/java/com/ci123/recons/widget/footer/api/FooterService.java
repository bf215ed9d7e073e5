/*
 * Retrofit interface for two forum POST calls: a reply whose raw RequestBody goes to a path built
 * from the id, and a form-encoded submission.
 */
package com.ci123.recons.widget.footer.api;

import com.ci123.recons.widget.footer.vo.FooterBuildingReply;
import com.ci123.recons.widget.footer.vo.PostResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FooterService {

    @POST("bbs/post/reply/{id}")
    Call<PostResponse>  sendPostReplyContent(@Path("id") String id, @Body RequestBody requestBody);

    @FormUrlEncoded
    @POST("bbs/reply/cyclereply/add")
    Call<FooterBuildingReply> sendBuildingContent(@FieldMap Map<String,String> map);
}
