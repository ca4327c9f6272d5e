/*
 * Creates a new SyncJobRunner on each get() with the no-argument constructor, then passes it to
 * the members injector before returning it. SyncJobRunner never assigns its job, bus or runner
 * fields itself.
 */
package com.torleto.dailycharge.presenter.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SyncJobRunnerFactory implements Factory<SyncJobRunner> {

    private final MembersInjector<SyncJobRunner> membersInjector;

    public SyncJobRunnerFactory(MembersInjector<SyncJobRunner> membersInjector) {
        
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override 
    public SyncJobRunner get() {
        SyncJobRunner instance = new SyncJobRunner();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SyncJobRunner> create(MembersInjector<SyncJobRunner> membersInjector) {
        return new SyncJobRunnerFactory(membersInjector);
    }
}
