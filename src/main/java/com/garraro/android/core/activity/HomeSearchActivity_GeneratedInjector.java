package com.garraro.android.core.activity;

/**
 * The Hilt component implements this to inject an already-constructed HomeSearchActivity.
 */
public interface HomeSearchActivity_GeneratedInjector {
  void injectHomeSearchActivity(HomeSearchActivity homeSearchActivity);
}
