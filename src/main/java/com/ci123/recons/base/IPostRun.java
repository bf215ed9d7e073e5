package com.ci123.recons.base;

/**
 * Runs a task on the main thread.
 */
public interface IPostRun {
    /**
     * 主线程回调
     * @param runnable 要执行的任务
     */
    void postRun(Runnable runnable);
}
