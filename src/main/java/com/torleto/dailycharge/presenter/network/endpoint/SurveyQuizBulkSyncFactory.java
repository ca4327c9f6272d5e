/*
 * Builds SurveyQuizBulkSync objects through the package-private constructor and injects their
 * members before get returns them. The static create method makes the factory from an injector.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

public final class SurveyQuizBulkSyncFactory implements dagger.internal.Factory {
	private final dagger.MembersInjector<SurveyQuizBulkSync> injector;

	public SurveyQuizBulkSyncFactory(dagger.MembersInjector<SurveyQuizBulkSync> injector) {
		assert injector != null;
		this.injector = injector;
	}

	public SurveyQuizBulkSync get() {
		SurveyQuizBulkSync instance = new SurveyQuizBulkSync();
		injector.injectMembers(instance);
		return instance;
	}

	public static dagger.internal.Factory<SurveyQuizBulkSync> create(dagger.MembersInjector<SurveyQuizBulkSync> injector) {
		return new SurveyQuizBulkSyncFactory(injector);
	}
}
