package com.ci123.recons.ui.search.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.vo.search.SearchMessager;

/**
 * Base of the search result view models: the current search request; setting it starts the
 * subclass's request for its kind of content.
 */
public abstract class SearchBaseViewModel extends ViewModel {
    protected final MutableLiveData<SearchMessager> messager = new MutableLiveData<>();

    public SearchMessager getMessager() {
        return messager.getValue();
    }

    /**
     * The query text of the current request, null before the first one.
     */
    public String getQ() {
        return messager.getValue() == null ? null : messager.getValue().q;
    }

    public void setSearchMessager(SearchMessager searchMessager) {
        messager.setValue(searchMessager);
    }
}
