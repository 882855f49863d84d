/*
 * Declares the single method through which an outside component injects a SavedSearchEditActivity.
 */
package com.garraro.android.activity;

public interface SavedSearchEditActivity_GeneratedInjector {
  void injectSavedSearchEditActivity(SavedSearchEditActivity savedSearchEditActivity);
}
