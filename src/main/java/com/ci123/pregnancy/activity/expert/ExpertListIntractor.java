/*
 * Fetches one page of expert posts after a dated cursor and turns the JSON body into Post objects.
 */
package com.ci123.pregnancy.activity.expert;

import com.ci123.pregnancy.fragment.bbs.Post;

import io.reactivex.Observable;

import java.util.List;

public interface ExpertListIntractor {
    Observable<List<Post>> getData(String dated);
    List<Post> parseData(String json);
}
