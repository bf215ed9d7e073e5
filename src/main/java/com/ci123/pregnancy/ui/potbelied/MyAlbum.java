/*
 * Shows the user's photos in a sticky-header grid and lets them select and delete several at once.
 * On creation it builds a PotBelliedMoviePresenter, which loads the list and hands it back through
 * setAdapter(List); the activity keeps one data list and one AlbumAdapter built on it. The options
 * menu toggles select mode on the adapter, and the delete view sends the adapter's hooked items to
 * the presenter. Once deletion completes, the presenter calls refreshList, which clears the
 * selection and loads again.
 */
package com.ci123.pregnancy.ui.potbelied;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.adapter.AlbumAdapter;
import com.ci123.pregnancy.bean.Album;
import com.ci123.pregnancy.bean.PregImgInteractorImpl;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ActivityMyalbumBinding;
import com.ci123.pregnancy.ui.potbelied.stickygridheaders.StickyGridHeadersGridView;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.util.ListUtils;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MyAlbum extends BaseActivity<ActivityMyalbumBinding> implements IPotBelliedMovieContract.IView {

    @BindView(R.id.mStickyGridHeadersGridView)
    StickyGridHeadersGridView mStickyGridHeadersGridView;
    @BindView(R.id.delete)
    TextView delete;
    /**
     * Single list shown by the grid; both setAdapter methods clear and refill this same object in
     * place, so the adapter built on it never has to be replaced.
     */
    private List<Album> data;
    /**
     * Created on the first non-empty load and reused afterwards; it stays null until then, which
     * delete and the menu handler check.
     */
    private AlbumAdapter mAlbumAdapter;
    private PregImgInteractorImpl mPregImgInteractorImpl;
    private IPotBelliedMovieContract.IPresenter mPresenter;
    //多选删除模块
    private boolean select = false;

    /**
     * Does nothing before the first non-empty load has made an adapter. Otherwise it leaves select
     * mode, invalidates the options menu so it is inflated again, and asks the presenter to delete
     * the hooked items; the presenter calls refreshList when the request completes.
     */
    @Optional
    @OnClick(R.id.delete)
    public void delete() {
        if (mAlbumAdapter != null) {
            select = false;
            supportInvalidateOptionsMenu();
            mPresenter.deletePhoto(mAlbumAdapter.getHookItems());
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_myalbum;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolBar);
        // Views must be bound before the presenter starts loading, because its result calls
        // setAdapter, which uses the grid and the delete view.
        ButterKnife.bind(this);
        mPresenter = new PotBelliedMoviePresenter(this);
        mPresenter.loadImgList();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Menu clicks are ignored until an adapter exists, but the method still returns true.
        if (mAlbumAdapter != null) {
            switch (item.getItemId()) {
                case R.id.select:
                    // Entering select mode relabels the item as cancel; leaving it restores the
                    // label and drops every hooked item so no old selection carries over.
                    if (!select) {
                        item.setTitle(CiApplication.getInstance().getString(R.string.cancelselect));
                    } else {
                        item.setTitle(CiApplication.getInstance().getString(R.string.select));
                        mAlbumAdapter.clearHookItems();
                    }
                    select = !select;
                    if (mAlbumAdapter != null) {
                        mAlbumAdapter.setSelect(select);
                        mAlbumAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_myalbum, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        // When the options panel opens and the menu's class is named MenuBuilder, its non-public
        // setOptionalIconsVisible is called with true through reflection; any failure is only
        // printed and the menu opens as usual.
        if (featureId == Window.FEATURE_OPTIONS_PANEL && menu != null) {
            if (menu.getClass().getSimpleName().equals("MenuBuilder")) {
                try {
                    Method m = menu.getClass().getDeclaredMethod(
                            "setOptionalIconsVisible", Boolean.TYPE);
                    m.setAccessible(true);
                    m.invoke(menu, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onMenuOpened(featureId, menu);
    }


    /**
     * Loads photos from PregImgInteractorImpl instead of the presenter: the query runs on the io
     * scheduler and results arrive on the main thread. data is cleared at once, before any result
     * comes in, and an error is only logged.
     */
    void setAdapter() {
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
        if (mPregImgInteractorImpl == null) {
            mPregImgInteractorImpl = new PregImgInteractorImpl();
        }
        mPregImgInteractorImpl.getPregImgs().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Album>>() {

                    @Override
                    public void onError(Throwable e) {
                        Utils.Log("get pregimg onError=>" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Album> albums) {
                        // A non-empty batch creates the adapter on first use, passing the screen
                        // width in pixels; an empty or null batch only redraws an existing
                        // adapter, which then shows the cleared list.
                        if (albums != null && albums.size() > 0) {
                            data.addAll(albums);
                            if (mAlbumAdapter == null) {
                                mAlbumAdapter = new AlbumAdapter(MyAlbum.this, getResources().getDisplayMetrics().widthPixels, data, delete);
                                mStickyGridHeadersGridView.setAdapter(mAlbumAdapter);
                            } else {
                                mAlbumAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (mAlbumAdapter != null) {
                                mAlbumAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Called by the presenter after each successful load, with the same in-place refill as the
     * other setAdapter. An empty or null list leaves data empty and redraws any existing adapter,
     * so deleting the last photo empties the grid; with no adapter yet, nothing is shown.
     */
    @Override
    public void setAdapter(List<Album> data) {
        if (MyAlbum.this.data == null) {
            MyAlbum.this.data = new ArrayList<>();
        } else {
            MyAlbum.this.data.clear();
        }
        if (!ListUtils.isEmpty(data)) {
            MyAlbum.this.data.addAll(data);
            if (mAlbumAdapter == null) {
                mAlbumAdapter = new AlbumAdapter(MyAlbum.this, getResources().getDisplayMetrics().widthPixels, MyAlbum.this.data, delete);
                mStickyGridHeadersGridView.setAdapter(mAlbumAdapter);
            } else {
                mAlbumAdapter.notifyDataSetChanged();
            }
        } else {
            if (mAlbumAdapter != null) {
                mAlbumAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void refreshList() {
        // Posts ADD_PREGNANCY_PHOTO on the default EventBus, clears the selection and reloads. It
        // needs mAlbumAdapter to be set, which holds when reached through delete().
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.ADD_PREGNANCY_PHOTO));
        mAlbumAdapter.clearHookItems();
        mPresenter.loadImgList();
    }
}
