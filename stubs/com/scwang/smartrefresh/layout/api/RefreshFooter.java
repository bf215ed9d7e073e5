// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): the footer that SmartRefreshLayout shows below its
// content while it is pulled up / loading more, as handed to OnMultiPurposeListener.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

public interface RefreshFooter {

    /** The footer's view. */
    @NonNull
    View getView();
}
