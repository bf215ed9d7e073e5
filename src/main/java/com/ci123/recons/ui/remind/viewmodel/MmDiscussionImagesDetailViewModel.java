/*
 * Adds no behaviour of its own; it only hands the repository to the UniCommentViewModel
 * constructor.
 */
package com.ci123.recons.ui.remind.viewmodel;

import com.ci123.recons.repository.RemindRepository;

public class MmDiscussionImagesDetailViewModel extends UniCommentViewModel {
    public MmDiscussionImagesDetailViewModel(RemindRepository repository) {
        super(repository);
    }
}
