/*
 * Dagger factory for ContentFileSyncTask that uses the no-argument constructor and relies entirely
 * on the members injector to set the remote and local folder fields plus the ContentTask members.
 */
package com.torleto.dailycharge.presenter.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ContentFileSyncTaskFactory
        implements Factory<ContentFileSyncTask> {
    private final MembersInjector<ContentFileSyncTask> membersInjector;

    public ContentFileSyncTaskFactory(MembersInjector<ContentFileSyncTask> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ContentFileSyncTask> create(MembersInjector<ContentFileSyncTask> membersInjector) {
        return new ContentFileSyncTaskFactory(membersInjector);
    }

    @Override
    public ContentFileSyncTask get() {
        // The folder fields are null until injectMembers runs, so the instance must not be used
        // before the next line.
        ContentFileSyncTask instance = new ContentFileSyncTask();
        membersInjector.injectMembers(instance);
        return instance;
    }
}
