/*
 * Callback interface whose implementers react to a no-argument clear event.
 */
package com.ci123.common.vendor.clearedittext;

public interface IClearListener{
    void onClear();
}
