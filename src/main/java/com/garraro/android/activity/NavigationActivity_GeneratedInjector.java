/*
 * Declares one method through which a NavigationActivity receives its injected dependencies.
 */
package com.garraro.android.activity;

public interface NavigationActivity_GeneratedInjector {
  void injectNavigationActivity(NavigationActivity navigationActivity);
}
