/*
 * Builds the diary network calls and turns the list reply into diary records. Each request stamps
 * the current time in milliseconds, signs it with an MD5 of user id, salt and time, and goes
 * through the V1 Retrofit service. Add and edit pack the diary fields into an EncryptDiaryBean,
 * encrypt them into an IV and a parameter blob, and attach an optional image part. List and delete
 * send plain values. parseDiaries decrypts the list reply, reports the total to the view and
 * builds one DiaryUtils per entry, and getDiaries also caches the first page under "mDiary".
 */
package com.ci123.pregnancy.fragment.diary;

import android.text.TextUtils;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.core.cache.ACache;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.encrypt.AESEncryptUtils;
import com.ci123.recons.vo.user.encrypt.EncryptDiaryBean;
import com.ci123.recons.vo.user.encrypt.EncryptedBean;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.io.File;
import java.io.Serializable;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 进交互数据，返回原始数据之后的操作
 */

public class DiaryInteractorImpl implements DiaryInteractor {
    /**
     * Optional view; when it is null, parseDiaries still returns entries but reports no total.
     */
    private DiaryView mDiaryView;
    /**
     * key and time are overwritten by every request method, so they only hold the signature of the
     * most recent call.
     */
    private String key;
    private String time;
    /**
     * Page size sent as the limit of every getDiaries request.
     */
    private final String LIMIT = "5";
    /**
     * Read once at construction and sent with every request.
     */
    private String version;

    public DiaryInteractorImpl() {
        version = Utils.getVersionName(CiApplication.getInstance());
    }

    public DiaryInteractorImpl(DiaryView mDiaryView) {
        this.mDiaryView = mDiaryView;
        version = Utils.getVersionName(CiApplication.getInstance());
    }

    @Override
    public Observable<String> addDiary(DiaryUtils mDiary) {
        String user_id = UserController.instance().getUserId();
        // Time and key are made together: for example, time "1700000000000" gives MD5(user_id +
        // SALT + "1700000000000"), and the same time string goes into the request beside its key.
        time = DateTime.now().getMillis() + "";
        key = Utils.MD5(user_id + Utils.SALT + time);

        Map<String, RequestBody> params = new HashMap<>();
        // The image is attached only when the path is non-empty and the file exists; otherwise
        // params stays empty and only the encrypted text fields are sent.
        if (!TextUtils.isEmpty(mDiary.getImage())) {//图片
            File picture = new File(mDiary.getImage());
            if (picture.exists()) {
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/*"), picture);
                params.put("image[]\"; filename=\"" + picture.getName(), requestFile);
            }
        }

        EncryptDiaryBean encryptDiaryBean = new EncryptDiaryBean();
        encryptDiaryBean.content = mDiary.getContent();
        encryptDiaryBean.time = time;
        encryptDiaryBean.plat = Utils.PLAT;
        encryptDiaryBean.day = mDiary.getDate_created();
        encryptDiaryBean.version = version;
        encryptDiaryBean.user_id = user_id;
        encryptDiaryBean.key = key;
        // The local row id goes with the upload; onCreate in the presenter reads local_diary_id
        // back from the reply to mark that row synced.
        encryptDiaryBean.local_diary_id = String.valueOf(mDiary.getId());
        // The encrypted IV and parameters become the first two arguments of the request.
        AESEncryptUtils.AESEncryptWrapper wrapper = encryptDiaryBean.encrypt();

        return RetrofitFactory.requestServiceV1().addDiary(wrapper.encryptedIv,wrapper.encryptedParams, params);
    }

    @Override
    public Observable<String> editDiary(DiaryUtils mDiary) {
        String user_id = UserController.instance().getUserId();
        time = DateTime.now().getMillis() + "";
        key = Utils.MD5(user_id + Utils.SALT + time);

        Map<String, RequestBody> params = new HashMap<>();
        if (!TextUtils.isEmpty(mDiary.getImage())) {
            File picture = new File(mDiary.getImage());
            if (picture.exists()) {
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/*"), picture);
                params.put("image[]\"; filename=\"" + picture.getName(), requestFile);
            }
        }
        EncryptDiaryBean encryptDiaryBean = new EncryptDiaryBean();
        encryptDiaryBean.content = mDiary.getContent();
        encryptDiaryBean.time = time;
        encryptDiaryBean.plat = Utils.PLAT;
        encryptDiaryBean.day = mDiary.getDate_created();
        encryptDiaryBean.version = version;
        encryptDiaryBean.user_id = user_id;
        encryptDiaryBean.key = key;
        encryptDiaryBean.local_diary_id = String.valueOf(mDiary.getId());
        // Edit sends the local id as the server diary id as well, so one number names the diary on
        // both sides.
        encryptDiaryBean.diary_id = encryptDiaryBean.local_diary_id;
        // The int flag is sent as text, for example 0 becomes "0".
        encryptDiaryBean.is_clean = mDiary.getIs_clean() + "";
        AESEncryptUtils.AESEncryptWrapper wrapper = encryptDiaryBean.encrypt();
        return RetrofitFactory.requestServiceV1().editDiary(wrapper.encryptedIv,wrapper.encryptedParams, params);
    }

    @Override
    public Observable<List<DiaryUtils>> getDiaries(int page) {
        String user_id = UserController.instance().getUserId();
        time = DateTime.now().getMillis() + "";
        key = Utils.MD5(user_id + Utils.SALT + time);

        // page is sent as text; the presenter counts pages from 1.
        return RetrofitFactory.requestServiceV1().getDiaries(Utils.PLAT, version, user_id, time, page + "", key, LIMIT)
                .map(response -> {
                    List<DiaryUtils> diaries = parseDiaries(response);
                    // Only page 1 is cached, so the cache holds the newest entries that onCreate
                    // shows before uploads finish; the cast works because parseDiaries returns an
                    // ArrayList.
                    if (page == 1)
                        ACache.get(CiApplication.getInstance()).put("mDiary", (Serializable) diaries);
                    return diaries;
                });
    }

    @Override
    public Observable<String> deleteDiary(int id) {
        String user_id = UserController.instance().getUserId();
        time = DateTime.now().getMillis() + "";
        key = Utils.MD5(user_id + Utils.SALT + time);
        return RetrofitFactory.requestServiceV1().deleteDiary(Utils.PLAT, version, id + "", user_id, time, key);
    }

    @Override
    public List<DiaryUtils> parseDiaries(String json) {
        // The reply is an envelope; only a successful one is decrypted, and any other reply gives
        // an empty list.
        EncryptedBean encryptedBean = new Gson().fromJson(json,EncryptedBean.class);
        Utils.Log("DiaryInteractorImpl json=>" + json);
        List<DiaryUtils> diaries = new ArrayList<>();

        try {
            if(encryptedBean.isSuccess()) {
                // The IV for decryption comes from the same envelope as the encrypted data.
                String decryptString = AESEncryptUtils.decryptWithIV(encryptedBean.data.encryptedData, "AES_KEY_PLACEHOLDER", encryptedBean.data.iv);
                JSONObject result = new JSONObject(decryptString);

                JSONArray diary = result.optJSONArray("diary");
                if (mDiaryView != null) {
                    // total must parse as an integer; a missing value gives "" and
                    // Integer.parseInt throws NumberFormatException, which none of the catches
                    // below handle, so it reaches the subscriber's onError through getDiaries.
                    mDiaryView.setTotalDiaries(Integer.parseInt(result.optString("total")));
                }
                if (diary != null && diary.length() > 0) {
                    for (int i = 0; i < diary.length(); i++) {
                        JSONObject diary_jo = diary.optJSONObject(i);
                        DiaryUtils mDiary = new DiaryUtils();
                        // A missing id falls back to "0".
                        mDiary.setId(Integer.parseInt(diary_jo.optString("id", "0")));
                        mDiary.setDate_created(diary_jo.optString("day"));
                        mDiary.setContent(diary_jo.optString("content"));

                        // Only the first image's url is kept.
                        JSONArray image_ja = diary_jo.optJSONArray("image");
                        if (image_ja != null && image_ja.length() > 0) {
                            mDiary.setImage(image_ja.optJSONObject(0).optString("url"));
                        }

                        diaries.add(mDiary);
                    }
                }
            }
        } catch (JSONException e) {
            // A JSON or crypto failure is logged and the entries parsed so far are returned, so a
            // bad reply gives a partial or empty list rather than an error.
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return diaries;
    }
}
