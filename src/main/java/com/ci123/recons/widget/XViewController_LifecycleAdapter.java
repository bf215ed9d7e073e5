/*
 * Routes lifecycle events to an XViewController. callMethods runs onCreate for ON_CREATE and
 * onDestroy for ON_DESTROY, and ignores other events and ON_ANY dispatches. When a call logger is
 * supplied, a method runs only if the logger approves it.
 */
package com.ci123.recons.widget;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class XViewController_LifecycleAdapter implements GeneratedAdapter {

  final XViewController mReceiver;

  XViewController_LifecycleAdapter(XViewController receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (!onAny) {
      if (event == Lifecycle.Event.ON_CREATE) {
        if (!hasLogger || logger.approveCall("onCreate", 1)) {
            this.mReceiver.onCreate();
        }
        return;
      }
      if (event == Lifecycle.Event.ON_DESTROY) {
        if (!hasLogger || logger.approveCall("onDestroy", 1)) {
            this.mReceiver.onDestroy();
        }
        return;
      }
    }
  }
}
