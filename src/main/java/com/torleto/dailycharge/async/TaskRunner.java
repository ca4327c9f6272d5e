/*
 * Runs callables on a background executor. When a callback is given, it hands the outcome to that
 * callback on a second executor through a Bolts continuation. Both executors are fixed at
 * construction; TaskRunnerModule supplies a cached thread pool and the UI-thread executor.
 */
package com.torleto.dailycharge.async;

import bolts.Continuation;
import bolts.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class TaskRunner {

    private final Executor backgroundExecutor;
    private final Executor callbackExecutor;

    public TaskRunner(final Executor backgroundExecutor, final Executor callbackExecutor) {
        this.backgroundExecutor = backgroundExecutor;
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * Fire-and-forget: the returned task is dropped, so no result or error reaches the caller.
     */
    public void execute(final Callable<Void> callable) {
        Task.call(callable, backgroundExecutor);
    }

    public <T> void execute(final Callable<T> callable, final TaskCallback<T> taskCallback) {
        // continueWith runs the continuation on callbackExecutor whether the callable returned or
        // threw.
        Task.call(callable, backgroundExecutor)
                .continueWith(new CallbackContinuation<>(taskCallback), callbackExecutor);
    }

    private static class CallbackContinuation<T> implements Continuation<T, Void> {

        private final TaskCallback<T> callback;

        private CallbackContinuation(final TaskCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public Void then(final Task<T> task) throws Exception {
            // A faulted task carries the exception thrown by the callable; otherwise getResult
            // holds its return value.
            if (task.isFaulted()) {
                callback.onError(task.getError());
            } else {
                callback.onSuccess(task.getResult());
            }
            // The continuation's type is Void, so null is the only value it can return.
            return null;
        }
    }
}
