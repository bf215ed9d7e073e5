/*
 * Exposes the community, search, comment and ad endpoints as LiveData of Resource values without
 * caching any of them locally. Each public method builds an anonymous
 * NetworkBoundResourceWithoutDb whose createCall issues one Retrofit request, then hands back that
 * object's asLiveData stream. Values taken from UserController, location or preferences are read
 * inside createCall, not when the public method is called. Two requests need extra work before or
 * after the call: the new-post request turns an entity into a multipart form, and the food search
 * parses a raw string response itself. The delete, report and collect actions send a seconds
 * timestamp together with an MD5 signature built from it.
 */
package com.ci123.recons.repository;

import android.arch.lifecycle.LiveData;
import android.text.TextUtils;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.fragment.find.entity.AdList;
import com.ci123.pregnancy.helper.LocationProviderHelper;
import com.ci123.recons.AppExecutors;
import com.ci123.recons.api.ApiResponse;
import com.ci123.recons.base.UniversalBean;
import com.ci123.recons.db.DataCacheDao;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.building.BuildingsListBean;
import com.ci123.recons.vo.circle.CSameAge;
import com.ci123.recons.vo.circle.CirclesListBean;
import com.ci123.recons.vo.comment.CommentsListBean;
import com.ci123.recons.vo.post.AddPostEntity;
import com.ci123.recons.vo.post.AddPostReplyEntity;
import com.ci123.recons.vo.postdetail.PostDetailBean;
import com.ci123.recons.vo.postdetail.RecommendExpertBean;
import com.ci123.recons.vo.postslist.BBSGroupListResponse;
import com.ci123.recons.vo.postslist.PostsListBean;
import com.ci123.recons.vo.search.ArticleSearchListBean;
import com.ci123.recons.vo.search.DailyNoticeListBean;
import com.ci123.recons.vo.search.FoodSearchData;
import com.ci123.recons.vo.search.HotSearchListBean;
import com.ci123.recons.vo.search.PostSearchListBean;
import com.ci123.recons.vo.search.SearchCourseBean;
import com.ci123.recons.vo.search.SearchQuestionBean;
import com.ci123.recons.vo.search.SearchResponse;
import com.ci123.recons.vo.topic.TopicBriefEntity;
import com.ci123.recons.vo.topic.TopicDetailEntity;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.calendar.vo.CalendarBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stateless apart from the executors and DAO set in the constructor, so the shared INSATNCE and
 * any other instances behave the same way.
 */
public class CommunityRepository {
    /**
     * Passed to every NetworkBoundResourceWithoutDb this class creates; no method here uses it
     * directly.
     */
    private final AppExecutors appExecutors;
    /**
     * Built during class initialization, so CiApplication.getInstance() and its pregnancyDb must
     * already be usable the first time this class is touched.
     */
    public static final CommunityRepository INSATNCE = new CommunityRepository(AppExecutors.INSTANCE);
    /**
     * Taken from the application database once, at construction.
     */
    private DataCacheDao mDataCacheDao;

    public CommunityRepository(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        this.mDataCacheDao = CiApplication.getInstance().pregnancyDb.dataCacheDao();
    }


    //日历的内容 包括该日历对应的事件
    public LiveData<Resource<CalendarBean>> loadCalendarInfo() {
        // The baby date, user id and status are read inside createCall, so they reflect
        // UserController at the moment the request is made.
        return new NetworkBoundResourceWithoutDb<CalendarBean>(appExecutors) {


            @Override
            protected LiveData<ApiResponse<CalendarBean>> createCall() {
                String date = UserController.instance().getBabyDate().get();
                String user_id = UserController.instance().getUserId();
                // The baby status is held as an int and is sent to the server as its decimal
                // string.
                String status = String.valueOf(UserController.instance().getBabyStatus().get());
                return RetrofitFactory.requestServiceV2().getCalendarMonth(user_id, date, status);
            }

        }.asLiveData();
    }


    //广告
    public LiveData<Resource<List<AdEntity>>> loadAd() {
        return new NetworkBoundResourceWithoutDb<List<AdEntity>>(appExecutors) {

            @Override
            protected LiveData<ApiResponse<List<AdEntity>>> createCall() {
                // The "2" argument is passed as it stands to getAd.
                return RetrofitFactory.requestServiceV1().getAd("2");
            }
        }.asLiveData();
    }



    //BBS圈子分组列表
    public LiveData<Resource<BBSGroupListResponse>> loadBBSGroupList(){
        // Takes no parameters; the group list comes only from the server.
        return new NetworkBoundResourceWithoutDb<BBSGroupListResponse>(appExecutors) {


            @Override
            protected LiveData<ApiResponse<BBSGroupListResponse>> createCall() {
                return RetrofitFactory.requestServiceV2().getBBSGroupList();
            }

        }.asLiveData();
    }



    //帖子列表-同龄妈妈
    public LiveData<Resource<PostsListBean>> loadPostsList4SameAge(String dated, String pDate){
        // dated and pDate are captured by the anonymous class and passed unchanged to the V1
        // service.
        return new NetworkBoundResourceWithoutDb<PostsListBean>(appExecutors) {

            @Override
            protected LiveData<ApiResponse<PostsListBean>> createCall() {
                return RetrofitFactory.requestServiceV1().getPostsList4SomeAge(dated, pDate);
            }

        }.asLiveData();
    }



    //按接口路径加载帖子列表
    public LiveData<Resource<PostsListBean>> loadPostsList(String path, String dated, String pDate){
        // path picks the endpoint at request time, so one method serves several post-list feeds
        // with the same PostsListBean shape.
        return new NetworkBoundResourceWithoutDb<PostsListBean>(appExecutors) {

            @Override
            protected LiveData<ApiResponse<PostsListBean>> createCall() {
                return RetrofitFactory.requestServiceV1().getPostsList(path, dated, pDate);
            }

        }.asLiveData();
    }


    //帖子列表-同城妈妈
    public LiveData<Resource<PostsListBean>> loadPostsList4SameCity(String dated){
        return new NetworkBoundResourceWithoutDb<PostsListBean>(appExecutors) {

            @Override
            protected LiveData<ApiResponse<PostsListBean>> createCall() {
                // The city picked by the user takes priority over any located city.
                String setCity = UserController.instance().getCityName().get();
                String locatedCity;
                // If the location helper has no city, the stored integer "mcityid" is used
                // instead; with nothing stored it defaults to -1 and becomes the string "-1".
                if (TextUtils.isEmpty(LocationProviderHelper.with(CiApplication.getInstance()).getCity())) {
                    locatedCity = String.valueOf(Utils.getSharedInt(CiApplication.getInstance(), "mcityid", -1));
                } else {
                    locatedCity = LocationProviderHelper.with(CiApplication.getInstance()).getCity();
                }
                String city = "";
                // Picks the first non-empty value of setCity and then locatedCity. Example:
                // setCity empty, helper city empty, no stored id gives "-1"; setCity "Nanjing"
                // always wins. Because the fallback always yields a string, "" results only when
                // the helper returns a non-empty value here that was empty in the check above.
                city = (setCity != null && !TextUtils.isEmpty(setCity)) ? setCity :
                        (locatedCity != null && !TextUtils.isEmpty(locatedCity)) ? locatedCity : "";
                Logger.d(city);

                // dated is passed through unchanged and the resolved city replaces any city
                // argument, so the caller cannot choose the city.
                return RetrofitFactory.requestServiceV1().getPostsList4SameCity(dated, city);
            }

        }.asLiveData();
    }


    //热门帖子
    public LiveData<Resource<PostsListBean>> loadPostsList4TopPosts(String dated){
        return new NetworkBoundResourceWithoutDb<PostsListBean>(appExecutors) {

            @Override
            protected LiveData<ApiResponse<PostsListBean>> createCall() {

                // Only the paging value dated is sent; the server chooses which posts count as top
                // posts.
                return RetrofitFactory.requestServiceV1().getPostsList4TopPosts(dated);
            }

        }.asLiveData();
    }



    //圈子列表
    public LiveData<Resource<CirclesListBean>> loadCirclesList(){
        return new NetworkBoundResourceWithoutDb<CirclesListBean>(appExecutors) {

            @Override
            protected LiveData<ApiResponse<CirclesListBean>> createCall() {
                // Takes no parameters, so every call fetches the same full circle list.
                return RetrofitFactory.requestServiceV1().getCirclesList();
            }

        }.asLiveData();
    }


    //同胎龄妈妈圈子
    public LiveData<Resource<List<CSameAge>>> loadCircleSameAges(){
        return new NetworkBoundResourceWithoutDb<List<CSameAge>>(appExecutors) {

            @Override
            protected LiveData<ApiResponse<List<CSameAge>>> createCall() {
                // Sends the platform constant with the user's current baby date, so the same-age
                // circles follow the date stored in UserController.
                return RetrofitFactory.requestServiceV1().getCircleSameAges(Utils.PLAT,
                        UserController.instance().getBabyDate().get());
            }

        }.asLiveData();
    }


    /**
     * All three arguments are strings passed as given to getTopicDetail; no checks or conversions
     * happen here.
     */
    public LiveData<Resource<TopicDetailEntity>> getTopicDetail(String id, String page, String type){
        return new NetworkBoundResourceWithoutDb<TopicDetailEntity>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<TopicDetailEntity>> createCall() {
                return RetrofitFactory.requestServiceV1().getTopicDetail(id, page, type);
            }
        }.asLiveData();
    }


    /**
     * page and user_id are passed through unchanged.
     */
    public LiveData<Resource<List<TopicBriefEntity>>> getTopics(String page, String user_id){
        return new NetworkBoundResourceWithoutDb<List<TopicBriefEntity>>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<List<TopicBriefEntity>>> createCall() {
                return RetrofitFactory.requestServiceV1().getTopics(page, user_id);
            }
        }.asLiveData();
    }



    //发帖
    public LiveData<Resource<AddPostReplyEntity>> addPost(final AddPostEntity addPostEntity){
        return new NetworkBoundResourceWithoutDb<AddPostReplyEntity>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<AddPostReplyEntity>> createCall() {

                // Parts are added in the order the JSON keys are iterated, and the form type is
                // set after the loop; the type only needs to be set before build().
                MultipartBody.Builder builder = new MultipartBody.Builder();
                try {
                    // Relies on AddPostEntity.toString() producing a JSON object; each top-level
                    // key becomes one form part.
                    JSONObject data = new JSONObject(addPostEntity.toString());
                    if (data != null && data.length() > 0) {
                        Iterator<String> iterator = data.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            // The "images" key is never sent as text; each of its entries is
                            // treated as a local file path.
                            if ("images".equals(key)) {
                                JSONArray images = data.optJSONArray("images");
                                if (images != null && images.length() > 0) {
                                    for (int i = 0; i < images.length(); i++) {
                                        File file = new File(images.optString(i));
                                        RequestBody reqThumbFile = RequestBody.create(MediaType.parse("image/*"), file);
                                        builder.addFormDataPart("image[]", file.getName(), reqThumbFile);
                                    }
                                }
                                // Skips the text-part code below so the image array is not also
                                // sent as one string field.
                                continue;
                            }
                            // Every other value is sent as a text/plain form field with no
                            // filename, using optString, so numbers and booleans arrive as their
                            // string form.
                            RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), data.optString(key));
                            MultipartBody.Part part = MultipartBody.Part.createFormData(key, null, requestBody);
                            builder.addPart(part);
                        }
                    }
                } catch (JSONException e) {
                    // On a parse error the form keeps only the parts added before the failure; if
                    // none were added, OkHttp's build() throws IllegalStateException because a
                    // multipart body needs at least one part.
                    e.printStackTrace();
                }

                builder.setType(MultipartBody.FORM);
                MultipartBody multipartBody = builder.build();
                return RetrofitFactory.requestServiceV1().addPost(multipartBody);
            }
        }.asLiveData();
    }



    public LiveData<Resource<PostsListBean>> loadCircleDetail(String qId, String dated, String pId){
        return new NetworkBoundResourceWithoutDb<PostsListBean>(appExecutors) {

            @Override
            protected LiveData<ApiResponse<PostsListBean>> createCall() {
                return RetrofitFactory.requestServiceV1().getCircleDetailById(qId, dated, pId);
            }

        }.asLiveData();
    }


    //根据id查询帖子
    public LiveData<Resource<PostDetailBean>> loadPostDetail(String pId){
        return new NetworkBoundResourceWithoutDb<PostDetailBean>(appExecutors) {

            @Override
            protected LiveData<ApiResponse<PostDetailBean>> createCall() {
                return RetrofitFactory.requestServiceV1().getPostDetail(pId);
            }

        }.asLiveData();
    }



    /**
     * Uses the "other" service rather than V1 or V2, with expertPage as the only input.
     */
    public LiveData<Resource<RecommendExpertBean>> getRecommendExpert(String expertPage){
        return new NetworkBoundResourceWithoutDb<RecommendExpertBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<RecommendExpertBean>> createCall() {
                return RetrofitFactory.requestServiceOther().getRecommendExpert(expertPage);
            }
        }.asLiveData();
    }


    /**
     * Both arguments go unchanged to getCommentBuilding on the V1 service.
     */
    public LiveData<Resource<BuildingsListBean>> loadCommentBuilding(String id, String date){
        return new NetworkBoundResourceWithoutDb<BuildingsListBean>(appExecutors) {

            @Override
            protected LiveData<ApiResponse<BuildingsListBean>> createCall() {
                return RetrofitFactory.requestServiceV1().getCommentBuilding(id, date);
            }

        }.asLiveData();
    }



    /**
     * limit and page are ints sent as given; no range checks happen here.
     */
    public LiveData<Resource<SearchQuestionBean>> loadSearchQuestion(String userId, String q, int limit, int page){
        return new NetworkBoundResourceWithoutDb<SearchQuestionBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<SearchQuestionBean>> createCall() {
                return RetrofitFactory.requestServiceOther().searchQuestions(userId, q, limit, page);
            }
        }.asLiveData();
    }


    public LiveData<Resource<SearchCourseBean>> loadSearchCourse(String userId, String q, int limit, int page){
        return new NetworkBoundResourceWithoutDb<SearchCourseBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<SearchCourseBean>> createCall() {
                return RetrofitFactory.requestServiceOther().searchCourse(userId, q, limit, page);
            }
        }.asLiveData();
    }


    //搜索 ---帖子
    public LiveData<Resource<PostSearchListBean>> loadSearchResult(String type, int page, int limit, String q) {
        // Parameter order here is type, page, limit, q, which matches the searchPost call below.
        return new NetworkBoundResourceWithoutDb<PostSearchListBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<PostSearchListBean>> createCall() {
                return RetrofitFactory.requestServiceV2().searchPost(type, page, limit, q);
            }
        }.asLiveData();
    }


    //搜索 ---美食搜索
    public LiveData<Resource<SearchResponse>> loadSearchFoodResult(String type, int page, int limit, String q) {
        return new NetworkBoundResourceWithoutDb<SearchResponse>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<SearchResponse>> createCall() {
                // This endpoint returns a raw string, so instead of the usual LiveData-returning
                // call, a custom LiveData wraps the Retrofit Call and parses the body itself.
                Call<String> result = RetrofitFactory.requestServiceV2().search(type, page, limit, q);
                // 原始字符串响应按 SearchResponse<FoodSearchData> 手动解析
                return new LiveData<ApiResponse<SearchResponse>>() {
                    @Override
                    protected void onActive() {
                        super.onActive();
                        // onActive runs each time the LiveData gains its first active observer
                        // again; a Retrofit Call can be executed only once, so later activations
                        // return without enqueuing it again.
                        if (result.isExecuted()) {
                            return;
                        }
                        // Every result is delivered with postValue, which is valid from any
                        // thread.
                        result.enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {

                                if (response.isSuccessful()) {
                                    // The TypeToken keeps the generic argument FoodSearchData, so
                                    // Gson builds the inner items as FoodSearchData rather than
                                    // plain maps.
                                    Type resultType = new TypeToken<SearchResponse<FoodSearchData>>() {
                                    }.getType();
                                    ApiResponse apiResponse = new ApiResponse<>(Response.success(new Gson().fromJson(response.body(), resultType)));
                                    postValue(apiResponse);
                                } else {
                                    try {
                                        // A non-2xx response becomes an error ApiResponse whose
                                        // message is the raw error body text.
                                        ApiResponse apiResponse = new ApiResponse<>(new Throwable(response.errorBody().string()));
                                        postValue(apiResponse);
                                    } catch (IOException e) {
                                        // If the error body cannot be read, nothing is posted and
                                        // observers get no value for this request.
                                        e.printStackTrace();
                                    }
                                }

                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                // Network or conversion failures reach observers as an error
                                // ApiResponse carrying the throwable.
                                ApiResponse<SearchResponse> apiResponse = new ApiResponse<SearchResponse>(t);
                                postValue(apiResponse);
                            }
                        });
                    }
                };
            }
        }.asLiveData();
    }



    //搜索 ---每日提醒
    public LiveData<Resource<DailyNoticeListBean>> loadSearchDailyNoticeResult(String type, int page, int limit, String q) {
        return new NetworkBoundResourceWithoutDb<DailyNoticeListBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<DailyNoticeListBean>> createCall() {
                return RetrofitFactory.requestServiceV2().searchDailyNotice(type, page, limit, q);
            }
        }.asLiveData();
    }



    //搜索 ---文章
    public LiveData<Resource<ArticleSearchListBean>> loadSearchArticleResult(String type, int page, int limit, String q) {
        return new NetworkBoundResourceWithoutDb<ArticleSearchListBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<ArticleSearchListBean>> createCall() {
                return RetrofitFactory.requestServiceV2().searchArticle(type, page, limit, q);
            }
        }.asLiveData();
    }


    //搜索 ---获取热门搜索
    public LiveData<Resource<HotSearchListBean>> loadSearchHotResult(String type, int page, int limit) {
        // Unlike the other search methods there is no query argument; only type and paging are
        // sent.
        return new NetworkBoundResourceWithoutDb<HotSearchListBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<HotSearchListBean>> createCall() {
                return RetrofitFactory.requestServiceV2().searchHot(type, page, limit);
            }
        }.asLiveData();
    }


    //评论列表
    public LiveData<Resource<CommentsListBean>> loadCommentsList(String id, int page, int order, String uId) {
        return new NetworkBoundResourceWithoutDb<CommentsListBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<CommentsListBean>> createCall() {
                // order is an int passed as given; how its values map to sort orders is set by the
                // server.
                return RetrofitFactory.requestServiceV1().getCommentsList(id, page, order, uId);
            }
        }.asLiveData();
    }

    //删帖
    public LiveData<Resource<UniversalBean>> loadPostDelete(String id) {
        return new NetworkBoundResourceWithoutDb<UniversalBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<UniversalBean>> createCall() {
                // Seconds since the epoch; example: 1234567890 ms gives 1234567. The same value is
                // both sent and mixed into the MD5, so the server can recompute the signature.
                long time = System.currentTimeMillis() / 1000;
                // The post id is sent twice, followed by the bbs id, the time string and the
                // signature, in the order the service method declares.
                return RetrofitFactory.requestServiceV1().postPostDelete(id,
                        id,
                        UserController.instance().getBbsId(),
                        String.valueOf(time),
                        Utils.MD5(UserController.instance().getBbsId() + Utils.SALT + time));
            }
        }.asLiveData();

    }

    //删评
    public LiveData<Resource<UniversalBean>> loadCommentDelete(String id){
        return new NetworkBoundResourceWithoutDb<UniversalBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<UniversalBean>> createCall() {
                long time = System.currentTimeMillis() / 1000;
                // Same signing scheme as the post delete above: MD5 of bbs id, then SALT, then the
                // seconds timestamp.
                return RetrofitFactory.requestServiceV1().postCommentDelete(id,
                        id,
                        UserController.instance().getBbsId(),
                        String.valueOf(time),
                        Utils.MD5(UserController.instance().getBbsId() + Utils.SALT + time));
            }
        }.asLiveData();
    }


    //举报
    public LiveData<Resource<UniversalBean>> loadCommentReport(String id, String uId){
        return new NetworkBoundResourceWithoutDb<UniversalBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<UniversalBean>> createCall() {
                // The argument order differs from the delete calls: the signature comes before the
                // timestamp, so the two must not be swapped.
                long time = System.currentTimeMillis() / 1000;
                return RetrofitFactory.requestServiceV1().postCommentReport(id,
                        Utils.PLAT,
                        "1",
                        uId,
                        UserController.instance().getBbsId(),
                        Utils.MD5(UserController.instance().getBbsId() + Utils.SALT + time),
                        String.valueOf(time));
            }
        }.asLiveData();
    }

    //收藏
    public LiveData<Resource<UniversalBean>> loadCommentCollect(String id, String uId, String collected){
        return new NetworkBoundResourceWithoutDb<UniversalBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<UniversalBean>> createCall() {
                // Here the signature uses the uId argument rather than the bbs id, while the user
                // id from UserController is sent as a separate field.
                long time = System.currentTimeMillis() / 1000;
                return RetrofitFactory.requestServiceV1().postCommentCollect(id,
                        UserController.instance().getUserId(),
                        Utils.MD5(uId + Utils.SALT + time),
                        String.valueOf(time),
                        "1",
                        collected);
            }
        }.asLiveData();
    }
    /**
     * All six arguments go unchanged to the "other" service; none are read from UserController
     * here.
     */
    public LiveData<Resource<AdList>> getAdList(int isNew, int site, String uId, String userType, String babyTime, String cityId) {

        return new NetworkBoundResourceWithoutDb<AdList>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<AdList>> createCall() {
                return RetrofitFactory.requestServiceOther().getAdList(isNew, site, uId, userType, babyTime, cityId);
            }
        }.asLiveData();
    }



}
