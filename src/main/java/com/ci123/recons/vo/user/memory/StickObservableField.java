/*
 * Skips change notification when a String is set to the same text, or a boxed number to the same
 * instance; a null on either side always goes through to the normal set.
 */
package com.ci123.recons.vo.user.memory;

import android.databinding.ObservableField;

public class StickObservableField<T> extends ObservableField<T> {
    public StickObservableField(T value) {
        super(value);
    }

    public StickObservableField() {
    }

    @Override
    public void set(T value) {
        if (null == value || null == get()) {
            super.set(value);
            return;
        }
        if (value instanceof String && value.toString().equals(get().toString())) return;
        // Numbers are compared with ==, that is by object identity, so an equal value in a
        // different box still notifies.
        if (value instanceof Integer || value instanceof Long || value instanceof Float || value instanceof Double) if (get() == value) return;
        super.set(value);
    }
}
