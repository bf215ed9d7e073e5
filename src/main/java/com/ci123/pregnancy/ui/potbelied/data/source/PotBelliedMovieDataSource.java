package com.ci123.pregnancy.ui.potbelied.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.ui.potbelied.data.IPotBelliedMovieDataSource;
import com.ci123.pregnancy.ui.potbelied.data.bean.AlbumBean;
import com.ci123.pregnancy.ui.potbelied.data.bean.AlbumSlideBean;
import com.ci123.pregnancy.ui.potbelied.data.bean.AlbumUploadResponseBean;
import com.ci123.recons.vo.BaseBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The album calls of the v3 service. The list and the slide list share one endpoint; the type
 * asks for the photos grouped by week (TYPE_WEEK) or as one list (TYPE_SLIDE).
 */
public class PotBelliedMovieDataSource implements IPotBelliedMovieDataSource {

    public static final String TYPE_WEEK = "1";
    public static final String TYPE_SLIDE = "2";

    @Override
    public Observable<AlbumBean> getImgList() {
        return RetrofitFactory.requestServiceV3().getPregImg(TYPE_WEEK);
    }

    @Override
    public Observable<AlbumSlideBean> getSlideImgList() {
        return RetrofitFactory.requestServiceV3().getPregSlideImg(TYPE_SLIDE);
    }

    @Override
    public Observable<BaseBean<List<Integer>>> deletePhoto(String ids) {
        return RetrofitFactory.requestServiceV3().deletePregPhoto(ids);
    }

    @Override
    public Observable<AlbumUploadResponseBean> uploadPhoto(RequestBody body) {
        return RetrofitFactory.requestServiceV3().uploadPregPhoto(body);
    }
}
