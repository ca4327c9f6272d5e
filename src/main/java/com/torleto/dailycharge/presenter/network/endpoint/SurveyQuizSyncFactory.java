package com.torleto.dailycharge.presenter.network.endpoint;

public final class SurveyQuizSyncFactory implements b.a.a_2 {
	private final b.a_2<SurveyQuizSync> injector;

	public SurveyQuizSyncFactory(b.a_2<SurveyQuizSync> injector) {
		// This is checked only when assertions are enabled; otherwise a null injector fails later,
		// in get().
		assert injector != null;
		this.injector = injector;
	}

	/**
	 * Creates a new instance per call and hands it to injector.a first.
	 */
	public SurveyQuizSync get() {
		SurveyQuizSync instance = new SurveyQuizSync();
		injector.a(instance);
		return instance;
	}

	@Override
	public Object b() {
		return get();
	}

	public static b.a.a_2<SurveyQuizSync> create(b.a_2<SurveyQuizSync> injector) {
		return new SurveyQuizSyncFactory(injector);
	}
}
