/*
 * Declares the one method that fills a HomeToursActivity's injected members.
 */
package com.garraro.android.core.activity;

public interface HomeToursActivity_GeneratedInjector {
  void injectHomeToursActivity(HomeToursActivity homeToursActivity);
}
