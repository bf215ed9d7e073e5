/*
 * Holds the search screen's current SearchMessager, starting from a default-constructed one, and
 * keeps it across configuration changes as a ViewModel; the setter replaces the reference instead
 * of copying it.
 */
package com.ci123.recons.ui.search.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import com.ci123.recons.vo.search.SearchMessager;

public class SearchActivityViewModel extends ViewModel {

    private SearchMessager messager = new SearchMessager();

    public void setMessager(@NonNull SearchMessager messager) {
        this.messager = messager;
    }

    public SearchMessager getMessager() {
        return messager;
    }
}
