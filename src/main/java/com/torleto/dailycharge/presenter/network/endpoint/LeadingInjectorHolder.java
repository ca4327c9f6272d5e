/*
 * Holds a single public Dagger members injector field for BaseService.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

public final class LeadingInjectorHolder {
	public dagger.MembersInjector<BaseService> injector;
}
