// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): the states SmartRefreshLayout goes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /** Idle: neither header nor footer is out. */
    None,
    /** The header is being pulled but is not yet far enough to refresh on release. */
    PullDownToRefresh,
    /** The header is pulled far enough: releasing starts a refresh. */
    ReleaseToRefresh,
    /** Released past the trigger point; the refresh starts next. */
    RefreshReleased,
    /** Refreshing: the header is held open until finishRefresh. */
    Refreshing,
    /** The refresh has just finished; the header closes. */
    RefreshFinish,
    /** The footer is being pulled but is not yet far enough to load on release. */
    PullUpToLoad,
    /** The footer is pulled far enough: releasing starts loading more. */
    ReleaseToLoad,
    /** Released past the trigger point; loading starts next. */
    LoadReleased,
    /** Loading more: the footer is held open until finishLoadMore. */
    Loading,
    /** Loading has just finished; the footer closes. */
    LoadFinish
}
