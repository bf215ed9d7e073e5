/*
 * Presenter contract for the history screen: load on create, then delete single sessions.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import java.util.List;

public interface FetalMovementHistroyPresent {

    void onCreate();

    void deleteAItem(List<SmallToolEntity> smallToolEntities,int position,SmallToolEntity smallToolEntity);
}
