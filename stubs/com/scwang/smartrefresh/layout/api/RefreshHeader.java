// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): the header that SmartRefreshLayout shows above its
// content while it is pulled down / refreshing, as handed to OnMultiPurposeListener.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

public interface RefreshHeader {

    /** The header's view. */
    @NonNull
    View getView();
}
