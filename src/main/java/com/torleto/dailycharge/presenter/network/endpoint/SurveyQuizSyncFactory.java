/*
 * Makes a new SurveyQuizSync on each get and runs the members injector over it before returning,
 * so callers always receive an injected instance that is not shared.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

public final class SurveyQuizSyncFactory implements dagger.internal.Factory {
	private final dagger.MembersInjector<SurveyQuizSync> injector;

	public SurveyQuizSyncFactory(dagger.MembersInjector<SurveyQuizSync> injector) {
		assert injector != null;
		this.injector = injector;
	}

	public SurveyQuizSync get() {
		SurveyQuizSync instance = new SurveyQuizSync();
		injector.injectMembers(instance);
		return instance;
	}

	public static dagger.internal.Factory<SurveyQuizSync> create(dagger.MembersInjector<SurveyQuizSync> injector) {
		return new SurveyQuizSyncFactory(injector);
	}
}
