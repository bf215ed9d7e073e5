/*
 * Supplies AppExecutors objects to the dependency graph. create() always hands out the one shared
 * factory. Each get() returns PatchProxy's object when it reports isSupported, and otherwise
 * builds a new AppExecutors.
 */
package com.ci123.recons;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class AppExecutors_Factory implements Factory<AppExecutors> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

  @Override
  public AppExecutors get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,8564,new Class[0],AppExecutors.class);
    return result.isSupported ? (AppExecutors)result.result : new AppExecutors();
  }

  public static AppExecutors_Factory create() {
    return INSTANCE;
  }
}
