/*
 * Dagger factory that calls TaskRunnerModule on every get call. Each call gets a new TaskRunner
 * with its own cached thread pool, and a null result is rejected.
 */
package com.torleto.dailycharge.async;

import dagger.internal.Factory;

public final class TaskRunnerFactory implements Factory<TaskRunner> {
  private final TaskRunnerModule module;

  public TaskRunnerFactory(TaskRunnerModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public TaskRunner get() {  
    TaskRunner provided = module.createTaskRunner();
    // A null from the module surfaces here as a NullPointerException instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TaskRunner> create(TaskRunnerModule module) {
    return new TaskRunnerFactory(module);
  }
}
