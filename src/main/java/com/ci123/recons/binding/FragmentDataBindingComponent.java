package com.ci123.recons.binding;

import android.databinding.DataBindingComponent;
import android.support.v4.app.Fragment;

/**
 * A data binding component that gives the bindings of one fragment the binding adapters bound to
 * that fragment.
 */
public class FragmentDataBindingComponent implements DataBindingComponent {

    private final FragmentBindingAdapters adapter;

    public FragmentDataBindingComponent(Fragment fragment) {
        // One adapter instance for the component, so every binding using this component reaches
        // the same fragment.
        this.adapter = new FragmentBindingAdapters(fragment);
    }

    /**
     * Data binding looks this getter up by the adapter class's name.
     */
    @Override
    public FragmentBindingAdapters getFragmentBindingAdapters() {
        return adapter;
    }
}
