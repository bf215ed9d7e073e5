package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.ci123.common.imagechooser.ImageChooserDialogFragment;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.databinding.ActivityPostExperienceBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.di.Injectable;
import com.ci123.recons.ui.remind.viewmodel.PostExperienceViewModel;
import com.ci123.recons.util.ImageUtil;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.unicomment.UniCommentSendBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import de.greenrobot.event.EventBus;

/**
 * Joining a discussion with one's own experience: a text (and the chosen picture, if any) posted
 * to the discussion "id" as a comment of kind "type" (2 image discussions by default).
 */
public class PostExperienceActivity extends BaseActivity<ActivityPostExperienceBinding> implements Injectable {

    @Inject
    public PostExperienceViewModel postExperienceViewModel;

    /**
     * Holds at most one path, because it is cleared before each add.
     */
    private final List<String> images = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.activity_post_experience;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        getDataBinding().clearImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                images.clear();
                getDataBinding().contentImg.setImageDrawable(null);
                getDataBinding().clearImg.setVisibility(View.GONE);
            }
        });
        getDataBinding().clearImg.setVisibility(View.GONE);
        // the picture: one, picked from the gallery with the shared picker
        getDataBinding().contentImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first returned path is used, and it replaces any earlier pick.
                ImageChooserDialogFragment.newInstance(1, false, paths -> {
                    images.clear();
                    images.add(paths.get(0));
                    ImageUtil.loadFull(paths.get(0), getDataBinding().contentImg, null);
                    getDataBinding().clearImg.setVisibility(View.VISIBLE);
                }).show(getSupportFragmentManager(), "image_chooser");
            }
        });
        getDataBinding().addTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is trimmed, so whitespace alone is refused even when a picture is chosen.
                String content = getDataBinding().contentEdt.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast(R.string.input_content);
                    return;
                }
                // The progress bar stays until the observer gets a non-loading result.
                showProgressBar();
                postExperienceViewModel.setBindId(getIntent().getStringExtra("id"));
                postExperienceViewModel.setType(getIntent().getIntExtra("type", 2));
                postExperienceViewModel.setContent(content);
                // A copy, so clearing the picture afterwards does not change the list already
                // handed over.
                postExperienceViewModel.setImages(new ArrayList<>(images));
            }
        });
        postExperienceViewModel.getPostExperienceBean().observe(this, new Observer<Resource<UniCommentSendBean>>() {
            @Override
            public void onChanged(@Nullable Resource<UniCommentSendBean> resource) {
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                hideProgressBar();
                if (BaseBean.isActive(resource)) {
                    showToast(R.string.comment_success);
                    // Tells listening screens that a post succeeded before this one closes.
                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.POST_MM_DISCUSSION_SUCCESS));
                    finish();
                } else {
                    showToast(R.string.comment_failure);
                }
            }
        });
        initData();
    }

    @Override
    protected void initData() {
    }
}
