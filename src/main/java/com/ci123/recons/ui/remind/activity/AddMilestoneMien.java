/*
 * Screen for adding a milestone souvenir, driving a MilestoneViewModel. initData gives it the baby
 * and milestone ids from the extras and an empty image list, then observes its upload result.
 * Picking a photo copies it into the cache and replaces the image list with that one path.
 * Publishing sets the upload day, then the content. A non-loading result hides the progress bar,
 * then either closes the screen with RESULT_OK or shows a failure toast.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bigkoo.pickerview.TimePickerView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityAddMilestoneMienBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.di.Injectable;
import com.ci123.recons.ui.remind.viewmodel.MilestoneViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.user.UserController;

import org.joda.time.DateTime;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * A milestone's souvenir: a photo and a few words with the day they are from, uploaded to the
 * milestone "id" of the baby "baby_id".
 */
public class AddMilestoneMien extends BaseActivity<ActivityAddMilestoneMienBinding> implements Injectable {

    /**
     * Request code for the gallery pick, checked in onActivityResult.
     */
    private static final int REQUEST_PICK = 1;

    private MilestoneViewModel viewModel;
    /**
     * Day of the souvenir, defaulting to now and sent as yyyy-MM-dd.
     */
    private DateTime uploadDate = DateTime.now();

    @Override
    protected int layoutId() {
        return R.layout.activity_add_milestone_mien;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolBar);
        initData();
    }

    @Override
    protected void initData() {
        ActivityAddMilestoneMienBinding binding = getDataBinding();
        // Binds the current user object to the layout.
        binding.setUser(UserController.instance());
        viewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(MilestoneViewModel.class);
        viewModel.setBabyId(getIntent().getStringExtra("baby_id"));
        viewModel.setId(getIntent().getStringExtra("id"));
        // without a picked photo the words go alone
        viewModel.setImages(new ArrayList<>());
        binding.recordTimeTxt.setText(uploadDate.toString("yyyy-MM-dd"));
        binding.dateRellyou.setOnClickListener(v -> {
            TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            // Only days from six years ago to today are offered, starting on the day already
            // chosen.
            pvTime.setDateRange(DateTime.now().minusYears(6).getMillis(), DateTime.now().getMillis());
            pvTime.setTime(uploadDate.toDate());
            pvTime.setCancelable(true);
            pvTime.setOnTimeSelectListener(date -> {
                uploadDate = new DateTime(date);
                binding.recordTimeTxt.setText(uploadDate.toString("yyyy-MM-dd"));
            });
            pvTime.show();
        });
        binding.pickimgRlayout.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK));
        findViewById(R.id.txt_publish).setOnClickListener(v -> {
            String content = binding.contentEtxt.getText().toString().trim();
            // Words are required even when a photo has been picked.
            if (TextUtils.isEmpty(content)) {
                showToast(R.string.input_content);
                return;
            }
            // The progress bar stays up until the observer below sees a final, non-loading result.
            showProgressBar();
            viewModel.setUploadDate(uploadDate.toString("yyyy-MM-dd"));
            viewModel.setContent(content);
        });
        viewModel.getUploadMilestoneMienLiveData().observe(this, resource -> {
            // null and loading states are skipped, so a request in flight doesn't end the wait.
            if (resource == null || BaseBean.isLoading(resource)) {
                return;
            }
            hideProgressBar();
            // Only an active result counts as success. Any other final state shows save_failure
            // and keeps the screen open for another try.
            if (BaseBean.isActive(resource)) {
                showToast(R.string.save_success);
                setResult(RESULT_OK);
                finish();
            } else {
                showToast(R.string.save_failure);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, cancels and results without a content Uri are ignored.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // A cache file named by the current milliseconds keeps each pick separate.
        File file = new File(getCacheDir(), "mien_" + System.currentTimeMillis() + ".jpg");
        try {
            copy(data.getData(), file);
        } catch (Exception e) {
            showToast(R.string.save_failure);
            return;
        }
        // A mutable list holding just this path; a new pick replaces any earlier one, so at most
        // one photo is sent.
        viewModel.setImages(new ArrayList<>(Collections.singletonList(file.getPath())));
        getDataBinding().contentImg.setImageURI(Uri.fromFile(file));
    }

    private void copy(Uri uri, File to) throws Exception {
        // try-with-resources closes both streams even when reading fails. If openInputStream
        // returns null, in.read throws, and the caller's catch handles it.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
