package com.torleto.dailycharge.presenter.network.endpoint;

public final class SurveyQuizBulkSyncFactory implements b.a.a_2 {
	private final b.a_2<SurveyQuizBulkSync> injector;

	public SurveyQuizBulkSyncFactory(b.a_2<SurveyQuizBulkSync> injector) {
		// This is checked only when assertions are enabled; otherwise a null injector fails later,
		// in get().
		assert injector != null;
		this.injector = injector;
	}

	/**
	 * Creates a new instance per call and hands it to injector.a first.
	 */
	public SurveyQuizBulkSync get() {
		SurveyQuizBulkSync instance = new SurveyQuizBulkSync();
		injector.a(instance);
		return instance;
	}

	/**
	 * Delegates to get(), so no instance is cached.
	 */
	@Override
	public Object b() {
		return get();
	}

	public static b.a.a_2<SurveyQuizBulkSync> create(b.a_2<SurveyQuizBulkSync> injector) {
		return new SurveyQuizBulkSyncFactory(injector);
	}
}
