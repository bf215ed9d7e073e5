/*
 * Reports errors through static calls only: a text message is posted through the V2 request
 * service on an IO thread, while the Throwable overload does nothing.
 */
package com.ci123.http.error;

import com.ci123.http.RetrofitFactory;

import io.reactivex.schedulers.Schedulers;

/**
 * 用于错误上报
 */
public class ErrorService {

    /**
     * 非法构造
     * */
    private ErrorService(){
        // Throwing here also stops instantiation through reflection.
        throw new IllegalStateException("非法构造!");
    }

    /**
     * 上报错误（不执行任何操作）
     * */
    @SuppressWarnings("unused")
    public static void reportError(Throwable throwable){
    }

    /**
     * 上报错误
     * */
    public static void reportError(String errorMessage){
        // Fire-and-forget: both callbacks are empty, so the caller never sees the result or any
        // failure.
        RetrofitFactory
                .requestServiceV2()
                .postError("0000000000", errorMessage)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                }, throwable -> {
                });
    }
}
