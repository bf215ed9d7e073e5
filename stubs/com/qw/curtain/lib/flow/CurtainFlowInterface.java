// Stand-in for Curtain (com.qw.curtain.lib.flow.CurtainFlowInterface): the running CurtainFlow as seen from a step —
// look up a view of the guide now shown, or go on to the next step (push).
package com.qw.curtain.lib.flow;

import android.view.View;

public interface CurtainFlowInterface {

    <T extends View> T findViewInCurrentCurtain(int id);

    void push();
}
