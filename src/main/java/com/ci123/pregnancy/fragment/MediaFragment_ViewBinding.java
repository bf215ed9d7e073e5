/*
 * Connects a MediaFragment to its inflated view. The constructor looks up two optional views by id
 * and attaches debouncing click listeners that call playVideo and showBigPic on the fragment,
 * remembering each view it found. unbind reverses this by clearing those listeners and dropping
 * the references, and may run only once per binding. The click handlers and unbind first consult
 * PatchProxy and skip their bodies when it reports the call supported.
 */
package com.ci123.pregnancy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.ci123.pregnancy.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MediaFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MediaFragment target;

    /**
     * Set only when the lookup found a view, so unbind detaches exactly the listeners that were
     * attached.
     */
    private View bottomPlayView;
    private View thumbView;

    @UiThread
    public MediaFragment_ViewBinding(final MediaFragment target, View source) {
        this.target = target;


        View bottomplay = source.findViewById(R.id.bottomplay);
        // Either view may be absent from the layout; a null lookup simply leaves that click
        // unbound.
        if (bottomplay != null) {
            bottomPlayView = bottomplay;
            bottomplay.setOnClickListener(new DebouncingOnClickListener() {
                                              @Override
                                              public void doClick(View v) {
                                                  if(!PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,7459,new Class[]{View.class},Void.TYPE).isSupported){
                                                      target.playVideo();
                                                  }
                                              }
                                          }
            );
        }
        View thumb = source.findViewById(R.id.thumb);

        if (thumb != null){
            thumbView = thumb;
            thumb.setOnClickListener(new DebouncingOnClickListener() {
                 @Override
                 public void doClick(View v) {
                     if(!PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,7460,new Class[]{View.class},Void.TYPE).isSupported){
                         target.showBigPic();
                     }
                 }
             }
            );
        }
    }




    @CallSuper
    @Override
    public void unbind() {
        if(!PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,7458,new Class[0],Void.TYPE).isSupported){
            MediaFragment target = this.target;
            // target doubles as the bound flag, so a second unbind throws instead of quietly doing
            // nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            if (bottomPlayView != null) {
                // Removing the listener releases the anonymous class that captured target, so the
                // view no longer keeps the fragment reachable.
                bottomPlayView.setOnClickListener(null);
                bottomPlayView = null;
            }
            if (thumbView != null) {
                thumbView.setOnClickListener(null);
                thumbView = null;
            }
        }

    }
}
