/*
 * Drives three milestone requests from separate observable inputs: setting id loads the brief,
 * setting date completes the milestone, and setting content uploads a post. All three read babyId,
 * and the last two also read the current id value, so setBabyId and setId should come before
 * setDate or setContent. uploadDate is likewise read when the upload mapping runs. Images for the
 * upload come from getImages, inherited from UniCommentViewModel.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.MilestoneBriefBean;
import com.ci123.recons.vo.remind.MilestoneMienBean;

public class MilestoneViewModel extends UniCommentViewModel {
    private final MutableLiveData<String> id = new MutableLiveData<>();
    private final MutableLiveData<String> date = new MutableLiveData<>();
    private final MutableLiveData<String> content = new MutableLiveData<>();
    private final LiveData<Resource<MilestoneBriefBean>> liveData;
    private final LiveData<Resource<MilestoneBriefBean>> completeMilestoneLiveData;
    private final LiveData<Resource<MilestoneMienBean>> uploadMilestoneMienLiveData;
    private String babyId;
    private String uploadDate;

    public MilestoneViewModel(RemindRepository repository) {
        super(repository);

        // A null id yields an empty LiveData instead of a request; otherwise the brief is fetched
        // with the babyId held at that moment.
        liveData = Transformations.switchMap(id, new Function<String, LiveData<Resource<MilestoneBriefBean>>>() {
            @Override
            public LiveData<Resource<MilestoneBriefBean>> apply(String input) {
                if (input == null) {
                    return AbsentLiveData.create();
                } else {
                    return repository.getMilestoneBrief(input, babyId);
                }
            }
        });

        completeMilestoneLiveData = Transformations.switchMap(date, new Function<String, LiveData<Resource<MilestoneBriefBean>>>() {
            @Override
            public LiveData<Resource<MilestoneBriefBean>> apply(String input) {
                if (input == null) {
                    return AbsentLiveData.create();
                } else {
                    // The id is read from its LiveData at completion time, so a later setId
                    // changes which milestone a following date completes.
                    return repository.completeMilestone(id.getValue(), input, babyId);
                }
            }
        });

        uploadMilestoneMienLiveData = Transformations.switchMap(content, new Function<String, LiveData<Resource<MilestoneMienBean>>>() {
            @Override
            public LiveData<Resource<MilestoneMienBean>> apply(String input) {
                // Unlike the other two mappings there is no null check, so any content value,
                // including null, starts an upload. The upload uses the id, uploadDate, images and
                // babyId current at that moment.
                return repository.uploadMilestoneMien(id.getValue(), uploadDate, input, getImages(), babyId);
            }
        });

    }

    public void setBabyId(String babyId) {
        this.babyId = babyId;
    }

    public void setContent(String content) {
        this.content.setValue(content);
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public void setId(String id) {
        this.id.setValue(id);
    }

    public void setDate(String date) {
        this.date.setValue(date);
    }

    public LiveData<Resource<MilestoneBriefBean>> getLiveData() {
        return liveData;
    }

    public LiveData<Resource<MilestoneBriefBean>> getCompleteMilestoneLiveData() {
        return completeMilestoneLiveData;
    }

    public LiveData<Resource<MilestoneMienBean>> getUploadMilestoneMienLiveData() {
        return uploadMilestoneMienLiveData;
    }
}
