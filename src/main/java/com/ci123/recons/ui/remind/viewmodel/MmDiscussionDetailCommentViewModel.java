/*
 * Adds nothing to UniCommentViewModel; it only forwards the repository to that base class's
 * constructor.
 */
package com.ci123.recons.ui.remind.viewmodel;

import com.ci123.recons.repository.RemindRepository;

public class MmDiscussionDetailCommentViewModel extends UniCommentViewModel {

    public MmDiscussionDetailCommentViewModel(RemindRepository repository) {
        super(repository);
    }
}
