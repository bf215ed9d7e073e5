/*
 * Fills the fragment-injector field of an InventoryActivity. The constructor keeps a Provider.
 * injectMembers pulls an instance from that Provider and passes it to a static setter, which
 * writes straight to the activity's field. Before doing its own work, both create and
 * injectMembers call PatchProxy.proxy, and they skip their body when the returned result reports
 * isSupported.
 */
package com.ci123.recons.ui.remind.activity;

import android.support.v4.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InventoryActivity_MembersInjector implements MembersInjector<InventoryActivity> {
   /**
    * Passed to every PatchProxy.proxy call in this class; being public, static and non-final, it
    * can be assigned from outside the class.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

   public InventoryActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
      this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
   }

   public static MembersInjector<InventoryActivity> create(Provider<DispatchingAndroidInjector<Fragment>> provider) {
      // The receiver is null because create is static; when the result is supported, its result
      // object is cast and returned instead of a new injector.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{provider}, null, changeQuickRedirect, true, 10615, new Class[]{Provider.class}, MembersInjector.class);
      return result.isSupported?(MembersInjector)result.result:new InventoryActivity_MembersInjector(provider);
   }

   @Override
   public void injectMembers(InventoryActivity activity) {
      // The Provider is asked for a value on every injection rather than once, and a null activity
      // ends in a NullPointerException inside the setter.
      if(!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 10616, new Class[]{InventoryActivity.class}, Void.TYPE).isSupported) {
         injectDispatchingAndroidInjector(activity, this.dispatchingAndroidInjectorProvider.get());
      }

   }

   public static void injectDispatchingAndroidInjector(InventoryActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
      // Assigning directly from another class only compiles if the activity field is not private.
      instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
   }
}
