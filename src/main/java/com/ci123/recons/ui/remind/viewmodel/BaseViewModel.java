package com.ci123.recons.ui.remind.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

/**
 * Base of the view models that reload their data on demand: subclasses switch-map trigger to
 * their load, and toTrigger starts a new load.
 */
public abstract class BaseViewModel extends ViewModel {

    protected final MutableLiveData<String> trigger = new MutableLiveData<>();

    /**
     * Starts a (re)load; must run on the main thread.
     */
    public void toTrigger() {
        trigger.setValue("");
    }
}
