/*
 * Declares the one hook a component uses to inject this activity.
 */
package com.garraro.android.core.activity;

public interface SharedSearchResultsActivity_GeneratedInjector {
  void injectSharedSearchResultsActivity(SharedSearchResultsActivity sharedSearchResultsActivity);
}
