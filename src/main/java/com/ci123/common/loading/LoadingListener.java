package com.ci123.common.loading;

/**
 * Buttons of a {@link LoadingLayout} status page: retry, or open the network settings.
 */
public interface LoadingListener {
    /**
     * reLoad serves the button of every page except the no-network page, which calls openNet.
     */
    void reLoad();

    void openNet();
}
