/*
 * Declares the one method that injects a HotHomesActivity's fields.
 */
package com.garraro.android.activity;

public interface HotHomesActivity_GeneratedInjector {
  void injectHotHomesActivity(HotHomesActivity hotHomesActivity);
}
