/*
 * Supplies SearchActivityViewModel objects, which take no constructor arguments; get builds a new
 * one per call unless the Robust patch hook returns one first.
 */
package com.ci123.recons.ui.search.viewmodel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class SearchActivityViewModel_Factory implements Factory<SearchActivityViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The factory has no dependencies, so create hands out this one shared instance, and create
   * skips the patch check.
   */
  private static final SearchActivityViewModel_Factory INSTANCE = new SearchActivityViewModel_Factory();

  @Override
  public SearchActivityViewModel get() {  
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12110, new Class[0], SearchActivityViewModel.class);
    if (result.isSupported) {
       return (SearchActivityViewModel) result.result;
    }  return new SearchActivityViewModel();
  }

  public static SearchActivityViewModel_Factory create() {  
    return INSTANCE;
  }
}
