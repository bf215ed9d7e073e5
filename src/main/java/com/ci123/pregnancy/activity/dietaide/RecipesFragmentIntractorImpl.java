/*
 * Builds a recipe list from constants. Each call to getRecipeEntities returns a new list of four
 * entries that share the same title, description and image.
 */
package com.ci123.pregnancy.activity.dietaide;

import com.ci123.pregnancy.activity.dietaide.entity.RecipeEntity;

import java.util.ArrayList;
import java.util.List;

public class RecipesFragmentIntractorImpl implements RecipesFragmentIntractor {
    /**
     * Image address given to every entry that getRecipeEntities builds.
     */
    public static final  String TESTIMG_3 = "http://image.tianjimedia.com/uploadImages/2016/030/12/J5D1FE8151D6.jpg";
    private int cat;
    private int position;

    /**
     * Stores the category and the position for this source.
     */
    public RecipesFragmentIntractorImpl(int cat, int position) {
        this.cat = cat;
        this.position = position;
    }

    @Override
    public List<RecipeEntity> getRecipeEntities() {

        // A fresh list is built on every call, so changes a caller makes do not affect later
        // results.
        List<RecipeEntity> recipeEntities = new ArrayList<>();

        RecipeEntity mRecipeEntity = new RecipeEntity();
        mRecipeEntity.setTitle("薏米饭");
        mRecipeEntity.setDesc("补充维生素");
        mRecipeEntity.setImg(TESTIMG_3);
        recipeEntities.add(mRecipeEntity);

        RecipeEntity mRecipeEntity1 = new RecipeEntity();
        mRecipeEntity1.setTitle("薏米饭");
        mRecipeEntity1.setDesc("补充维生素");
        mRecipeEntity1.setImg(TESTIMG_3);
        recipeEntities.add(mRecipeEntity1);

        RecipeEntity mRecipeEntity2 = new RecipeEntity();
        mRecipeEntity2.setTitle("薏米饭");
        mRecipeEntity2.setDesc("补充维生素");
        mRecipeEntity2.setImg(TESTIMG_3);
        recipeEntities.add(mRecipeEntity2);

        RecipeEntity mRecipeEntity3 = new RecipeEntity();
        mRecipeEntity3.setTitle("薏米饭");
        mRecipeEntity3.setDesc("补充维生素");
        mRecipeEntity3.setImg(TESTIMG_3);
        recipeEntities.add(mRecipeEntity3);

        return recipeEntities;
    }
}
