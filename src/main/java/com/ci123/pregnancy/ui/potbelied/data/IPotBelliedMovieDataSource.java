package com.ci123.pregnancy.ui.potbelied.data;

import com.ci123.pregnancy.ui.potbelied.data.bean.AlbumBean;
import com.ci123.pregnancy.ui.potbelied.data.bean.AlbumSlideBean;
import com.ci123.pregnancy.ui.potbelied.data.bean.AlbumUploadResponseBean;
import com.ci123.recons.vo.BaseBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The server side of the pregnancy album: list, slide list, delete and upload of belly photos.
 */
public interface IPotBelliedMovieDataSource {
    Observable<AlbumBean> getImgList();

    Observable<AlbumSlideBean> getSlideImgList();

    Observable<BaseBean<List<Integer>>> deletePhoto(String ids);

    Observable<AlbumUploadResponseBean> uploadPhoto(RequestBody body);
}
