/*
 * Declares the method a Dagger component exposes to inject HotHomesActivity.
 */
package com.garraro.android.core.activity;

public interface HotHomesActivity_GeneratedInjector {
  void injectHotHomesActivity(HotHomesActivity hotHomesActivity);
}
