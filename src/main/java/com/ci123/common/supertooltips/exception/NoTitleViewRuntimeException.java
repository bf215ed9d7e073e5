/*
 * Unchecked exception with a fixed message, raised when no title view is found.
 */
package com.ci123.common.supertooltips.exception;

public class NoTitleViewRuntimeException extends RuntimeException {
    public NoTitleViewRuntimeException() {
        super("No title View found. Are you sure it exists?");
    }
}
