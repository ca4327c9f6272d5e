/*
 * Base callback that ignores errors, so a subclass only has to implement onSuccess.
 */
package com.torleto.dailycharge.async;

public abstract class TaskCallbackAdapter<T> implements TaskCallback<T> {


    @Override
    public void onError(final Exception e) {
        // no-op
    }
}
