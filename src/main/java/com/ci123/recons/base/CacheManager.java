package com.ci123.recons.base;

/**
 * Simple string cache keyed by tag that each page can use.
 */
public interface CacheManager {
    /**
     * 检测 本地是否有缓存数据
     *
     * @param tag 保存数据的key
     * @return 缓存数据检测
     */
    boolean checkCache(String tag);

    /**
     * 保存网络数据
     *
     * @param tag  缓存标识符
     * @param json 缓存数据
     */
    void saveCache(String tag, String json);

    /**
     * 显示缓存数据
     */
    void showCache();

    /**
     * 每个子类对缓存更新
     */
    void updateUI();
}
