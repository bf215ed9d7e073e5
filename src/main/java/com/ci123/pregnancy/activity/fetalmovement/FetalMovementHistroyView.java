/*
 * Screen operations the presenter calls: the login prompt, the day count, the list adapter, the
 * delete dialog for a pressed session, and an end-of-load signal.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public interface FetalMovementHistroyView {

    void showLogin(boolean isLogin);

    void setSustaindays(int integer);

    void setAdapter(StickyListHeadersAdapter fetalMovementHistroyAdapter);

    void showTipDialog(List<SmallToolEntity> smallToolEntities,int i,SmallToolEntity smallToolEntity);

    void finishInflate();
}
