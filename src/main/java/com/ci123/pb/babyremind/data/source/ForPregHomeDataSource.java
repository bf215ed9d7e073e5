/*
 * Requests the pre-pregnancy home page with a signed query and maps the response through
 * ForPregHomeDataMapper.
 */
package com.ci123.pb.babyremind.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.pb.babyremind.data.IForPregHomeDataSource;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindFlow;
import com.ci123.pb.babyremind.data.mapper.ForPregHomeDataMapper;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.Observable;

import org.joda.time.DateTime;

public class ForPregHomeDataSource implements IForPregHomeDataSource {
    @Override
    public Observable<PBBabyRemindFlow> getForPregHome() {
        // The current time in milliseconds is read once, so the time sent in the request is the
        // same value that goes into the signature.
        String timeStr = "" + DateTime.now().getMillis();
        // The signature is the MD5 of the user ID, the salt and that time string, joined in that
        // order.
        String veStr = Utils.MD5(UserController.instance().getUserId() + Utils.SALT + timeStr);
        return RetrofitFactory.requestServiceV1()
                .getForPregHome(veStr, timeStr, UserController.instance().getUserId(), UserController.instance().getBabyId(),
                        UserController.instance().getBabyDate().get(), UserController.instance().getBabyPhase(),
                        UserController.instance().getBabyCycle())
                .map(pbForPregHomeResponse -> new ForPregHomeDataMapper().transform(pbForPregHomeResponse));
    }
}
