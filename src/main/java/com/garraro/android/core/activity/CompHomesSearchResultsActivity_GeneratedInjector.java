/*
 * Declares one method that injects dependencies into a CompHomesSearchResultsActivity instance.
 */
package com.garraro.android.core.activity;

public interface CompHomesSearchResultsActivity_GeneratedInjector {
  void injectCompHomesSearchResultsActivity(CompHomesSearchResultsActivity activity);
}
