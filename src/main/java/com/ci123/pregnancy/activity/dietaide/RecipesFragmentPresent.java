/*
 * Presenter contract for one recipe group: onCreate starts loading and exchange handles the
 * refresh button.
 */
package com.ci123.pregnancy.activity.dietaide;

public interface RecipesFragmentPresent {

    void onCreate();

    void exchange();
}
