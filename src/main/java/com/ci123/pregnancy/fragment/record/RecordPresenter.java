/*
 * Contract between the record screen and its loader: load, bind all data, bind one card, release.
 */
package com.ci123.pregnancy.fragment.record;

import com.ci123.pregnancy.fragment.record.entity.HomeEntity;
import com.ci123.pregnancy.fragment.remind.view.AiView;

public interface RecordPresenter {
    void onCreate();
    void bindDate(HomeEntity homeEntity);
    <T> void bindDate(AiView iView, T data);
    void onDetach();
}
