/*
 * Keeps one public Dagger members injector declared for BaseService.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

public final class PillTrackSecondInjectorHolder {
	public dagger.MembersInjector<BaseService> injector;
}
