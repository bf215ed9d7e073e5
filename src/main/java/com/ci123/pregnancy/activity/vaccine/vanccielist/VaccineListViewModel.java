/*
 * Exposes the vaccine list as LiveData that reloads on each setTagger call. switchMap swaps in the
 * source returned by remindRepository.getVaccineList() for each new tagger value, and the string
 * itself is never read.
 */
package com.ci123.pregnancy.activity.vaccine.vanccielist;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.pregnancy.activity.vaccine.vanccielist.model.VaccineEntryV2Bean;
import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.vo.Resource;

public class VaccineListViewModel extends ViewModel
{
    private MutableLiveData<String> tagger =new MutableLiveData<>();
    private final LiveData<Resource<VaccineEntryV2Bean>> vaccineListBean;

    public VaccineListViewModel(RemindRepository remindRepository){

        vaccineListBean = Transformations.switchMap(tagger, new Function<String, LiveData<Resource<VaccineEntryV2Bean>>>()
        {
            @Override
            public LiveData<Resource<VaccineEntryV2Bean>> apply(String input)
            {
                return remindRepository.getVaccineList();
            }
        });
    }

    /**
     * Uses setValue, so it must be called on the main thread; the reload happens only while
     * vaccineListBean has an active observer.
     */
    public void setTagger(String tagger)
    {
        this.tagger.setValue(tagger);
    }
    public LiveData<Resource<VaccineEntryV2Bean>> getVaccineListBean(){

        return vaccineListBean;
    }
}
