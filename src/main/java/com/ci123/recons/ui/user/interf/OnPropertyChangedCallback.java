/*
 * Callback that receives the MonitorEnum key of a watched property together with the
 * ObservableField that changed.
 */
package com.ci123.recons.ui.user.interf;

import android.databinding.ObservableField;

public interface OnPropertyChangedCallback {
    void onPropertyChanged(MonitorEnum callback, ObservableField pregnancy);
}
