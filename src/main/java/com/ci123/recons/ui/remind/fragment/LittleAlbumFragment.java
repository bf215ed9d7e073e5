/*
 * Inflates the data-bound little album layout and returns its root; it loads no data and keeps no
 * state besides the binding.
 */
package com.ci123.recons.ui.remind.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.FragmentLittleAlbumBinding;
import com.ci123.recons.base.BaseFragment;

public class LittleAlbumFragment extends BaseFragment {

    private FragmentLittleAlbumBinding binding;
    @Override
    protected void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_little_album, container, false);
        return binding.getRoot();
    }
}
