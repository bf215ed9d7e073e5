/*
 * Screen callbacks for loading, error, empty-content and reload states.
 */
package com.ci123.pregnancy.core;

public interface BaseNetScene {

    void showError();

    void removeBackground();

    void hideLoading();

    void reLoad();

    void showLoading();

    void showNoContent();
}
