/*
 * Supplies the TaskRunner: background work runs on a new cached thread pool and callbacks run on
 * the Bolts UI-thread executor.
 */
package com.torleto.dailycharge.async;

import bolts.Task;

import java.util.concurrent.Executors;

public class TaskRunnerModule {
    TaskRunner createTaskRunner() {
        return new TaskRunner(Executors.newCachedThreadPool(), Task.UI_THREAD_EXECUTOR);
    }
}
