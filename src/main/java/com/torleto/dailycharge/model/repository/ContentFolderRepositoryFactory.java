/*
 * Dagger factory that builds a fresh ContentFolderRepository on every get(). It pulls the session
 * and both DAOs from their providers, passes them to the constructor, then lets the members
 * injector fill any injected members before handing the instance out. Nothing is cached here, so
 * each call yields a separate repository.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.ContentFileDao;
import com.torleto.dailycharge.model.entity.ContentFolderDao;
import com.torleto.dailycharge.model.entity.DaoSession;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentFolderRepositoryFactory implements Factory<ContentFolderRepository> {
    /**
     * Applied after construction, so members it injects are not yet set while the repository
     * constructor runs.
     */
    private final MembersInjector<ContentFolderRepository> membersInjector;

    private final Provider<DaoSession> sessionProvider;

    private final Provider<ContentFolderDao> folderDaoProvider;

    private final Provider<ContentFileDao> fileDaoProvider;

    public ContentFolderRepositoryFactory(
            MembersInjector<ContentFolderRepository> membersInjector,
            Provider<DaoSession> sessionProvider,
            Provider<ContentFolderDao> folderDaoProvider,
            Provider<ContentFileDao> fileDaoProvider) {
        // The asserts run only when Java assertions are enabled; otherwise a null provider
        // surfaces later as a NullPointerException in createRepository.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert folderDaoProvider != null;
        this.folderDaoProvider = folderDaoProvider;
        assert fileDaoProvider != null;
        this.fileDaoProvider = fileDaoProvider;
    }

    public static Factory<ContentFolderRepository> create(
            MembersInjector<ContentFolderRepository> membersInjector,
            Provider<DaoSession> sessionProvider,
            Provider<ContentFolderDao> folderDaoProvider,
            Provider<ContentFileDao> fileDaoProvider) {
        return new ContentFolderRepositoryFactory(membersInjector, sessionProvider, folderDaoProvider, fileDaoProvider);
    }

    /**
     * Each provider is queried once per call, in constructor-argument order, so the repository
     * gets whatever each provider returns at that moment.
     */
    public ContentFolderRepository createRepository() {
        ContentFolderRepository instance =
                new ContentFolderRepository(
                        sessionProvider.get(), folderDaoProvider.get(), fileDaoProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    @Override
    public ContentFolderRepository get() {
        return createRepository();
    }
}
