/*
 * Declares the entry point that injects a NotificationPublisher's dependencies.
 */
package com.torleto.dailycharge;

public interface PublisherInjector {

  void injectMembers(NotificationPublisher notificationPublisher);
}
