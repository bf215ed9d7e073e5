/*
 * Provides the footer's image pane: a single horizontal row of images fed by
 * RecyclerPictureAdapter, an album link, and a 'selected/1' counter. dealEverything inflates the
 * pane and builds the list. loadImages fills the shared image data through an ImageLoadTask at
 * most once and refreshes the list when it finishes. The selection itself lives in the static
 * BaseTask.selectedList, so the counter and the footer badge are recomputed from it whenever the
 * adapter reports a click or onResume is called.
 */
package com.ci123.recons.widget.footer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.ParcelableSpan;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ci123.common.imagechooser.BaseTask;
import com.ci123.common.imagechooser.ImageLoadTask;
import com.ci123.common.imagechooser.ImageWrap;
import com.ci123.common.imagechooser.TaskUtil;
import com.ci123.common.imagechooser.listener.OnTaskResultListener;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.recons.widget.footer.BaseInterface;
import com.ci123.recons.widget.footer.Footer;
import com.ci123.recons.widget.footer.RecyclerPictureAdapter;
import com.ci123.recons.widget.footer.ui.album.AlbumActivity;
import com.ci123.recons.widget.footer.ui.album.TakePhoto;
import com.ci123.recons.widget.footer.ui.view.DividerOfGrid;

import java.util.ArrayList;

public class Picture implements BaseInterface,
        View.OnClickListener,RecyclerPictureAdapter.ClickListener{


    private Activity context;
    private Footer footer;
    private TakePhoto takePhoto;
    /**
     * Kept so loadImages can tell whether a load is still running.
     */
    private ImageLoadTask mLoadTask = null;
    private View footer_pane_picture;
    private RecyclerView rv_list;
    private TextView tv_album;
    private TextView tv_photo_number;
    private RecyclerPictureAdapter adapter;

    public Picture(Activity context, Footer footer) {
        this.context = context;
        this.footer = footer;
    }

    @Override
    public BaseInterface dealEverything() {
        footer_pane_picture = LayoutInflater.from(context).inflate(R.layout.footer_layout_pane, null);
        rv_list = (RecyclerView) footer_pane_picture.findViewById(R.id.rv_list);
        tv_album = (TextView) footer_pane_picture.findViewById(R.id.tv_album);
        tv_photo_number = (TextView) footer_pane_picture.findViewById(R.id.tv_photo_number);
        setSelectedText();
        setRecyclerView();
        tv_album.setOnClickListener(this);
        return this;
    }

    public TakePhoto getTakePhoto() {
        return takePhoto;
    }

    private void setRecyclerView() {
        // The adapter and TakePhoto are both created with 1, and TakePhoto is given this same
        // adapter.
        adapter = new RecyclerPictureAdapter(context, 1);
        adapter.setClickListener(this);
        takePhoto = new TakePhoto(context, adapter, 1);
        // One span laid out horizontally gives a single scrolling row.
        rv_list.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        rv_list.addItemDecoration(new DividerOfGrid(context));
        DefaultItemAnimator animator = new DefaultItemAnimator();
        rv_list.setItemAnimator(animator);
        rv_list.setAdapter(adapter);
    }

    public void loadImages() {
        // Without external storage the user gets a toast and nothing loads.
        if (!Utils.hasExternalStorage()) {
            ToastHelper.showToast(context, R.string.donot_has_sdcard);
            return;
        }

        // A load that is still running is not started again.
        if (mLoadTask != null && mLoadTask.getStatus() == AsyncTask.Status.RUNNING) {
            return;
        }

        // A non-empty static BaseTask.gruopList means images were already loaded, so the scan is
        // skipped for every instance.
        if (BaseTask.gruopList.size() > 0) {
            return;
        }

        mLoadTask = new ImageLoadTask(context, new OnTaskResultListener() {
            @Override
            public void onResult(boolean isSuccess, String errorMsg, ArrayList<ImageWrap> imageList) {
                if (isSuccess) {
                    // A successful load builds the list if the pane is inflated and the list was
                    // never set up, and refreshes it if it was.
                    if (adapter == null) {
                        if (rv_list != null) {
                            setRecyclerView();
                        }
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        TaskUtil.execute(mLoadTask);
    }

    @Override
    public View getView() {
        return footer_pane_picture;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the album text is registered with this listener.
            case R.id.tv_album:
                Intent intent = new Intent(context, AlbumActivity.class);
                context.startActivity(intent);
                break;
        }
    }

    @Override
    public void onClickListener() {
        // Called through the adapter's click callback, so the counter and badge follow each change
        // of selection.
        setSelectedText();
    }

    public void onResume() {
        // Redraws the list and the counter from the shared lists each time the host calls it.
        refresh();
        setSelectedText();
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    void setSelectedText() {
        // Does nothing before dealEverything inflates the pane, so the badge is not updated then
        // either.
        if (tv_photo_number != null) {
            // For example, one selected image gives '1/1': character 0 at 20dp and '/1' (1 to 3)
            // at 12dp; the true flag makes the sizes dip, not pixels.
            SpannableString spanString = new SpannableString(BaseTask.selectedList.size() + "/1");
            ParcelableSpan span = new AbsoluteSizeSpan(20, true);
            spanString.setSpan(span, 0, String.valueOf(BaseTask.selectedList.size()).length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ParcelableSpan span1 = new AbsoluteSizeSpan(12, true);
            spanString.setSpan(span1,
                    String.valueOf(BaseTask.selectedList.size()).length(),
                    spanString.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_photo_number.setText(spanString);
            // The footer badge shows the same count.
            footer.setBadgeNum(BaseTask.selectedList.size());
        }
    }



}
