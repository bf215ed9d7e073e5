/*
 * Receives the start, the parsed ads, or the failure of an ad fetch.
 */
package com.ci123.pregnancy.ad;

import java.util.List;

public interface LocalAdListener {
    void onStartGetAd();

    void onSuccessGetAd(List<AdEntity> entity);

    void onFailureGetAd();

}
