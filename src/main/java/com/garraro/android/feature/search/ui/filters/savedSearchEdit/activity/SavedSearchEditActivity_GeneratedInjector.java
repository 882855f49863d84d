/*
 * Lets a component supply the injected members of a given SavedSearchEditActivity.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.activity;

public interface SavedSearchEditActivity_GeneratedInjector {
  void injectSavedSearchEditActivity(
      SavedSearchEditActivity savedSearchEditActivity);
}
