/*
 * One-method contract for handing a UserSession to whoever needs it.
 */
package com.torleto.dailycharge.presenter.session;

public interface SessionProvider {
    UserSession getSession();
}
