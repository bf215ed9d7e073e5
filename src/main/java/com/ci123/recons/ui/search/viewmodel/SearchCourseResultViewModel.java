/*
 * Loads course search results. Each value set on the inherited messager triggers a repository
 * query through switchMap, and course follows only the latest query. The callback builds the query
 * from messager's current value instead of from its input.
 */
package com.ci123.recons.ui.search.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.search.SearchCourseBean;
import com.ci123.recons.vo.search.SearchMessager;

public class SearchCourseResultViewModel extends SearchBaseViewModel {

    final LiveData<Resource<SearchCourseBean>> course;

    public LiveData<Resource<SearchCourseBean>> getCourses() {
        return course;
    }

    public SearchCourseResultViewModel(@NonNull final CommunityRepository communityRepository) {
        course = Transformations.switchMap(messager, new Function<SearchMessager, LiveData<Resource<SearchCourseBean>>>() {
            @Override
            public LiveData<Resource<SearchCourseBean>> apply(SearchMessager input) {
                SearchMessager p = messager.getValue();
                // Course search takes the query text second and the page last, unlike the article
                // and food calls.
                return communityRepository.loadSearchCourse(p.type,p.q,p.limit,p.page);
            }
        });
    }
}
