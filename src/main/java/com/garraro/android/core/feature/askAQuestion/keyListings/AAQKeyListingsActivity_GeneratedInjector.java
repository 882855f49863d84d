/*
 * Hilt injection entry point for AAQKeyListingsActivity, called from
 * Hilt_AAQKeyListingsActivity.inject().
 */
package com.garraro.android.core.feature.askAQuestion.keyListings;

public interface AAQKeyListingsActivity_GeneratedInjector {
  void injectAAQKeyListingsActivity(AAQKeyListingsActivity aaqKeyListingsActivity);
}
