/*
 * Holds the two lists parsed from a prenatal report response, the standard report items and the
 * extra items, both as BUltrasoundNormEntity. Either list stays null when the response has no
 * matching array, so readers must null-check before use.
 */
package com.ci123.pregnancy.activity.prenatal.prenatalreport;

import java.util.List;

public class BUltrasoundEntity {

    private List<BUltrasoundNormEntity> bUltrasoundNormEntities;
    private List<BUltrasoundNormEntity> bUltrasoundExtraEntities;

    public List<BUltrasoundNormEntity> getbUltrasoundNormEntities() {
        return bUltrasoundNormEntities;
    }

    public void setbUltrasoundNormEntities(List<BUltrasoundNormEntity> bUltrasoundNormEntities) {
        this.bUltrasoundNormEntities = bUltrasoundNormEntities;
    }

    public List<BUltrasoundNormEntity> getbUltrasoundExtraEntities() {
        return bUltrasoundExtraEntities;
    }

    public void setbUltrasoundExtraEntities(List<BUltrasoundNormEntity> bUltrasoundExtraEntities) {
        this.bUltrasoundExtraEntities = bUltrasoundExtraEntities;
    }
}
