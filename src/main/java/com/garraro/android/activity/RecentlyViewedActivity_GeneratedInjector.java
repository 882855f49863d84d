/*
 * Hilt entry point in the activity component through which generated code injects the fields of a
 * RecentlyViewedActivity. OriginatingElement names that activity as its source class.
 */
package com.garraro.android.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecentlyViewedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecentlyViewedActivity_GeneratedInjector {
  void injectRecentlyViewedActivity(RecentlyViewedActivity recentlyViewedActivity);
}
