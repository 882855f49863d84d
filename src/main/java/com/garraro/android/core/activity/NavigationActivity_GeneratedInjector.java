/*
 * Declares the single method that injects dependencies into a NavigationActivity.
 */
package com.garraro.android.core.activity;

public interface NavigationActivity_GeneratedInjector {
  void injectNavigationActivity(NavigationActivity navigationActivity);
}
