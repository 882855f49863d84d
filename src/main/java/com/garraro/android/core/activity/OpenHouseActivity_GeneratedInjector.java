/*
 * Hilt entry point that injects OpenHouseActivity's fields.
 */
package com.garraro.android.core.activity;

public interface OpenHouseActivity_GeneratedInjector {
  void injectOpenHouseActivity(OpenHouseActivity openHouseActivity);
}
