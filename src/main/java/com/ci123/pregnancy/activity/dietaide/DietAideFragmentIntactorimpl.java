/*
 * Supplies a diet page's data: four meal tab entries built from parallel resource arrays, and page
 * content fetched over Retrofit and turned into a DietAideEntity by parseData. The page position
 * is fixed at construction. combine is set afterwards through setCombine and read each time
 * getData builds a request; until it is set, 0 is sent. Tab titles are read through the view's
 * fragment, so getTabEntities needs that fragment to be attached.
 */
package com.ci123.pregnancy.activity.dietaide;

import android.text.TextUtils;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.babygrowth.TabEntity;
import com.ci123.pregnancy.activity.dietaide.entity.BannerEntity;
import com.ci123.pregnancy.activity.dietaide.entity.DietAideEntity;
import com.ci123.pregnancy.activity.dietaide.entity.RecipeEntity;
import com.ci123.recons.vo.user.UserController;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DietAideFragmentIntactorimpl implements DietAideFragmentIntactor {
    private DietAideFragmentView mDietAideFragmentView;
    private int position;
    private int combine;

    public DietAideFragmentIntactorimpl(DietAideFragmentView mDietAideFragmentView, int position) {
        this.mDietAideFragmentView = mDietAideFragmentView;
        this.position = position;
    }

    @Override
    public void setCombine(int combine) {
        this.combine = combine;
    }

    /**
     * Tab i uses CONTENTS_ID[i] with the matching icons. The loop runs over CONTENTS_ID, so the
     * three arrays must keep the same length and order.
     */
    private static final int[] CONTENTS_ID = {
            R.string.breakfast,
            R.string.lunch,
            R.string.dinner,
            R.string.snacks
    };

    private static final int[] ICONS_NORMAL_ID = new int[]{
            R.drawable.icon_breakfast_normal,
            R.drawable.icon_lunch_normal,
            R.drawable.icon_dinner_normal,
            R.drawable.icon_plus_normal
    };
    private static final int[] ICONS_CHECKED_ID = new int[]{
            R.drawable.icon_breakfast_checked,
            R.drawable.icon_lunch_checked,
            R.drawable.icon_dinner_checked,
            R.drawable.icon_plus_checked
    };

    @Override
    public ArrayList<CustomTabEntity> getTabEntities() {

        ArrayList<CustomTabEntity> tabEntitys = new ArrayList<>();

        for (int i = 0; i < CONTENTS_ID.length; i++) {
            CustomTabEntity mCustomTabEntity = new TabEntity(mDietAideFragmentView.getFragment().getString(CONTENTS_ID[i]), ICONS_CHECKED_ID[i], ICONS_NORMAL_ID[i]);
            tabEntitys.add(mCustomTabEntity);
        }
        return tabEntitys;
    }

    @Override
    public Observable<DietAideEntity> getData() {
        // Sends the user's bbs id, the page position and combine as strings, and parses each
        // response string through parseData as it is emitted.
        return RetrofitFactory.requestServiceV1()
                .getFoods(UserController.instance().getBbsId(), String.valueOf(position), String.valueOf(combine))
                .map(this::parseData);
    }

    @Override
    public DietAideEntity parseData(String json_data) {
        // Always returns an entity. If status is not "success", data is missing or the JSON is
        // malformed, the sections not yet reached stay unset, and a JSONException is printed
        // rather than thrown.
        DietAideEntity dietAideEntity = new DietAideEntity();
        try {
            JSONObject jo = new JSONObject(json_data);
            if ("success".equals(jo.optString("status"))) {
                JSONObject data = jo.optJSONObject("data");
                if (data != null && data.length() > 0) {
                    JSONObject pointJo = data.optJSONObject("point");
                    if (pointJo != null && pointJo.length() > 0) {
                        JSONObject contentJo = pointJo.optJSONObject("content");
                        String month = pointJo.optString("month");
                        Logger.d(month);
                        // The subject is set only when month is non-empty and content has fields.
                        // Its four strings keep the fixed order nutrition, work, description,
                        // subtitle, and a missing key gives an empty string.
                        if (contentJo != null && month != null && !TextUtils.isEmpty(month) && contentJo.length() > 0) {
                            List<String> subject = new ArrayList<>();
                            subject.add(contentJo.optString("nutrition"));
                            subject.add(contentJo.optString("work"));
                            subject.add(contentJo.optString("description"));
                            subject.add(contentJo.optString("subtitle"));
                            dietAideEntity.setSubject(subject);
                        }
                    }

                    // Each tool entry becomes a banner with img, name as title, and url, in array
                    // order; the fragment maps these onto its banner views by index.
                    JSONArray toolsJa = data.optJSONArray("tool");
                    if (toolsJa != null && toolsJa.length() > 0) {
                        List<BannerEntity> bannerEntities = new ArrayList<>();
                        for (int i = 0; i < toolsJa.length(); i++) {
                            JSONObject toolJo = toolsJa.optJSONObject(i);
                            BannerEntity bannerEntity = new BannerEntity();
                            bannerEntity.setImg(toolJo.optString("img"));
                            bannerEntity.setTitle(toolJo.optString("name"));
                            bannerEntity.setUrl(toolJo.optString("url"));
                            bannerEntities.add(bannerEntity);
                        }
                        dietAideEntity.setBannerEntities(bannerEntities);
                    }

                    JSONArray foodsJa = data.optJSONArray("food");
                    if (foodsJa != null && foodsJa.length() > 0) {
                        ArrayList<ArrayList<RecipeEntity>> RecipeEntities = new ArrayList<>();
                        // Food groups that are empty or not objects stay in the outer list as
                        // empty groups, so its indices match the array's and the tab indices.
                        for (int i = 0; i < foodsJa.length(); i++) {
                            JSONObject foodsJo = foodsJa.optJSONObject(i);
                            ArrayList<RecipeEntity> recipeEntities = new ArrayList<>();
                            if (foodsJo != null && foodsJo.length() > 0) {
                                JSONArray foods_dataJa = foodsJo.optJSONArray("data");
                                if (foods_dataJa != null  && foods_dataJa.length() > 0) {
                                    for (int j = 0; j < foods_dataJa.length(); j++) {
                                        JSONObject foodJo = foods_dataJa.optJSONObject(j);
                                        RecipeEntity recipeEntity = new RecipeEntity();
                                        recipeEntity.setTitle(foodJo.optString("name"));
                                        recipeEntity.setDesc(foodJo.optString("description"));
                                        recipeEntity.setImg(foodJo.optString("img"));
                                        recipeEntity.setUrl(foodJo.optString("url"));
                                        recipeEntities.add(recipeEntity);
                                    }
                                }
                            }
                            // For food [{data:[a,b]}, {}, {data:[c]}], the result is [[a,b], [],
                            // [c]].
                            RecipeEntities.add(recipeEntities);
                        }
                        dietAideEntity.setRecipeEntities(RecipeEntities);

                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return dietAideEntity;

    }
}
