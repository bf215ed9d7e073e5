/*
 * Handles the enter-home tap by starting the home intent from the view's host activity and then
 * finishing that activity. This leaves the home screen in place of the transfers screen.
 */
package com.ci123.pregnancy.activity.transfers;

import com.ci123.recons.util.RollbackUtil;

public class TransfersPresentImpl implements TransfersPresent {
    private TransfersView transfersView;

    public TransfersPresentImpl(TransfersView transfersView) {
        this.transfersView = transfersView;
    }

    @Override
    public void onEnterhomeClick() {
        transfersView.getHost().startActivity(RollbackUtil.getHomeIntent(transfersView.getHost()));
        transfersView.getHost().finish();
    }
}
