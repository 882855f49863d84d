/*
 * Declares the one component method that injects a SharedSearchResultsActivity's fields.
 */
package com.garraro.android.activity;

public interface SharedSearchResultsActivity_GeneratedInjector {
  void injectSharedSearchResultsActivity(
      SharedSearchResultsActivity sharedSearchResultsActivity);
}
