/*
 * Screen for writing or editing one diary entry, acting as the view side of IDiaryContract. It
 * fills its fields from the serialized diary, collects a day, the text and at most one picture,
 * and hands them to a DiaryPresenter to submit or delete. The picture lives in the image field.
 * onActivityResult sets it to a cache copy of a gallery or camera image, and ImageAdapter shows it
 * as a one-item horizontal list. Tapping the tile clears image and, for a picture the diary
 * already had, sets isClean. On submit only a path that is an existing local file is passed on, so
 * the saved picture's URL is not sent.
 */
package com.ci123.recons.ui.diary;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsNewOrEditDiaryBinding;
import com.ci123.pregnancy.fragment.diary.DiaryUtils;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Writes a new diary or edits one (extra "mDiary"; an id of 0 or less is a new one): its day, text
 * and one picture from the gallery or the camera. A saved diary can be deleted.
 */
public class ReconsNewOrEditDiary extends BaseActivity<ReconsNewOrEditDiaryBinding> implements IDiaryContract.View {
    /**
     * The two request codes tell a gallery result from a camera result in onActivityResult.
     */
    private static final int REQUEST_PICK = 201;
    private static final int REQUEST_CAMERA = 202;

    /**
     * yyyy-MM-dd is ten characters, which matches the cut of date_created in onCreate.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);
    private IDiaryContract.Presenter presenter;
    private DiaryUtils diary;
    /**
     * The chosen day. It defaults to now for a new diary and stays now when an edited diary's date
     * can't be parsed.
     */
    private Date date = new Date();
    /**
     * The picture shown: a local path chosen here, or the saved diary's picture URL.
     */
    private String image;
    /**
     * "1" once the saved picture of an edited diary has been removed.
     */
    private String isClean = "0";
    private ImageAdapter imageAdapter;

    @Override
    protected int layoutId() {
        return R.layout.recons_new_or_edit_diary;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        presenter = new DiaryPresenter(this);
        // With no extra, a fresh DiaryUtils stands in, so the later diary.getId() calls never hit
        // null.
        diary = (DiaryUtils) getIntent().getSerializableExtra("mDiary");
        if (diary == null) {
            diary = new DiaryUtils();
        }
        // Hidden by default; only the edit branch below, or a presenter call to showDeleteButton,
        // makes it visible.
        getDataBinding().ivDelete.setVisibility(View.GONE);
        if (diary.getId() > 0) {
            getDataBinding().etContent.setText(diary.getContent());
            if (!TextUtils.isEmpty(diary.getDate_created())) {
                try {
                    String day = diary.getDate_created();
                    // date_created may carry a time after the day. A 19-character day-and-time
                    // value is cut to its first 10 characters, shorter values are parsed as they
                    // are, and a parse failure keeps today.
                    date = dayFormat.parse(day.length() > 10 ? day.substring(0, 10) : day);
                } catch (ParseException ignored) {
                }
            }
            // An empty picture becomes null, so getItemCount shows no tile.
            image = TextUtils.isEmpty(diary.getImage()) ? null : diary.getImage();
            showDeleteButton();
        }
        getDataBinding().tvDate.setText(dayFormat.format(date));
        imageAdapter = new ImageAdapter();
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getDataBinding().recyclerView.setAdapter(imageAdapter);

        View.OnClickListener pickDate = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // Opens the picker on the day already chosen.
                calendar.setTime(date);
                new DatePickerDialog(ReconsNewOrEditDiary.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar chosen = Calendar.getInstance();
                        // month arrives zero-based, as Calendar expects. The time of day stays the
                        // current one, and the day format drops it.
                        chosen.set(year, month, dayOfMonth);
                        date = chosen.getTime();
                        getDataBinding().tvDate.setText(dayFormat.format(date));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        };
        getDataBinding().ivDate.setOnClickListener(pickDate);
        getDataBinding().tvDate.setOnClickListener(pickDate);
        getDataBinding().ivSelectPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK);
            }
        });
        getDataBinding().ivTakePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            }
        });
        getDataBinding().tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a newly chosen local picture is uploaded.
                String localImage = image != null && new File(image).isFile() ? image : null;
                // The trimmed text is sent even when empty; no emptiness check is done here.
                // isClean tells the presenter whether the saved picture was removed.
                presenter.submit(diary.getId(), date, getDataBinding().etContent.getText().toString().trim(), isClean, localImage);
            }
        });
        getDataBinding().ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(ReconsNewOrEditDiary.this)
                        .setMessage("确定删除这篇日记吗？")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Deletion is reachable only once showDeleteButton has made the
                                // button visible.
                                presenter.deleteDiary(diary.getId());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture, or a missing Intent, leaves the current picture as it is.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Each result gets a new cache file named by the current milliseconds, so a later pick
        // doesn't overwrite a file an earlier path points to.
        File file = new File(getCacheDir(), "diary_" + System.currentTimeMillis() + ".jpg");
        try {
            if (requestCode == REQUEST_PICK && data.getData() != null) {
                InputStream in = getContentResolver().openInputStream(data.getData());
                if (in == null) {
                    return;
                }
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int n;
                // Copies the chosen content into the cache file in 8 KB chunks until read reports
                // no more bytes.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                out.close();
                in.close();
            } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null
                    && data.getExtras().get("data") instanceof Bitmap) {
                OutputStream out = new FileOutputStream(file);
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
            } else {
                // Any other request code, or a result without the expected content, is ignored.
                return;
            }
        } catch (Exception e) {
            // On any failure the earlier picture stays, because image is set only after the copy
            // has finished.
            showToast("图片读取失败");
            return;
        }
        image = file.getAbsolutePath();
        // getItemCount becomes 1 and the single tile redraws with the new file.
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showProgressbar() {
        showProgressBar();
    }

    @Override
    public void dismissProgressbar() {
        hideProgressBar();
    }

    @Override
    public void showDeleteButton() {
        getDataBinding().ivDelete.setVisibility(View.VISIBLE);
    }

    /**
     * The diary's one picture; a tap removes it.
     */
    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Tile side of 96dp converted to pixels, e.g. 288 px at density 3.
            int size = (int) (96 * parent.getResources().getDisplayMetrics().density);
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The same string is loaded whether it is a local path or the saved picture's URL.
            GlideApp.with(ReconsNewOrEditDiary.this).load(image).into((ImageView) holder.itemView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a picture the server already holds needs isClean. Dropping a
                    // just-chosen local file simply clears image.
                    if (diary.getId() > 0 && !TextUtils.isEmpty(diary.getImage())) {
                        isClean = "1";
                    }
                    image = null;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Shows at most one tile, and none while image is null.
            return image == null ? 0 : 1;
        }
    }
}
