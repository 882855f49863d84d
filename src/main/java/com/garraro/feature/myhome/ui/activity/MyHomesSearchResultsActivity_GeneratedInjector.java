/*
 * Hilt entry point, installed in the activity component, that exposes the one method injecting
 * fields into a MyHomesSearchResultsActivity.
 */
package com.garraro.feature.myhome.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyHomesSearchResultsActivity_GeneratedInjector {
  void injectMyHomesSearchResultsActivity(MyHomesSearchResultsActivity myHomesSearchResultsActivity);
}
