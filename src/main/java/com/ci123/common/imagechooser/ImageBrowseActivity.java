/*
 * Preview screen used while picking images, in one of two modes chosen by the type extra. In Album
 * mode it pages through BaseTask.gruopList from the given position; in Camera mode it shows one
 * freshly taken photo from a file path. The checkbox adds or removes the shown path in the shared
 * BaseTask.selectedList, with addImage enforcing the maxNum limit. Both confirm and onDestroy post
 * ImageWrap.Type.Refresh on EventBus and LiveBus, so ImageChooseDialog can redraw its grid.
 */
package com.ci123.common.imagechooser;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ci123.common.imagechooser.listener.ViewPagerListener;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.BaseActivity;
import com.ci123.pregnancy.core.util.ImageUtils;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.recons.bus.LiveBus;

import de.greenrobot.event.EventBus;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageBrowseActivity extends BaseActivity {
    private TextView index;
    private TextView confirm;
    private ViewPager viewpager;
    private CheckBox checkbox;
    private int type, maxNum, current;
    private ViewStub stub;
    private PhotoView iv_photo;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.layout_imagebrowse);
        type = getIntent().getIntExtra("type", 0);
        // Defaults to 3 when the caller passes no limit.
        maxNum = getIntent().getIntExtra("maxNum", 3);
        index = (TextView) findViewById(R.id.index);
        confirm = (TextView) findViewById(R.id.confirm);
        checkbox = (CheckBox) findViewById(R.id.checkbox);
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = checkbox.isChecked();
                // In Album mode the path is read from the current pager page, so the checkbox
                // refers to the picture on screen.
                if (type == ImageWrap.Type.Album.getNativeInt()) {
                    String path = BaseTask.gruopList.get(viewpager.getCurrentItem()).getPath();
                    if (isChecked) {
                        if (!BaseTask.selectedList.contains(path)) {
                            addImage(path);
                        }
                    } else {
                        if (BaseTask.selectedList.contains(path))
                            BaseTask.selectedList.remove(path);
                    }
                } else if (type == ImageWrap.Type.Camera.getNativeInt()) {
                    if (isChecked) {
                        if (!BaseTask.selectedList.contains(path)) {
                            addImage(path);
                        }
                    } else {
                        if (BaseTask.selectedList.contains(path)) {
                            BaseTask.selectedList.remove(path);
                        }
                    }
                }
            }
        });
        if (type == ImageWrap.Type.Album.getNativeInt()) {
            stub = (ViewStub) findViewById(R.id.container);
            // Only the stub for the current mode is inflated, so viewpager stays null in Camera
            // mode and iv_photo stays null in Album mode.
            stub.inflate();
            viewpager = (ViewPager) findViewById(R.id.viewpager);
            current = getIntent().getIntExtra("position", 0);
            // Shows a 1-based counter; opening at position 2 of 10 pictures shows 3/10.
            index.setText((current + 1) + "/" + BaseTask.gruopList.size());

            // The checkbox starts checked only if the opening picture is already in the selection.
            if (BaseTask.selectedList.contains(BaseTask.gruopList.get(current).getPath())) {
                checkbox.setChecked(true);
            }
            viewpager.setOnPageChangeListener(new ViewPagerListener(checkbox, index));
            viewpager.setAdapter(new ImagePagerAdapter(getSupportFragmentManager()));
            viewpager.setCurrentItem(current);
        } else if (type == ImageWrap.Type.Camera.getNativeInt()) {
            stub = (ViewStub) findViewById(R.id.item);
            stub.inflate();
            iv_photo = (PhotoView) findViewById(R.id.iv_photo);
            index.setText("1/1");
            iv_photo.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                }

                public void onOutsidePhotoTap() {
                }
            });
            iv_photo.setMinimumScale(0.5f);
            iv_photo.setMaximumScale(5f);
            // The photo path arrives in the wxaPage extra.
            path = getIntent().getStringExtra("wxaPage");
            // The decode size is computed from the file with 480 as the target, and the first two
            // values of the result are passed on to loadBitmap.
            int[] ints = ImageUtils.calculateInSampleSize(path, 480);
            ImageUtils.loadBitmap(path, false, this, ints[0], ints[1], iv_photo);
            // A new camera photo is selected automatically while there is room; when the list is
            // already full, the box stays unchecked.
            if (BaseTask.selectedList.size() < maxNum) {
                checkbox.setChecked(true);
                addImage(path);
            }
        }
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notifies listeners on both buses before closing. onDestroy posts the same event
                // again, so a refresh also happens when the screen is left through back.
                EventBus.getDefault().post(ImageWrap.Type.Refresh);
                LiveBus.getInstance().setValue(ImageWrap.Type.Refresh);
                finish();
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().post(ImageWrap.Type.Refresh);
        LiveBus.getInstance().setValue(ImageWrap.Type.Refresh);
        super.onDestroy();
    }

    /**
     * Shared limit check for both modes. A path already in the list is ignored. When maxNum is
     * reached, the checkbox is reset and a toast shows the limit; for example, with maxNum 3 and
     * three paths selected, a fourth is rejected.
     */
    private void addImage(String path) {
        if (!BaseTask.selectedList.contains(path)) {
            if (BaseTask.selectedList.size() >= maxNum) {
                checkbox.setChecked(false);
                ToastHelper.showToast(ImageBrowseActivity.this, String.format(getString(R.string.maximgselect), maxNum));
            } else {
                BaseTask.selectedList.add(path);
            }
        }
    }
}
