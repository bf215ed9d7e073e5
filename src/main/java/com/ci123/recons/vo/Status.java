/*
 * States a Resource can report; BaseBean's checks test SUCCESS, ERROR and LOADING.
 */
package com.ci123.recons.vo;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING,
    FAILURE
}
