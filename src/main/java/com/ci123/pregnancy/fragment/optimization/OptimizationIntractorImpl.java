/*
 * Loads the page content from the v1 service and turns its JSON body into an OptimizationEntity.
 * getOptimizationEntity sends each response string through parseData, so parsing happens inside
 * the Observable chain. parseData builds one list per JSON section (ads, recommendations, "new"
 * items, banner, yuedu, activities and categories), and leaves a section's setter uncalled when
 * its array is missing or empty. A code other than "1", or any JSONException, gives null instead
 * of an entity.
 */
package com.ci123.pregnancy.fragment.optimization;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.ad.AdEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OptimizationIntractorImpl implements OptimizationIntractor {
    @Override
    public Observable<OptimizationEntity> getOptimizationEntity() {
        // Parsing runs inside map, so the subscriber's subscription starts both the request and
        // the parse.
        return RetrofitFactory.requestServiceV1().getOptimization()
                .map(this::parseData);
    }

    @Override
    public OptimizationEntity parseData(String jsonStr) {
        try {
            JSONObject jo = new JSONObject(jsonStr);
            // Only code "1" is parsed; any other or missing code skips straight to returning null.
            if ("1".equals(jo.optString("code"))) {
                OptimizationEntity entity = new OptimizationEntity();
                JSONObject data = jo.optJSONObject("data");
                JSONArray  ad   = data.optJSONArray("ad");
                // A missing or empty "ad" array leaves the entity's ad list unset rather than
                // empty; the other sections follow the same rule.
                if (ad != null && ad.length() > 0) {
                    List<AdEntity> adEntities = new ArrayList<>();
                    for (int i = 0; i < ad.length(); i++) {
                        JSONObject adC      = ad.optJSONObject(i);
                        AdEntity   adEntity = new AdEntity();
                        adEntity.setImg(adC.optString("img"));
                        adEntity.setAds_id(adC.optString("ads_id"));
                        adEntity.setLink_android(adC.optString("link_android"));
                        adEntity.setClick_link(adC.optString("click_link"));
                        adEntity.setVisit_link(adC.optString("visit_link"));
                        // Missing numeric flags default to 0 instead of throwing.
                        adEntity.setIsMzAd(adC.optInt("isMzAd", 0));
                        adEntity.setMp(adC.optInt("mp", 0));
                        adEntity.setMm(adC.optInt("mm", 0));
                        adEntities.add(adEntity);
                    }
                    entity.setAdEntities(adEntities);
                }

                JSONArray recommend = data.optJSONArray("recommend");
                if (recommend != null && recommend.length() > 0) {
                    List<BannerEntity> bannerEntities = new ArrayList<>();
                    for (int i = 0; i < recommend.length(); i++) {
                        JSONObject   recommendC    = recommend.optJSONObject(i);
                        BannerEntity bannerEntity = new BannerEntity();
                        bannerEntity.setTitle(recommendC.optString("title"));
                        // The JSON keys "description" and "img" do not match the field names desc
                        // and imgpath.
                        bannerEntity.setDesc(recommendC.optString("description"));
                        bannerEntity.setImgpath(recommendC.optString("img"));
                        bannerEntity.setUrl(recommendC.optString("url"));
                        bannerEntities.add(bannerEntity);
                    }
                    entity.setBannerEntities(bannerEntities);
                }

                // The array under key "new" becomes the prefecture entities.
                JSONArray prefecture = data.optJSONArray("new");
                if (prefecture != null && prefecture.length() > 0) {
                    List<PrefectureEntity> prefectureEntities = new ArrayList<>();
                    for (int i = 0; i < prefecture.length(); i++) {
                        JSONObject        prefectureC      = prefecture.optJSONObject(i);
                        PrefectureEntity  prefectureEntity = new PrefectureEntity();
                        prefectureEntity.setImgPath(prefectureC.optString("image"));
                        prefectureEntity.setUrl(prefectureC.optString("url"));
                        prefectureEntities.add(prefectureEntity);
                    }
                    entity.setPrefectureEntities(prefectureEntities);
                }

                JSONArray banner = data.optJSONArray("banner");
                if (banner != null && banner.length() > 0) {
                    List<EssentialEntity> essentialEntities = new ArrayList<>();
                    for (int i = 0; i < banner.length(); i++) {
                        EssentialEntity essentialEntity = new EssentialEntity();
                        JSONObject bannerC = banner.optJSONObject(i);
                        essentialEntity.setId(bannerC.optString("id"));
                        essentialEntity.setTitle(bannerC.optString("title"));
                        essentialEntity.setImgPath(bannerC.optString("image"));
                        essentialEntity.setUrl(bannerC.optString("url"));
                        essentialEntity.setClick_link(bannerC.optString("click_link"));
                        essentialEntity.setVisit_link(bannerC.optString("visit_link"));
                        essentialEntity.setIsMzAd(bannerC.optInt("isMzAd", 0));
                        essentialEntity.setMp(bannerC.optInt("mp", 0));
                        essentialEntity.setMm(bannerC.optInt("mm", 0));
                        // Every item that comes from the server is typed NORMAL.
                        essentialEntity.setType(EssentialEntity.Type.NORMAL);
                        essentialEntities.add(essentialEntity);
                    }
                    // A data-less ALL entry is appended after the items. For example, 3 banner
                    // items give a list of 4 whose last entry carries only type ALL.
                    EssentialEntity essentialEntity = new EssentialEntity();
                    essentialEntity.setType(EssentialEntity.Type.ALL);
                    essentialEntities.add(essentialEntity);
                    entity.setEssentialEntities(essentialEntities);
                }

                // Built like the banner section but reads only id, title and image, stores the
                // result as the essential-sort list, and also ends with an ALL entry.
                JSONArray yuedu = data.optJSONArray("yuedu");
                if (yuedu != null && yuedu.length() > 0) {
                    List<EssentialEntity> essentialEntities = new ArrayList<>();
                    for (int i = 0; i < yuedu.length(); i++) {
                        EssentialEntity essentialEntity = new EssentialEntity();
                        JSONObject      yueduC      = yuedu.optJSONObject(i);
                        essentialEntity.setId(yueduC.optString("id"));
                        essentialEntity.setTitle(yueduC.optString("title"));
                        essentialEntity.setImgPath(yueduC.optString("image"));
                        essentialEntity.setType(EssentialEntity.Type.NORMAL);
                        essentialEntities.add(essentialEntity);
                    }
                    EssentialEntity essentialEntity = new EssentialEntity();
                    essentialEntity.setType(EssentialEntity.Type.ALL);
                    essentialEntities.add(essentialEntity);
                    entity.setEssentialSortEntities(essentialEntities);
                }

                JSONArray act = data.optJSONArray("act");
                if (act != null && act.length() > 0) {
                    List<HotActEntity> hotActEntities = new ArrayList<>();
                    for (int i = 0; i < act.length(); i++) {
                        JSONObject   actC          = act.optJSONObject(i);
                        HotActEntity hotActEntity  = new HotActEntity();
                        hotActEntity.setImgPath(actC.optString("img"));
                        hotActEntity.setUrl(actC.optString("url"));
                        // "over" defaults to 0 when absent.
                        hotActEntity.setOver(actC.optInt("over", 0));
                        hotActEntity.setClick_link(actC.optString("click_link"));
                        hotActEntity.setVisit_link(actC.optString("visit_link"));
                        hotActEntity.setIsMzAd(actC.optInt("isMzAd", 0));
                        hotActEntity.setMp(actC.optInt("mp", 0));
                        hotActEntity.setMm(actC.optInt("mm", 0));
                        hotActEntities.add(hotActEntity);
                    }
                    entity.setHotActEntityies(hotActEntities);
                }

                // Unlike the other sections, "cat" is read with getJSONArray, and each of its
                // elements with getJSONObject. A missing key or a non-object element therefore
                // throws JSONException, and the whole parse returns null.
                JSONArray cat = data.getJSONArray("cat");
                if (cat != null && cat.length() > 0) {
                    List<CatEntity> catEntities = new ArrayList<>();
                    for (int j = 0; j < cat.length(); j++) {
                        JSONObject catC      = cat.getJSONObject(j);
                        CatEntity  catEntity = new CatEntity();
                        catEntity.setTitle(catC.optString("title"));
                        // A missing cat_id reads as 0.
                        catEntity.setCat_id(catC.optInt("cat_id"));
                        catEntity.setIcon(catC.optString("icon"));
                        catEntities.add(catEntity);
                    }
                    entity.setCatEntities(catEntities);
                }
                return entity;
            }
        } catch (JSONException e) {
            // Parse errors are only printed, and the method then falls through to return null.
            e.printStackTrace();
        }
        return null;
    }
}
