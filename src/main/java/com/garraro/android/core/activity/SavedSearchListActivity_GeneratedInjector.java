/*
 * Declares the one method a component implements to inject the fields of a
 * SavedSearchListActivity.
 */
package com.garraro.android.core.activity;

public interface SavedSearchListActivity_GeneratedInjector {
  void injectSavedSearchListActivity(SavedSearchListActivity savedSearchListActivity);
}
