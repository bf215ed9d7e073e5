/*
 * Declares one delete call that takes a record type string and a record id and returns an RxJava
 * Observable of the delete response.
 */
package com.ci123.recons.datacenter.data;

import com.ci123.recons.datacenter.data.bean.CenterDataDeleteResponse;

import io.reactivex.Observable;

public interface IDeleteCenter {

    Observable<CenterDataDeleteResponse> deleteByIdAndType(String type, String recordId);

    /**
     * getType returns the string each constant was built with. For example, FEEDING gives
     * "feeding".
     */
    enum DeleteType {
        BABY_WEIGHT("babyWeight"),
        PREG_WEIGHT("pregWeight"),
        CONTRACTION("contraction"),
        FETAL_MOVEMENT("fetalMovement"),
        FEEDING("feeding"),
        SLEEP("sleep"),
        NONE("none"),
        NAPPY("nappy");

        private String type;

        private DeleteType(String type) {
            this.type = type;
        }

        public String getType() {
            return this.type;
        }
    }

}
