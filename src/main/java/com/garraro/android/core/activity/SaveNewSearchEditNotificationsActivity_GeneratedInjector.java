/*
 * Declares the single method a component implements to inject a
 * SaveNewSearchEditNotificationsActivity's dependencies.
 */
package com.garraro.android.core.activity;

public interface SaveNewSearchEditNotificationsActivity_GeneratedInjector {
  void injectSaveNewSearchEditNotificationsActivity(
      SaveNewSearchEditNotificationsActivity saveNewSearchEditNotificationsActivity);
}
