/*
 * Contract for a source that supplies the recipe entries of one group.
 */
package com.ci123.pregnancy.activity.dietaide;

import com.ci123.pregnancy.activity.dietaide.entity.RecipeEntity;

import java.util.List;

public interface RecipesFragmentIntractor {

    List<RecipeEntity> getRecipeEntities();
}
