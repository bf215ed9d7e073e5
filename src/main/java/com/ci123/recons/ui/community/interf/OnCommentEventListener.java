/*
 * An empty interface with no methods, so implementing it adds no behavior.
 */
package com.ci123.recons.ui.community.interf;

public interface OnCommentEventListener {

}
