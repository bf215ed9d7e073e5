/*
 * Passes the check id and user id straight to RetrofitFactory's version-one service and returns
 * that service's Observable of the response string.
 */
package com.ci123.pregnancy.activity.prenatal.prenataldetail;

import com.ci123.http.RetrofitFactory;

import io.reactivex.Observable;

public class PrenatalDetailSource implements IPrenatalDetailSource {
  @Override
  public Observable<String> completePrenatal(String checkId, String userId) {
    return RetrofitFactory.requestServiceV1().completePrenatal(checkId, userId);
  }
}
