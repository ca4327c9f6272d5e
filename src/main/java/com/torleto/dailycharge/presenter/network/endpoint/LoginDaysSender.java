/*
 * Sends login-day events through a freshly built UpdateLoginDaysCall that uses the inherited
 * BaseService fields. The method returns nothing, and failures surface as a CallException.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.model.entity.LoginDaysEvent;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.UpdateLoginDaysCall;

import java.util.List;

public class LoginDaysSender extends BaseService {

	LoginDaysSender() {
	}

	public void sendLoginDays(List<LoginDaysEvent> loginDays) throws CallException {
		new UpdateLoginDaysCall(client, cache, serializer, gson).execute(loginDays);
	}

}
