/*
 * Groups the view and presenter interfaces for the album screens: a list view that receives and
 * reloads Album lists, a view that closes after adding a photo, and a view with a main and a
 * default adapter, each paired with presenter calls that load, delete or upload photos.
 */
package com.ci123.pregnancy.ui.potbelied;

import com.ci123.pregnancy.bean.Album;
import com.ci123.recons.base.IBaseView;

import java.util.List;

public interface IPotBelliedMovieContract {


    interface IView extends IBaseView {

        void setAdapter(List<Album> data);

        void refreshList();


    }

    interface IPresenter {
        void loadImgList();

        void deletePhoto(List<Album> selectedList);
    }

    interface IPotBelliedMoviePresenter{
        void loadSlideImgList();
        void loadDefaultPhoto();
    }

    interface IAddPhotoView extends IBaseView{
        void finish();
    }

    interface IPotBelliedView extends IBaseView{
        void refreshAdapter(List<Album> albumDatas);
        void refreshDefaultAdapter(List<Album> data);
    }

    interface IAddPhotoPresenter{
        void uploadPhoto(Album album, String currentBid);
    }
}
