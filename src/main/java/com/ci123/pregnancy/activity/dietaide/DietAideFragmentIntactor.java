/*
 * Declares the data side of a diet page: meal tab entries, the combine setting, and fetching and
 * parsing the page's diet data.
 */
package com.ci123.pregnancy.activity.dietaide;

import com.ci123.pregnancy.activity.dietaide.entity.DietAideEntity;
import com.flyco.tablayout.listener.CustomTabEntity;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface DietAideFragmentIntactor {
    void setCombine(int combine);

    ArrayList<CustomTabEntity> getTabEntities();

    Observable<DietAideEntity> getData();

    DietAideEntity parseData(String json_data);

}
