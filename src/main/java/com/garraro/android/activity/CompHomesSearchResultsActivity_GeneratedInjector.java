/*
 * Hilt entry point installed in the activity component; its single method lets that component fill
 * the injected fields of a CompHomesSearchResultsActivity.
 */
package com.garraro.android.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CompHomesSearchResultsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CompHomesSearchResultsActivity_GeneratedInjector {
  void injectCompHomesSearchResultsActivity(
      CompHomesSearchResultsActivity compHomesSearchResultsActivity);
}
