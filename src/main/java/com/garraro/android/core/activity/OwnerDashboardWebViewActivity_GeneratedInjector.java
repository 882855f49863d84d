/*
 * Hilt entry point for injecting OwnerDashboardWebViewActivity's fields.
 */
package com.garraro.android.core.activity;

public interface OwnerDashboardWebViewActivity_GeneratedInjector {
  void injectOwnerDashboardWebViewActivity(OwnerDashboardWebViewActivity ownerDashboardWebViewActivity);
}
