/*
 * Which side a customize list is; it sets the status of removed items.
 */
package com.ci123.recons.ui.remind.adapter;

public enum HomeCustomizeRAdapterKind {
	OPEN,
	CLOSED,
}
