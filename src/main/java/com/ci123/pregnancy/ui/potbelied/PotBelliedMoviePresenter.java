/*
 * Turns data-source calls into view updates for three kinds of screen. Each constructor makes its
 * own PotBelliedMovieDataSource and stores one view, leaving the other two view fields null. An
 * instance may therefore only be used for the methods matching the view it got: loadImgList and
 * deletePhoto for IView, uploadPhoto for IAddPhotoView, loadSlideImgList and loadDefaultPhoto for
 * IPotBelliedView. Network calls run on the io scheduler and report on the main thread, and server
 * albums become Album beans by splitting their currentDay into week and day.
 */
package com.ci123.pregnancy.ui.potbelied;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.Album;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.retrofit.RequestBodyHelper;
import com.ci123.pregnancy.ui.potbelied.data.IPotBelliedMovieDataSource;
import com.ci123.pregnancy.ui.potbelied.data.bean.AlbumBean;
import com.ci123.pregnancy.ui.potbelied.data.bean.AlbumSlideBean;
import com.ci123.pregnancy.ui.potbelied.data.bean.AlbumUploadResponseBean;
import com.ci123.pregnancy.ui.potbelied.data.source.PotBelliedMovieDataSource;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.vo.BaseBean;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PotBelliedMoviePresenter implements IPotBelliedMovieContract.IPresenter,IPotBelliedMovieContract.IAddPhotoPresenter,IPotBelliedMovieContract.IPotBelliedMoviePresenter {
    private IPotBelliedMovieContract.IView view;

    private IPotBelliedMovieContract.IAddPhotoView mIAddPhotoView;

    private IPotBelliedMovieContract.IPotBelliedView mIPotBelliedView;

    private IPotBelliedMovieDataSource source;


    public PotBelliedMoviePresenter(IPotBelliedMovieContract.IAddPhotoView mIAddPhotoView) {
        this.source = new PotBelliedMovieDataSource();
        this.mIAddPhotoView = mIAddPhotoView;
    }

    public PotBelliedMoviePresenter(IPotBelliedMovieContract.IPotBelliedView mIPotBelliedView) {
        this.source = new PotBelliedMovieDataSource();
        this.mIPotBelliedView = mIPotBelliedView;
    }

    public PotBelliedMoviePresenter(IPotBelliedMovieContract.IView view) {
        this.source = new PotBelliedMovieDataSource();
        this.view = view;
    }

    @Override
    public void loadImgList(){
        source.getImgList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AlbumBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AlbumBean albumBean) {
                // Failed responses and errors leave the view as it was. A null or empty week list
                // is replaced with an empty one, so the view still receives an empty list and
                // clears its grid.
                if(albumBean.isSuccess()){
                    List<Album> list = new ArrayList<>();
                    if(ListUtils.isEmpty(albumBean.data.items)){
                        albumBean.data.items = new ArrayList<>();
                    }
                    for (AlbumBean.AlbumWeekItem albumWeekItem : albumBean.data.items) {
                        for (AlbumBean.Album album : albumWeekItem.items) {
                            Album myAlbum = new Album();
                            myAlbum.setId(album.id);
                            myAlbum.setImgPath(album.image);
                            // currentDay is split into week and day: currentDay 45 gives week 6
                            // and dayInWeek 3.
                            myAlbum.setDayInWeek(album.currentDay % 7);
                            myAlbum.setWeek(album.currentDay / 7);
                            list.add(myAlbum);
                        }
                    }
                    // All weeks are flattened, in server order, into one list.
                    view.setAdapter(list);
                }
            }
        });
    }

    /**
     * Shows progress, then sends the selected ids as one string from Arrays.toString: ids 3 and 8
     * become "[3, 8]", and an empty selection becomes "[]".
     */
    @Override
    public void deletePhoto(List<Album> list) {
        view.showProgressBar();
        List<Integer> ids = new ArrayList<>();
        for (Album album : list) {
            ids.add(album.getId());
        }
        source.deletePhoto(Arrays.toString(ids.toArray())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onError(Throwable e) {
                view.hideProgressBar();
                view.showToast(R.string.delete_pregimg_failure);
            }

            // onComplete follows onNext whatever isSuccess said, so the list is reloaded after
            // both success and failure responses; only onError skips the reload.
            @Override
            public void onComplete() {
                view.hideProgressBar();
                view.refreshList();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                if(baseBean.isSuccess()){
                    view.showToast(R.string.delete_pregimg_success);
                }else{
                    view.showToast(R.string.delete_pregimg_failure);
                }
            }
        });
    }

    /**
     * Sends the image at the album's path together with an upload_date field, in a request body
     * built by RequestBodyHelper. The view is closed in onComplete after any response, while
     * onError only hides progress and shows a toast, leaving it open.
     */
    @Override
    public void uploadPhoto(Album album, String uploadDate) {
        mIAddPhotoView.showProgressBar();
        Map<String,String> params = new HashMap<>();
        params.put("upload_date",uploadDate);
        source.uploadPhoto(RequestBodyHelper.getRequestBody(album.getImgPath(),params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AlbumUploadResponseBean>() {
            @Override
            public void onError(Throwable e) {
                mIAddPhotoView.hideProgressBar();
                mIAddPhotoView.showToast(R.string.add_pregimg_failure);
            }

            @Override
            public void onComplete() {
                mIAddPhotoView.hideProgressBar();
                mIAddPhotoView.finish();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AlbumUploadResponseBean albumUploadResponseBean) {
                if(albumUploadResponseBean.isSuccess()){
                    mIAddPhotoView.showToast(R.string.add_pregimg_success);
                    // Only a successful upload posts ADD_PREGNANCY_PHOTO, letting subscribers know
                    // the photo set changed.
                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.ADD_PREGNANCY_PHOTO));
                }else{
                    mIAddPhotoView.showToast(R.string.add_pregimg_failure);
                }
            }
        });
    }

    /**
     * Same conversion as loadImgList, but the response holds a flat album list rather than week
     * groups, and the result goes to refreshAdapter of the IPotBelliedView.
     */
    @Override
    public void loadSlideImgList() {
        source.getSlideImgList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AlbumSlideBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AlbumSlideBean albumSlideBean) {
                if(albumSlideBean.isSuccess()){
                    List<Album> list = new ArrayList<>();
                    if(ListUtils.isEmpty(albumSlideBean.data.items)){
                        albumSlideBean.data.items = new ArrayList<>();
                    }
                    for (AlbumBean.Album album : albumSlideBean.data.items) {
                        Album myAlbum = new Album();
                        myAlbum.setId(album.id);
                        myAlbum.setImgPath(album.image);
                        myAlbum.setDayInWeek(album.currentDay % 7);
                        myAlbum.setWeek(album.currentDay / 7);
                        list.add(myAlbum);
                    }
                    mIPotBelliedView.refreshAdapter(list);
                }
            }
        });
    }

    /**
     * Builds placeholders without any network call, in the insertion order of the LinkedHashMap
     * from Utils.defaultPregnancyPhoto. Each key becomes the week and its value the drawable id,
     * and dayInWeek is set to 7. That is outside the 0 to 6 range that currentDay % 7 yields for
     * loaded photos with non-negative days.
     */
    @Override
    public void loadDefaultPhoto() {
        LinkedHashMap<Integer, Integer> map = Utils.defaultPregnancyPhoto();
        List<Album> data = new ArrayList<>();
        for (int week : map.keySet()) {
            Album mAlbum = new Album();
            mAlbum.setWeek(week);
            mAlbum.setDayInWeek(7);
            mAlbum.setDrawableId(map.get(week));
            data.add(mAlbum);
        }
        mIPotBelliedView.refreshDefaultAdapter(data);
    }
}
