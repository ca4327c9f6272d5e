/*
 * Immutable description of a failed call: a required error category plus an optional server error
 * code and message, both left null by the one-argument constructor.
 */
package com.torleto.dailycharge.presenter.network.call;

public class CallError {
    public enum ErrorType { UNKNOWN, IO, SERVER, API, PARSE, OFFLINE }

    public final ErrorType type;

    public final ServerErrorCode errorCode;

    public final String message;

    public CallError(ErrorType type) {
        this(type, null, null);
    }

    public CallError(ErrorType type, ServerErrorCode errorCode, String message) {
        this.type = type;
        this.errorCode = errorCode;
        this.message = message;
    }
}
