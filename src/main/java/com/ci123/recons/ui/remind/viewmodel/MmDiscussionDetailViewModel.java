/*
 * Loads a discussion's detail when an id is set and submits a vote when a vote id is set, both
 * through RemindRepository. The vote request also reads voteType, weight and the inherited bindId
 * at the moment the vote mapping runs. So setVoteType and setWeight must come before setVoteId.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.DiscussionDetailBean;
import com.ci123.recons.vo.remind.DiscussionVoteBean;

public class MmDiscussionDetailViewModel extends UniCommentViewModel {
    private final LiveData<Resource<DiscussionDetailBean>> liveData;
    private final LiveData<Resource<DiscussionVoteBean>> voteLiveData;
    private MutableLiveData<String> id = new MutableLiveData<>();
    private MutableLiveData<Integer> voteId = new MutableLiveData<>();
    private int weight;

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setVoteId(int voteId) {
        this.voteId.setValue(voteId);
    }

    private int voteType;

    public void setVoteType(int voteType) {
        this.voteType = voteType;
    }

    public LiveData<Resource<DiscussionVoteBean>> getVoteLiveData() {
        return voteLiveData;
    }

    public LiveData<Resource<DiscussionDetailBean>> getLiveData() {
        return liveData;
    }

    public MmDiscussionDetailViewModel(RemindRepository repository) {
        super(repository);
        // A null id gives an empty LiveData, so setting the id to null stops the detail load
        // without issuing a request.
        liveData = Transformations.switchMap(id, new Function<String, LiveData<Resource<DiscussionDetailBean>>>() {
            @Override
            public LiveData<Resource<DiscussionDetailBean>> apply(String input) {
                if (input == null) {
                    return AbsentLiveData.create();
                } else {

                    return repository.getMmDiscussionDetail(input);
                }
            }
        });

        voteLiveData = Transformations.switchMap(voteId, new Function<Integer, LiveData<Resource<DiscussionVoteBean>>>() {
            @Override
            public LiveData<Resource<DiscussionVoteBean>> apply(Integer input) {
                // A vote id of 0 is treated as no vote and produces an empty LiveData; any other
                // id sends the vote.
                if (input == 0) {
                    return AbsentLiveData.create();
                } else {

                    return repository.getVote(voteType, bindId, input, weight);
                }
            }
        });

    }

    /**
     * Returns null until setId has been called.
     */
    public String getId() {
        return id.getValue();
    }

    public void setId(String id) {
        this.id.setValue(id);
    }
}
