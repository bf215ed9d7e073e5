/*
 * Callback that receives a collect action on a post along with its position in the list.
 */
package com.ci123.recons.ui.user.interf;

import com.ci123.recons.vo.user.local.MinePost;

public interface OnCollectListener {
    void onCollect(MinePost data, int position);
}
