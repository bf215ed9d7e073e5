/*
 * Holds a single public, mutable url string with no behaviour of its own.
 */
package com.ci123.recons.db.cache;

public class CacheBean {

    public String url;
}
