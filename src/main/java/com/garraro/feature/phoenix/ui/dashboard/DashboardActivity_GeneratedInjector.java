/*
 * Lets a component inject a DashboardActivity's dependency fields.
 */
package com.garraro.feature.phoenix.ui.dashboard;

public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(
      DashboardActivity dashboardActivity);
}
