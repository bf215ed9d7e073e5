/*
 * Posts an experience entry with images through RemindRepository, using the image list as the
 * trigger. The content, bindId and type are plain fields read when the mapping runs, so they must
 * be set before setImages. A null or empty list sends nothing and yields an empty LiveData.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.unicomment.UniCommentSendBean;

import java.util.List;

public class PostExperienceViewModel extends ViewModel {
    private final LiveData<Resource<UniCommentSendBean>> postExperienceBean;
    private String content;
    private String bindId;
    private int type;
    private MutableLiveData<List<String>> images = new MutableLiveData<>();

    public PostExperienceViewModel(RemindRepository repository) {
        postExperienceBean = Transformations.switchMap(images, new Function<List<String>, LiveData<Resource<UniCommentSendBean>>>() {
            @Override
            public LiveData<Resource<UniCommentSendBean>> apply(List<String> input) {
                if (input == null || input.isEmpty()) {
                    return AbsentLiveData.create();
                } else {

                    // The fourth argument is passed as an empty string, and the images go through
                    // as received by setImages.
                    return repository.postExperience(bindId, type, content, "", input);
                }
            }
        });
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the last list set, or null before any setImages call.
     */
    public List<String> getImages() {
        return images.getValue();
    }

    public void setImages(List<String> images) {
        this.images.setValue(images);
    }

    public LiveData<Resource<UniCommentSendBean>> getPostExperienceBean() {
        return postExperienceBean;
    }
}
