/*
 * Members-injection method the component exposes; Hilt_ToursSearchResultsActivity casts to it.
 */
package com.garraro.android.activity;

public interface ToursSearchResultsActivity_GeneratedInjector {
  void injectToursSearchResultsActivity(ToursSearchResultsActivity toursSearchResultsActivity);
}
