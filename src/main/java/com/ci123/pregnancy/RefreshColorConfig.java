package com.ci123.pregnancy;

/**
 * The colours of the pull-to-refresh spinners (SwipeRefreshLayout.setColorSchemeResources).
 */
public class RefreshColorConfig {
    /**
     * Colour resource ids, not colour values, so they are for setColorSchemeResources.
     */
    public static final int[] colors = {R.color.colorPrimary, R.color.colorPrimaryDark};
}
