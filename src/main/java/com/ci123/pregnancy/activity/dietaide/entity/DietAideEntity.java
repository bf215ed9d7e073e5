package com.ci123.pregnancy.activity.dietaide.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The diet page of one month: the subject texts (nutrition, work, description, subtitle), the
 * shortcut banners and the recipes, one list per meal tab.
 */
public class DietAideEntity {
    /**
     * Every field stays null until its setter is called.
     */
    private List<String> subject;
    private List<BannerEntity> bannerEntities;
    /**
     * One inner list per meal tab. The type is ArrayList rather than List, so the getter and
     * setter only accept that concrete type.
     */
    private ArrayList<ArrayList<RecipeEntity>> recipeEntities;

    public List<String> getSubject() {
        return subject;
    }

    public void setSubject(List<String> subject) {
        this.subject = subject;
    }

    public List<BannerEntity> getBannerEntities() {
        return bannerEntities;
    }

    public void setBannerEntities(List<BannerEntity> bannerEntities) {
        this.bannerEntities = bannerEntities;
    }

    public ArrayList<ArrayList<RecipeEntity>> getRecipeEntities() {
        return recipeEntities;
    }

    public void setRecipeEntities(ArrayList<ArrayList<RecipeEntity>> recipeEntities) {
        this.recipeEntities = recipeEntities;
    }

}
