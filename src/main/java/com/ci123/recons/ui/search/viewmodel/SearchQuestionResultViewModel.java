/*
 * Loads question search results. Each value set on the inherited messager triggers a repository
 * query through switchMap, and questions follows only the latest query. The query uses the current
 * user's ID from UserController, plus the messager's query text and page, with the page size fixed
 * at 10.
 */
package com.ci123.recons.ui.search.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.search.SearchMessager;
import com.ci123.recons.vo.search.SearchQuestionBean;
import com.ci123.recons.vo.user.UserController;

public class SearchQuestionResultViewModel extends SearchBaseViewModel {

    final LiveData<Resource<SearchQuestionBean>> questions;

    public LiveData<Resource<SearchQuestionBean>> getQuestions() {
        return questions;
    }

    public SearchQuestionResultViewModel(@NonNull final CommunityRepository communityRepository) {
        questions = Transformations.switchMap(messager, new Function<SearchMessager, LiveData<Resource<SearchQuestionBean>>>() {
            @Override
            public LiveData<Resource<SearchQuestionBean>> apply(SearchMessager input) {
                System.out.print(input);
                // The messager's type and limit are not used; the user ID is read each time the
                // query runs.
                return communityRepository.loadSearchQuestion(UserController.instance().getUserId(), input.q, 10, input.page);

            }
        });
    }
}
