/*
 * Loads inventory pages and sends status changes through RemindRepository, each driven by its own
 * observable input. Setting a page string queries that page for the current category. Passing a
 * two-element array requests a status change built from its first and second entries. The category
 * is read when the page query runs, so setCategory must come before setPage to affect the next
 * load; it starts as "1".
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.SimpleResultBean;
import com.ci123.recons.vo.remind.InventoryBean;

public class InventoryViewModel extends ViewModel {
    private final MutableLiveData<String> pageLiveData = new MutableLiveData<>();
    private final MutableLiveData<String[]> changeLiveData = new MutableLiveData<>();
    private final LiveData<Resource<InventoryBean>> resultLiveData;
    private final LiveData<Resource<SimpleResultBean>> changeResultLiveData;
    private String category = "1";

    public InventoryViewModel(RemindRepository repository) {
        resultLiveData = Transformations.switchMap(pageLiveData, new Function<String, LiveData<Resource<InventoryBean>>>() {
            @Override
            public LiveData<Resource<InventoryBean>> apply(String input) {
                return repository.getInventory(input, category);
            }
        });
        changeResultLiveData = Transformations.switchMap(changeLiveData, new Function<String[], LiveData<Resource<SimpleResultBean>>>() {
            @Override
            public LiveData<Resource<SimpleResultBean>> apply(String[] input) {

                // Only the first two entries are passed on, so the array needs at least two
                // elements.
                return repository.changeInventoryStatus(input[0], input[1]);
            }
        });
    }


    public LiveData<Resource<InventoryBean>> getResultLiveData() {
        return resultLiveData;
    }

    public LiveData<Resource<SimpleResultBean>> getChangeResultLiveData() {
        return changeResultLiveData;
    }

    public void setPage(String item) {
        pageLiveData.setValue(item);
    }

    /**
     * Parses the last page string, so setPage must have been called with a decimal integer: "2"
     * yields 2.
     */
    public int getPage() {
        return Integer.parseInt(pageLiveData.getValue());
    }


    public void setChangeResultLiveData(String[] strings) {

        changeLiveData.setValue(strings);
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
