/*
 * Groups all the user-related observable models and lets a caller watch chosen fields by name.
 * monitor resolves each MonitorEnum name to a field through reflection, adds a data-binding
 * listener that forwards changes to the caller's callback, and records how to remove that
 * listener. unMonitor later runs those removals for the same callback object.
 */
package com.ci123.recons.vo.user.memory;

import android.databinding.Observable;
import android.databinding.ObservableField;

import com.ci123.recons.ui.user.interf.MonitorEnum;
import com.ci123.recons.ui.user.interf.OnPropertyChangedCallback;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserObserve implements Serializable {

    public UserInfoObserve userInfo = new UserInfoObserve();
    public BabyInfoObserve babyInfo = new BabyInfoObserve();
    public AddressInfoObserve addressInfo = new AddressInfoObserve();
    public HospitalInfoObserve hospitalInfo = new HospitalInfoObserve();
    /**
     * Built without a value, so get() returns null until something is set.
     */
    public StickObservableField<String> currentState = new StickObservableField<>();
    public PBBabyInfoObserve pbBabyInfo = new PBBabyInfoObserve();
    /**
     * What monitor added for each callback, so that unMonitor can take it off again.
     */
    private transient Map<OnPropertyChangedCallback, List<Runnable>> monitored;

    public void monitor(final OnPropertyChangedCallback callback, MonitorEnum... names) {
        for (final MonitorEnum ename : names) {
            if (ename.name.contains("|")) {
                // nested path: each segment names a field of the previous object
                String[] array = ename.name.split("[|]");
                // split drops trailing empty parts, so a name such as "a|" gives one part and is
                // skipped.
                if (array.length <= 1) continue;
                Object o = this;
                for (String name : array) {
                    o = reflect(o, name);
                    // A missing field stops the walk with o left null, so nothing is registered
                    // for that name.
                    if (null == o) break;
                }
                // Only ObservableField targets are watched; pbBabyInfo itself is not one, but its
                // fields can be reached with a path such as "pbBabyInfo|babyStatus".
                if (null != o && o instanceof ObservableField) {
                    @SuppressWarnings("unchecked") final ObservableField value = (ObservableField) o;
                    Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable observable, int i) {
                            if (null != callback) callback.onPropertyChanged(ename, value);
                        }
                    };
                    // A listener is added on every call and stays until unMonitor, so monitoring the
                    // same name twice fires the callback twice.
                    value.addOnPropertyChangedCallback(onPropertyChangedCallback);
                    monitored(callback).add(() -> value.removeOnPropertyChangedCallback(onPropertyChangedCallback));
                }
            } else {
                // A name without "|" is looked up directly on this object, for example
                // "currentState".
                Object object = reflect(this, ename.name);
                if (null != object && object instanceof ObservableField) {
                    @SuppressWarnings("unchecked") final ObservableField value = (ObservableField) object;
                    Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable observable, int i) {
                            if (null != callback) callback.onPropertyChanged(ename, value);
                        }
                    };
                    value.addOnPropertyChangedCallback(onPropertyChangedCallback);
                    monitored(callback).add(() -> value.removeOnPropertyChangedCallback(onPropertyChangedCallback));
                }
            }
        }
    }

    /**
     * Creates the map and the per-callback list lazily. Callbacks are used as HashMap keys, so
     * their equals and hashCode decide which entries unMonitor finds.
     */
    private List<Runnable> monitored(OnPropertyChangedCallback callback) {
        if (monitored == null) {
            monitored = new HashMap<>();
        }
        List<Runnable> removals = monitored.get(callback);
        if (removals == null) {
            removals = new ArrayList<>();
            monitored.put(callback, removals);
        }
        return removals;
    }

    /**
     * Takes off every listener that monitor added for the callback.
     */
    public void unMonitor(OnPropertyChangedCallback callback) {
        // The entry is removed before its removals run, so calling unMonitor again for the same
        // callback does nothing.
        List<Runnable> removals = monitored == null ? null : monitored.remove(callback);
        if (removals != null) {
            for (Runnable removal : removals) {
                removal.run();
            }
        }
    }

    /**
     * getDeclaredField finds only fields declared on the object's own class, not inherited ones. A
     * missing or unreadable field prints a stack trace and returns null.
     */
    private Object reflect(Object object, String name) {
        try {
            Field field = object.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(object);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

}
