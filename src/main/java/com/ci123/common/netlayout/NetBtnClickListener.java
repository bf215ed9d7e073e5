package com.ci123.common.netlayout;

import com.ci123.common.loading.LoadingListener;

/**
 * Buttons of a {@link NetLayout} status page (the older name of {@link LoadingListener}).
 */
public interface NetBtnClickListener extends LoadingListener {
}
