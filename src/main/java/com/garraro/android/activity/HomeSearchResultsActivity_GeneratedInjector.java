/*
 * Members-injection method the component exposes; Hilt_HomeSearchResultsActivity casts the
 * component to it.
 */
package com.garraro.android.activity;

public interface HomeSearchResultsActivity_GeneratedInjector {
  void injectHomeSearchResultsActivity(HomeSearchResultsActivity homeSearchResultsActivity);
}
