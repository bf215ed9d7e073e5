/*
 * Model contract for the prenatal list: fetch and parse the list, and expose the selected row's
 * position and its hospital, which parsing fills in.
 */
package com.ci123.pregnancy.activity.prenatal.prenatallist;

import com.ci123.pregnancy.activity.prenatal.prenataldetail.PrenatalDetailEntity;

import io.reactivex.Observable;

import java.util.List;

public interface PrenatalListIntractor {
    void setSelectPosition(int pos);
    void setHospital(PrenatalDetailEntity.HospitalBean hospital);
    int getSelectPosition();
    PrenatalDetailEntity.HospitalBean getHospital();
    Observable<List<PrenatalListEntity>> getPrenatalListEntities();
    List<PrenatalListEntity> parseData(String jsonStr);
}
