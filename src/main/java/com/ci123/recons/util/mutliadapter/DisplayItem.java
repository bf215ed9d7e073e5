/*
 * Marker interface that bounds the item type an AdapterDelegate binds.
 */
package com.ci123.recons.util.mutliadapter;

public interface DisplayItem {
}
