package com.ci123.recons.ui.community.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.common.imagechooser.ImageChooserDialogFragment;
import com.ci123.common.imagechooser.listener.ImageSelectedListener;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsCommunityActivityAddPostBinding;
import com.ci123.pregnancy.databinding.ReconsCommunityAddPostItemBinding;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.config.Commons;
import com.ci123.recons.ui.community.viewmodel.AddPostViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.post.AddPostEntity;
import com.ci123.recons.vo.post.AddPostReplyEntity;
import com.ci123.recons.vo.user.UserController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a new post in the circle of the community tab it was opened from (extras "qid", "type",
 * "is_same_age", "age_date", "record_date"): title, text and up to 9 pictures, from the shared
 * picture picker or the camera. Sending posts it and closes the screen.
 */
public class ReconsAddPostActivity extends BaseActivity<ReconsCommunityActivityAddPostBinding> {
    private static final int MAX_PICTURES = 9;
    private static final int REQUEST_CAMERA = 102;

    private AddPostViewModel addPostViewModel;
    private final List<String> images = new ArrayList<>();
    private PictureAdapter pictureAdapter;
    private boolean sending;

    @Override
    protected int layoutId() {
        return R.layout.recons_community_activity_add_post;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        String recordDate = getIntent().getStringExtra("record_date");
        if (getIntent().getBooleanExtra("is_same_age", false) && !TextUtils.isEmpty(recordDate)) {
            getDataBinding().tvSelectedBabyStatus.setText(recordDate);
            getDataBinding().tvSelectedBabyStatus.setVisibility(View.VISIBLE);
        } else {
            getDataBinding().tvSelectedBabyStatus.setVisibility(View.GONE);
        }
        pictureAdapter = new PictureAdapter();
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getDataBinding().recyclerView.setAdapter(pictureAdapter);
        getDataBinding().ivSelectPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPictureCount()) {
                    ImageChooserDialogFragment.newInstance(MAX_PICTURES - images.size(), false, new ImageSelectedListener() {
                        @Override
                        public void onImageSelected(ArrayList<String> paths) {
                            images.addAll(paths);
                            pictureAdapter.notifyDataSetChanged();
                        }
                    }).show(getSupportFragmentManager(), "image_chooser");
                }
            }
        });
        getDataBinding().ivTakePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPictureCount()) {
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                }
            }
        });
        getDataBinding().tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        ViewModelProvider.Factory f = viewModelFactory != null ? viewModelFactory : CommunityViewModelFactory.INSTANCE;
        addPostViewModel = ViewModelProviders.of(this, f).get(AddPostViewModel.class);
        addPostViewModel.getLiveData().observe(this, new Observer<Resource<AddPostReplyEntity>>() {
            @Override
            public void onChanged(@Nullable Resource<AddPostReplyEntity> resource) {
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                sending = false;
                hideProgressBar();
                if (resource.status == Status.SUCCESS && resource.data != null && Commons.STATUS_SUC.equals(resource.data.status)) {
                    ToastUtils.showShort("发布成功");
                    setResult(RESULT_OK);
                    finish();
                } else if (resource.status == Status.SUCCESS && resource.data != null && !TextUtils.isEmpty(resource.data.message)) {
                    ToastUtils.showShort(resource.data.message);
                } else {
                    ToastUtils.showShort(R.string.status_net_error);
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    private boolean checkPictureCount() {
        if (images.size() >= MAX_PICTURES) {
            ToastUtils.showShort("最多选择" + MAX_PICTURES + "张图片");
            return false;
        }
        return true;
    }

    private void submit() {
        if (sending) {
            return;
        }
        String content = getDataBinding().etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        AddPostEntity entity = new AddPostEntity();
        entity.qid = getIntent().getStringExtra("qid");
        entity.type = getIntent().getStringExtra("type");
        entity.title = getDataBinding().etTitle.getText().toString().trim();
        entity.content = content;
        entity.user_id = UserController.instance().getBbsId();
        entity.is_same_age = getIntent().getBooleanExtra("is_same_age", false) ? "1" : "0";
        entity.age_date = getIntent().getStringExtra("age_date");
        entity.record_date = getIntent().getStringExtra("record_date");
        entity.images = new ArrayList<>(images);
        sending = true;
        showProgressBar();
        addPostViewModel.setAddPostEntity(entity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        File file = new File(getCacheDir(), "post_" + System.currentTimeMillis() + ".jpg");
        try {
            if (requestCode == REQUEST_CAMERA && data.getExtras() != null
                    && data.getExtras().get("data") instanceof Bitmap) {
                OutputStream out = new FileOutputStream(file);
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
            } else {
                return;
            }
        } catch (Exception e) {
            ToastUtils.showShort("图片读取失败");
            return;
        }
        images.add(file.getAbsolutePath());
        pictureAdapter.notifyDataSetChanged();
    }

    /**
     * The chosen pictures; a tap removes one.
     */
    private class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ReconsCommunityAddPostItemBinding binding = ReconsCommunityAddPostItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            int size = (int) (80 * parent.getResources().getDisplayMetrics().density);
            FrameLayout root = (FrameLayout) binding.getRoot();
            root.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int pad = size / 20;
            root.setPadding(pad, pad, pad, pad);
            root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(root) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) ((FrameLayout) holder.itemView).getChildAt(0);
            GlideApp.with(ReconsAddPostActivity.this).load(new File(images.get(position))).into(imageView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos >= 0 && pos < images.size()) {
                        images.remove(pos);
                        notifyItemRemoved(pos);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
