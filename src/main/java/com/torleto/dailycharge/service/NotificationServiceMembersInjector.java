/*
 * Declares one injectMembers method that takes a NotificationService instance.
 */
package com.torleto.dailycharge.service;

public interface NotificationServiceMembersInjector {
    void injectMembers(NotificationService notificationService);
}
