/*
 * Callback that reports a loaded post list tagged by a kind string, or a failure.
 */
package com.ci123.pregnancy.fragment.bbs.user;

import com.ci123.pregnancy.fragment.bbs.Post;

import java.util.List;

public interface onGetUserPostListener {
    void getUserPost(List<Post> mPostList, String which);

    void onError();
}
