/*
 * Declares a single click callback that carries the LikeView, the list position and the UniComment
 * involved.
 */
package com.ci123.recons.ui.remind.interf;

import com.ci123.recons.vo.unicomment.UniComment;
import com.ci123.recons.widget.LikeView;

public interface OnPaintingListener {
    void onPaintingClick(LikeView likeView, int position, UniComment comment);
}
