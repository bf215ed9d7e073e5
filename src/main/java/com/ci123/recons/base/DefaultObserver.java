/*
 * Observer base that ignores errors, so subclasses need not implement onError.
 */
package com.ci123.recons.base;

import io.reactivex.Observer;

public abstract class DefaultObserver<T> implements Observer<T> {

    @Override
    public void onError(Throwable e) {

    }
}
