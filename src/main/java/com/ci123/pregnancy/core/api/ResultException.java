package com.ci123.pregnancy.core.api;

/**
 * A reply whose envelope reports a failure (or is empty): the server's code and message.
 */
public class ResultException extends Exception {

    /**
     * The server's code is kept apart from the message so callers can branch on it.
     */
    private final int errCode;

    public ResultException(int errCode, String message) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
