/*
 * Checked exception that carries a CallError to the caller, optionally wrapping the underlying
 * Throwable as its cause.
 */
package com.torleto.dailycharge.presenter.network.call;

public class CallException extends Exception {

    private final CallError error;

    public CallException(CallError error) {
        this.error = error;
    }

    public CallException(Throwable throwable, CallError error) {
        super(throwable);
        this.error = error;
    }

    public CallError getError() {
        return error;
    }
}
