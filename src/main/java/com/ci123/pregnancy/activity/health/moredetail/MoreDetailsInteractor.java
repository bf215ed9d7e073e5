/*
 * Contract for loading the item list as an Observable that emits a List of ItemInfo.
 */
package com.ci123.pregnancy.activity.health.moredetail;

import com.ci123.pregnancy.activity.health.moredetail.model.ItemInfo;

import io.reactivex.Observable;

import java.util.List;

public interface MoreDetailsInteractor {
    Observable<List<ItemInfo>> getData();
}
