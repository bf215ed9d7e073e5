/*
 * Empty marker interface; it declares no methods to implement.
 */
package com.ci123.recons.datacenter.presenter;

public interface IPresenter {
}
