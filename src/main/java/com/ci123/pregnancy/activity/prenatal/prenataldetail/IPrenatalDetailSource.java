package com.ci123.pregnancy.activity.prenatal.prenataldetail;

import io.reactivex.Observable;

/**
 * Sends the completion of a prenatal check to the server; answers the raw response body.
 */
public interface IPrenatalDetailSource {
    /**
     * Emits the raw body; the caller has to read the status out of it.
     */
    Observable<String> completePrenatal(String checkId, String userId);
}
