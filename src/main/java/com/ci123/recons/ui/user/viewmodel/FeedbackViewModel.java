/*
 * Drives two separate loads from two inputs. Setting id loads the feedback reply for that id
 * through reply. Setting content sends the text and exposes the returned id through fId. Each
 * input only affects its own switchMap, and getContent returns the last text set, or null before
 * any.
 */
package com.ci123.recons.ui.user.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.MineRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.user.local.FeedbackReply;

public class FeedbackViewModel extends ViewModel {

    final MutableLiveData<String> id = new MutableLiveData<>();
    final MutableLiveData<String> content = new MutableLiveData<>();
    private final LiveData<Resource<FeedbackReply>> reply;
    private final LiveData<Resource<String>> fId;

    public FeedbackViewModel(final MineRepository mineRepository){
        // Each new id swaps in a fresh repository LiveData, and observers of reply follow the
        // newest one.
        reply = Transformations.switchMap(id, new Function<String, LiveData<Resource<FeedbackReply>>>() {
            @Override
            public LiveData<Resource<FeedbackReply>> apply(String input) {
                return input == null ? AbsentLiveData.create() : mineRepository.loadFeedback(input);
            }
        });
        // A null content maps to AbsentLiveData.create(); any other text, including an empty
        // string, goes to loadFeedbackId.
        fId = Transformations.switchMap(content, new Function<String, LiveData<Resource<String>>>() {
            @Override
            public LiveData<Resource<String>> apply(String input) {
                return input == null ? AbsentLiveData.create() : mineRepository.loadFeedbackId(input);
            }
        });
    }

    public void setId(String id){
        this.id.setValue(id);
    }

    public void setContent(String c){
        content.setValue(c);
    }

    public String getContent(){return content.getValue();}

    public LiveData<Resource<FeedbackReply>> getReply() {
        return reply;
    }

    public LiveData<Resource<String>> getfId() {
        return fId;
    }

}
