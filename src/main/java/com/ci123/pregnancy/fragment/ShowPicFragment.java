/*
 * Shows a list of image URLs in a full-screen paging dialog and can save the image on screen to
 * the device. A newInstance factory sets the starting URL, the list and an optional title.
 * onCreateView builds the pager, opens it on that URL and labels the back view with the title or a
 * position count, and the page listener keeps the count current. Tapping download asks for
 * write-storage permission under request code 23. MPermissions passes the result to
 * requestStorageGranted or requestStorageDenied, and only a grant calls download, which fetches
 * the current page's URL over OkHttp and writes it to disk.
 */
package com.ci123.pregnancy.fragment;

import android.Manifest;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.connection.OkHttpHelper;
import com.ci123.pregnancy.core.nio.Delegate;
import com.ci123.pregnancy.core.util.FileUtils;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.recons.util.ViewClickHelper;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class ShowPicFragment extends DialogFragment {

    /**
     * URL the pager opens on; its index in pathList also gives the starting count label.
     */
    private String path;
    private String paths;
    private List<String> pathList;
    private ViewPager viewpager;
    private TextView back;
    /**
     * Only the three-argument factory sets this; while it is empty the label shows a count
     * instead.
     */
    private String title;

    public void download() {
        // Reads the page on screen now, so the saved image is the one the user is looking at.
        final String picPath = pathList.get(viewpager.getCurrentItem());
        OkHttpHelper.getInstance().get(picPath, new Delegate() {
            @Override
            public void onFailure(Request request, final IOException e) {
                // Toasts are posted through runOnUiThread and are skipped when the fragment is no
                // longer attached and getActivity() returns null.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastHelper.showToast(getActivity(), R.string.downloadimagefailure);
                        }
                    });
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onSuccess(Response response) {
                try {
                    String[] array = picPath.split("[/]");
                    String path = array[array.length - 1];
                    final File file = Utils.getOutputMediaFile(Utils.getWebDirStr(), path);
                    // The whole response body is read into memory before being written to the
                    // file.
                    ByteArrayInputStream fin = new ByteArrayInputStream(response.body().bytes());
                    FileUtils.writeFile(fin, file);
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (file == null) {
                                    ToastHelper.showToast(getActivity(), R.string.downloadimagefailure);
                                } else {
                                    ToastHelper.showToast(getActivity(), R.string.downloadimagesuccess);
                                    // 将图片文件添加到媒体库，让系统识别并能够在相册中找到
                                    MediaScannerConnection.scanFile(getActivity(),
                                            new String[]{
                                                    file.getAbsolutePath()
                                            },
                                            new String[]{
                                                    "image/jpeg", "image/png"
                                            },
                                            new MediaScannerConnection.OnScanCompletedListener() {
                                                public void onScanCompleted(String path, Uri uri) {
                                                }
                                            });
                                }
                            }
                        });
                    }
                } catch (IOException e) {
                    // A read or write failure is only logged; no toast is shown in this case.
                    e.printStackTrace();
                }
            }
        });
    }

    public static ShowPicFragment newInstance(String path, String paths) {
        ShowPicFragment f = new ShowPicFragment();
        f.path = path;
        // Splits a '|'-joined string into the list, e.g. "a.jpg|b.jpg" gives two pages.
        f.pathList = Arrays.asList(paths.split("[|]"));
        return f;
    }

    public static ShowPicFragment newInstance(String path, List<String> paths) {
        ShowPicFragment f = new ShowPicFragment();
        f.path = path;
        f.pathList = paths;
        return f;
    }

    public static ShowPicFragment newInstance(String path, List<String> paths, String title) {
        ShowPicFragment f = new ShowPicFragment();
        f.path = path;
        // A null title becomes empty, so the count label is used.
        f.title = title == null ? "" : title;
        f.pathList = paths;
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle runs here, before the dialog is created, so that the full-screen style applies.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Style_Full_Dialog);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_showpic, null);
        back = (TextView) v.findViewById(R.id.back);
        // Download does not run directly: it first asks for write-storage permission under code
        // 23, which must match the code in the annotations below and in the permission proxy.
        ViewClickHelper.durationDefault(v.findViewById(R.id.download), view -> {
            MPermissions.requestPermissions(ShowPicFragment.this, 23, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });
        ViewClickHelper.durationDefault(back, view -> {
            dismiss();
        });
        viewpager = (ViewPager) v.findViewById(R.id.viewpager);
        this.viewpager.setAdapter(new ImagePagerAdapter(getChildFragmentManager()));
        // A null list, which the List factories can pass in, leaves an empty pager and shows a
        // network-error toast.
        if (this.pathList == null) {
            ToastUtils.showShort("网络异常，请稍后重试");
        } else {
            this.viewpager.setCurrentItem(pathList.indexOf(path));
            this.viewpager.setOnPageChangeListener(new ViewPagerListener());

            // 有标题就显示标题，没有就显示张数
            if (TextUtils.isEmpty(title)) {
                // The count label is one-based, e.g. a starting URL at index 1 of 4 shows 2/4.
                back.setText((pathList.indexOf(path) + 1) + "/" + this.pathList.size());
            } else {
                back.setText(title);
            }
        }
        return v;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to MPermissions is what ends in requestStorageGranted or
        // requestStorageDenied; without it neither runs.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionGrant(23)
    public void requestStorageGranted() {
        download();
    }

    @PermissionDenied(23)
    public void requestStorageDenied() {
        ToastUtils.showShort(R.string.request_storage_permission);
    }

    class ImagePagerAdapter extends FragmentPagerAdapter {

        public ImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // A null list gives zero pages rather than failing on size().
            return pathList == null ? 0 : pathList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is its own fragment built from one URL.
            return ImagePagerItem.newInstance(pathList.get(position));
        }
    }

    class ViewPagerListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            // Replaces the label, including any title, with the one-based position, e.g. position
            // 2 of 5 shows 3/5.
            back.setText((position + 1) + "/" + pathList.size());
        }
    }

}
