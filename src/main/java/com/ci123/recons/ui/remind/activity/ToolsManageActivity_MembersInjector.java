/*
 * Supplies a ToolsManageActivity with three list adapters and a ViewModelProvider.Factory. The
 * constructor and create take, in order, the AllToolsAdapter, MineToolsAdapter, ActionToolsAdapter
 * and factory providers, while the fields are declared in a different order. injectMembers pulls
 * one instance from each Provider in the constructor order and passes it to a dedicated static
 * setter that assigns the activity field. create and injectMembers each call PatchProxy.proxy
 * first and skip their body when the result is supported.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.remind.adapter.ActionToolsAdapter;
import com.ci123.recons.ui.remind.adapter.AllToolsAdapter;
import com.ci123.recons.ui.remind.adapter.MineToolsAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolsManageActivity_MembersInjector implements MembersInjector<ToolsManageActivity> {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * The fields are declared in a different order from the constructor parameters; the names tie
    * each provider to its field, and the order does not.
    */
   private final Provider<ActionToolsAdapter> actionAdapterProvider;
   private final Provider<AllToolsAdapter> adapterProvider;
   private final Provider<MineToolsAdapter> mineToolsAdapterProvider;
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   /**
    * The generic types keep the four providers from being swapped at compile time, even though
    * they share the raw Provider type.
    */
   public ToolsManageActivity_MembersInjector(Provider<AllToolsAdapter> adapterProvider, Provider<MineToolsAdapter> mineToolsAdapterProvider, Provider<ActionToolsAdapter> actionAdapterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.adapterProvider = adapterProvider;
      this.mineToolsAdapterProvider = mineToolsAdapterProvider;
      this.actionAdapterProvider = actionAdapterProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static MembersInjector<ToolsManageActivity> create(Provider<AllToolsAdapter> provider, Provider<MineToolsAdapter> provider1, Provider<ActionToolsAdapter> provider2, Provider<ViewModelProvider.Factory> provider3) {
      // The type array holds four identical Provider.class entries, so a patch gets the providers
      // only by position: all tools, mine, action, factory.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{provider, provider1, provider2, provider3}, null, changeQuickRedirect, true, 11048, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
      return result.isSupported?(MembersInjector)result.result:new ToolsManageActivity_MembersInjector(provider, provider1, provider2, provider3);
   }

   @Override
   public void injectMembers(ToolsManageActivity activity) {
      if(!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 11049, new Class[]{ToolsManageActivity.class}, Void.TYPE).isSupported) {
         // Each adapter is fetched at injection time; if one provider throws, the fields after it
         // keep their previous values.
         injectAdapter(activity, this.adapterProvider.get());
         injectMineToolsAdapter(activity, this.mineToolsAdapterProvider.get());
         injectActionAdapter(activity, this.actionAdapterProvider.get());
         injectViewModelFactory(activity, this.viewModelFactoryProvider.get());
      }

   }

   /**
    * This setter writes the all-tools adapter to the field named adapter; the setter name follows
    * the field name, not the type.
    */
   public static void injectAdapter(ToolsManageActivity instance, AllToolsAdapter adapter) {
      instance.adapter = adapter;
   }

   public static void injectMineToolsAdapter(ToolsManageActivity instance, MineToolsAdapter mineToolsAdapter) {
      instance.mineToolsAdapter = mineToolsAdapter;
   }

   public static void injectActionAdapter(ToolsManageActivity instance, ActionToolsAdapter actionAdapter) {
      instance.actionAdapter = actionAdapter;
   }

   public static void injectViewModelFactory(ToolsManageActivity instance, ViewModelProvider.Factory viewModelFactory) {
      // The factory is the last field written, so it is set only after all three adapters have
      // been obtained without error.
      instance.viewModelFactory = viewModelFactory;
   }
}
