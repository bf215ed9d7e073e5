/*
 * View contract the presenter uses to hand over a list adapter and to obtain a Context.
 */
package com.ci123.pregnancy.activity.health.moredetail;

import android.content.Context;

public interface MoreDetailsAView {
    void setAdapter(MyRecyclerAdapter adapter);
    Context getMyContext();
}
