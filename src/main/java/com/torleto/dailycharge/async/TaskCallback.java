/*
 * Receives the outcome of background work: its result on success, or the exception on failure.
 */
package com.torleto.dailycharge.async;

public interface TaskCallback<T> {

    void onSuccess(T result);

    void onError(Exception e);
}
