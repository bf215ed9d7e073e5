/*
 * Host side of the recipe page: clears and receives card views and exposes its fragment.
 */
package com.ci123.pregnancy.activity.dietaide;

import android.support.v4.app.Fragment;
import android.view.View;

public interface RecipesFragmentView {

    void clearRecipes ();

    void addItem (final View v);

    Fragment getFragment();
}
