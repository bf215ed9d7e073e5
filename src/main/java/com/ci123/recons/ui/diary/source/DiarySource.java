/*
 * Wraps the version-1 Retrofit service calls for deleting, adding and editing a diary. Each call's
 * JSON string reply is turned into a SimpleResultBean through one shared mapping. Add and edit
 * pass an iv and encrypted parameters alongside a map of request bodies; delete passes plain
 * string fields.
 */
package com.ci123.recons.ui.diary.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.recons.ui.diary.IDiarySource;
import com.ci123.recons.vo.SimpleResultBean;
import com.google.gson.Gson;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import okhttp3.RequestBody;

/**
 * Sends diary additions, edits and deletions to the server; each reply is read as a
 * SimpleResultBean.
 */
public class DiarySource implements IDiarySource {

    private static final Function<String, SimpleResultBean> TO_RESULT = new Function<String, SimpleResultBean>() {
        @Override
        public SimpleResultBean apply(String json) {
            SimpleResultBean bean = new Gson().fromJson(json, SimpleResultBean.class);
            // Gson returns null for an empty body. An empty bean is returned in that case, since
            // RxJava 2 does not allow a map to emit null.
            return bean == null ? new SimpleResultBean() : bean;
        }
    };

    @Override
    public Observable<SimpleResultBean> deleteDiary(String plat, String version, String diary_id, String uid, String t, String key) {
        return RetrofitFactory.requestServiceV1().deleteDiary(plat, version, diary_id, uid, t, key).map(TO_RESULT);
    }

    @Override
    public Observable<SimpleResultBean> addDiary(String iv, String encryptedParams, Map<String, RequestBody> params) {
        return RetrofitFactory.requestServiceV1().addDiary(iv, encryptedParams, params).map(TO_RESULT);
    }

    @Override
    public Observable<SimpleResultBean> editDiary(String iv, String encryptedParams, Map<String, RequestBody> params) {
        return RetrofitFactory.requestServiceV1().editDiary(iv, encryptedParams, params).map(TO_RESULT);
    }
}
