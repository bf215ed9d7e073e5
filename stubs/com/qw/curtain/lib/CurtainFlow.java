// Stand-in for Curtain (com.qw.curtain.lib.CurtainFlow): shows several Curtain guides one after another, in the order
// they were added to the Builder. Each step is announced to CallBack.onProcess (which may hook up its views) and ends
// when its guide is dismissed or push() is called; after the last step CallBack.onFinish runs.
package com.qw.curtain.lib;

import android.view.View;

import com.qw.curtain.lib.flow.CurtainFlowInterface;

import java.util.ArrayList;
import java.util.List;

public class CurtainFlow implements CurtainFlowInterface {

    public interface CallBack {
        void onProcess(int id, CurtainFlowInterface curtainFlowInterface);

        void onFinish();
    }

    private final List<Integer> ids;
    private final List<Curtain> curtains;
    private int index = -1;
    private CallBack callBack;

    private CurtainFlow(List<Integer> ids, List<Curtain> curtains) {
        this.ids = ids;
        this.curtains = curtains;
    }

    public void start(CallBack callBack) {
        this.callBack = callBack;
        index = -1;
        next();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewInCurrentCurtain(int id) {
        if (index < 0 || index >= curtains.size()) {
            return null;
        }
        return (T) curtains.get(index).findViewInTop(id);
    }

    /** Ends the current step and shows the next one. */
    @Override
    public void push() {
        if (index >= 0 && index < curtains.size()) {
            // dismissing the current guide moves the flow on
            curtains.get(index).dismiss();
        } else {
            next();
        }
    }

    private void next() {
        index++;
        if (index >= curtains.size()) {
            if (callBack != null) {
                callBack.onFinish();
            }
            return;
        }
        final int step = index;
        Curtain curtain = curtains.get(step);
        curtain.setOnDismissed(new Runnable() {
            @Override
            public void run() {
                if (index == step) {
                    next();
                }
            }
        });
        if (curtain.show() == null) {
            // nothing to show on: skip the step
            curtain.setOnDismissed(null);
            next();
            return;
        }
        if (callBack != null) {
            callBack.onProcess(ids.get(step), this);
        }
    }

    public static class Builder {

        private final List<Integer> ids = new ArrayList<>();
        private final List<Curtain> curtains = new ArrayList<>();

        public Builder with(int id, Curtain curtain) {
            ids.add(id);
            curtains.add(curtain);
            return this;
        }

        public CurtainFlow create() {
            return new CurtainFlow(ids, curtains);
        }
    }
}
