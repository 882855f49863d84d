/*
 * Declares one method through which a component injects a SavedSearchEditActivity's members.
 */
package com.garraro.android.core.activity;

public interface SavedSearchEditActivity_GeneratedInjector {
  void injectSavedSearchEditActivity(SavedSearchEditActivity savedSearchEditActivity);
}
