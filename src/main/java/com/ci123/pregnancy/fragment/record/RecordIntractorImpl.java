/*
 * Fetches the record home data through the Retrofit service and turns the raw JSON string into a
 * HomeEntity. Each request is signed with an MD5 over the user id, a salt and the current time in
 * milliseconds. Parsing fills one section per JSON key: head, tool, health, tips, ad, knowledge
 * and question. A section is set only when it is present and non-empty, so a missing section
 * leaves that HomeEntity getter unset. The result is null when the response code is not "1" or the
 * body is not valid JSON.
 */
package com.ci123.pregnancy.fragment.record;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.fragment.calendar.CalRecordDetailEntity;
import com.ci123.pregnancy.fragment.record.entity.HomeEntity;
import com.ci123.pregnancy.fragment.record.entity.MensesBannerEntity;
import com.ci123.pregnancy.fragment.record.entity.MensesCheckEntity;
import com.ci123.pregnancy.fragment.remind.entity.KnowledgeEntity;
import com.ci123.pregnancy.fragment.remind.entity.NoticeEntity;
import com.ci123.pregnancy.fragment.remind.entity.UtilityEntity;
import com.ci123.recons.vo.remind.notice.PayQuestion;
import com.ci123.recons.vo.user.UserController;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecordIntractorImpl implements RecordIntractor{
    @Override
    public Observable<HomeEntity> getHomeData() {
        // The timestamp is sent as a parameter and also goes into the signature, so both sides can
        // compute the same hash.
        String now = DateTime.now().getMillis() + "";
        // The sign is the MD5 of user id, then Utils.SALT, then now, joined as strings in that
        // order.
        String sign = Utils.MD5(UserController.instance().getUserId() + Utils.SALT + now);
        // map runs parseData on each response string. Because the presenter subscribes on
        // Schedulers.io, parsing happens off the main thread.
        return RetrofitFactory.requestServiceV1().getPrepareHome(sign, now, UserController.instance().getUserId(),
                String.valueOf(UserController.instance().getBabyId()), UserController.instance().getBabyDate().get(), UserController.instance().getBabyPhase(),UserController.instance().getBabyCycle())
                .map(this::parseData);
    }

    @Override
    public HomeEntity parseData(String jsonStr) {
        // Stays null unless the code is "1". In RxJava 2 a null returned from map is signalled as
        // an error, so that case reaches the presenter's onError.
        HomeEntity homeEntity = null;
        try {
            JSONObject jo = new JSONObject(jsonStr);
            // optString turns a numeric 1 into "1", so the code matches whether the server sends
            // it as a string or a number.
            if ("1".equals(jo.optString("code"))){
                JSONObject data = jo.optJSONObject("data");
                homeEntity = new HomeEntity();
                JSONObject head = data.optJSONObject("head");
                // An empty head object is skipped. Missing int fields become 0 and missing strings
                // become "".
                if (head != null && head.length() > 0){
                    MensesBannerEntity mensesBannerEntity = new MensesBannerEntity();
                    mensesBannerEntity.setPosition(head.optInt("position"));
                    mensesBannerEntity.setNext_menses(head.optInt("next_menses"));
                    mensesBannerEntity.setProb(head.optInt("prob"));
                    mensesBannerEntity.setOvu(head.optInt("ovu"));
                    mensesBannerEntity.setConception(head.optString("conception"));
                    mensesBannerEntity.setDate(head.optString("date"));
                    mensesBannerEntity.setSexual(head.optInt("sexual"));
                    homeEntity.setMensesBannerEntity(mensesBannerEntity);
                }

                JSONArray tool = data.optJSONArray("tool");
                if(tool != null && tool.length() > 0){
                    List<UtilityEntity> utilityEntities = new ArrayList<>();
                    for(int i = 0;i < tool.length(); i++){
                        JSONObject toolC = tool.optJSONObject(i);
                        UtilityEntity utilityEntity = new UtilityEntity();
                        utilityEntity.setImgPath(toolC.optString("image"));
                        utilityEntity.setTitle(toolC.optString("title"));
                        utilityEntity.setUrl(toolC.optString("url"));
                        int type = toolC.optInt("type");
                        // Only a positive type gets a detail record; a missing or zero type leaves
                        // the utility entity without one.
                        if(type > 0){
                            CalRecordDetailEntity calRecordDetailEntity = new CalRecordDetailEntity();
                            calRecordDetailEntity.setIs_sign(toolC.optInt("is_sign"));
                            calRecordDetailEntity.setType(type);
                            JSONObject content = toolC.optJSONObject("content");
                            // Without a content object, posture, measures and ovu_state keep
                            // whatever defaults the entity has.
                            if(content != null){
                                calRecordDetailEntity.setPosture(content.optInt("posture"));
                                calRecordDetailEntity.setMeasures(content.optInt("measures"));
                                calRecordDetailEntity.setOvu_state(content.optInt("ovu_state"));
                            }
                            calRecordDetailEntity.setIs_record(toolC.optInt("is_record"));
                            utilityEntity.setCalRecordDetailEntity(calRecordDetailEntity);
                        }
                        utilityEntities.add(utilityEntity);
                    }
                    homeEntity.setUtilityEntities(utilityEntities);
                }

                JSONArray health = data.optJSONArray("health");
                if (health != null && health.length() > 0){
                    List<MensesCheckEntity> mensesCheckEntities = new ArrayList<>();
                    // Each health entry maps straight to one MensesCheckEntity; the JSON
                    // "description" field becomes its content.
                    for (int i = 0; i < health.length(); i++){
                        JSONObject healthC = health.optJSONObject(i);
                        MensesCheckEntity mensesCheckEntity = new MensesCheckEntity();
                        mensesCheckEntity.setImage(healthC.optString("image"));
                        mensesCheckEntity.setTitle(healthC.optString("title"));
                        mensesCheckEntity.setContent(healthC.optString("description"));
                        mensesCheckEntity.setUrl(healthC.optString("url"));
                        mensesCheckEntity.setIs_sign(healthC.optInt("is_sign"));
                        mensesCheckEntity.setType(healthC.optInt("type"));
                        mensesCheckEntities.add(mensesCheckEntity);
                    }
                    homeEntity.setMensesCheckEntities(mensesCheckEntities);
                }

                JSONObject noticesJo = data.optJSONObject("tips");
                // Per-item fields come from each list entry. The left title, right title and
                // right-click URL come from the enclosing tips object, so every notice shares
                // them.
                if (noticesJo != null && noticesJo.length() > 0) {
                    JSONArray noticesJa = noticesJo.optJSONArray("list");
                    if (noticesJa != null && noticesJa.length() > 0) {
                        List<NoticeEntity> notice = new ArrayList<>();
                        for (int i = 0; i < noticesJa.length(); i++) {
                            JSONObject noticeJo = noticesJa.optJSONObject(i);
                            NoticeEntity noticeEntity = new NoticeEntity();
                            noticeEntity.setId(noticeJo.optString("id", ""));
                            noticeEntity.setDay(noticeJo.optString("day", ""));
                            noticeEntity.setTitle(noticeJo.optString("title", ""));
                            noticeEntity.setContent(noticeJo.optString("content", ""));
                            // Defaults when absent: is_love becomes "0" and loves becomes "1000".
                            noticeEntity.setUseful(noticeJo.optString("is_love", "0"));
                            noticeEntity.setUrl(noticeJo.optString("url", ""));
                            noticeEntity.setLoves(noticeJo.optString("loves", "1000"));
                            // This reads noticesJo, the outer tips object, not noticeJo, the
                            // current entry.
                            noticeEntity.setLefttitle(noticesJo.optString("name", ""));
                            noticeEntity.setType(noticeJo.optString("type", ""));
                            noticeEntity.setRighttitle(noticesJo.optString("day_str", ""));
                            noticeEntity.setRightclick(noticesJo.optString("url", ""));
                            notice.add(noticeEntity);
                        }
                        homeEntity.setNoticeEntities(notice);
                    }
                }
                JSONArray adJa = data.optJSONArray("ad");
                if (adJa != null && adJa.length() > 0){
                    List<AdEntity> adEntities = new ArrayList<>();
                    // Only id, ads_id, img and link_android are read for each ad.
                    for (int i = 0; i < adJa.length(); i++){
                        JSONObject adJo = adJa.optJSONObject(i);
                        AdEntity adEntity = new AdEntity();
                        adEntity.setId(adJo.optString("id"));
                        adEntity.setAds_id(adJo.optString("ads_id"));
                        adEntity.setImg(adJo.optString("img"));
                        adEntity.setLink_android(adJo.optString("link_android"));
                        adEntities.add(adEntity);
                    }
                    homeEntity.setAdEntities(adEntities);
                }

                JSONArray knowledgeJa = data.optJSONArray("knowledge");
                if (knowledgeJa != null && knowledgeJa.length() > 0){
                    List<KnowledgeEntity> knowledge = new ArrayList<>();
                    for (int i = 0; i < knowledgeJa.length(); i++){
                        JSONObject knowledgeJo = knowledgeJa.optJSONObject(i);
                        KnowledgeEntity knowledgeEntity = new KnowledgeEntity();
                        knowledgeEntity.setId(knowledgeJo.optString("id", ""));
                        knowledgeEntity.setTitle(knowledgeJo.optString("title", ""));
                        knowledgeEntity.setTag(knowledgeJo.optString("category_name", ""));
                        knowledgeEntity.setClick(knowledgeJo.optString("url", ""));
                        try {
                            // The "more" link comes from data.link.knowledge and is the same for
                            // every item. If "link" is missing, the resulting exception is caught
                            // and moreclick stays unset for that item.
                            knowledgeEntity.setMoreclick(data.optJSONObject("link").optString("knowledge", ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        JSONArray pics = knowledgeJo.optJSONArray("pic");
                        if (pics!= null && pics.length() > 0){
                            // Only the first picture's url is used; items with no pictures get no
                            // image path.
                            knowledgeEntity.setImgPath((pics.optJSONObject(0).optString("url", "")));
                        }
                        knowledge.add(knowledgeEntity);
                    }
                    homeEntity.setKnowledgeEntities(knowledge);
                }

                try {
                    // The question object is read back as a string and handed to Gson. Any failure
                    // is swallowed, so a bad question never discards the sections already parsed.
                    PayQuestion payQuestion = new Gson().fromJson(data.optString("question"),PayQuestion.class);
                    homeEntity.setQuestion(payQuestion);
                }catch (Exception e){
                }

            }

        } catch (JSONException e) {
            // A body that is not JSON is logged, and null is returned.
            e.printStackTrace();
        }
        return homeEntity;
    }
}
