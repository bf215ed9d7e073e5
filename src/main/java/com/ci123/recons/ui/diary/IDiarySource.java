package com.ci123.recons.ui.diary;

import com.ci123.recons.vo.SimpleResultBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Source of diary delete, add and edit calls, each returning an observable result. Add and edit
 * take an encrypted IV, an encrypted parameter string and multipart image parts.
 */
public interface IDiarySource {

    Observable<SimpleResultBean> deleteDiary(String plat, String version, String diary_id, String uid, String t, String key);

    Observable<SimpleResultBean> addDiary(String iv, String encryptedParams, Map<String, RequestBody> params);

    Observable<SimpleResultBean> editDiary(String iv, String encryptedParams, Map<String, RequestBody> params);

}
