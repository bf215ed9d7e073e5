package android.databinding;

import com.ci123.recons.binding.FragmentBindingAdapters;

/**
 * Generated into the app by the V1 data-binding annotation processor: one getter for each class
 * that holds instance (non-static) binding adapters. Bindings that use such adapters reach them
 * through the component passed to DataBindingUtil (FragmentDataBindingComponent in the fragments).
 */
public interface DataBindingComponent {
    /**
     * Generated bindings call the adapter methods on the instance returned here.
     */
    FragmentBindingAdapters getFragmentBindingAdapters();
}
