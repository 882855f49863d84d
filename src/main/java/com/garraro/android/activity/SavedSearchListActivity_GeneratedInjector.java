/*
 * Declares the single method through which an outside component injects a SavedSearchListActivity.
 */
package com.garraro.android.activity;

public interface SavedSearchListActivity_GeneratedInjector {
  void injectSavedSearchListActivity(SavedSearchListActivity savedSearchListActivity);
}
