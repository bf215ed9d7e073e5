package com.ci123.recons.ui.remind.viewmodel;

import com.ci123.recons.repository.RemindRepository;

import javax.inject.Inject;

/**
 * Replies written from the message screen: the shared comment model, pointed at the content and
 * the comment being answered before the text is sent (setInputComment).
 */
public class UniReplyViewModel extends UniCommentViewModel {

    @Inject
    public UniReplyViewModel(RemindRepository remindRepository) {
        super(remindRepository);
    }
}
