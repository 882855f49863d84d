/*
 * Hilt entry point installed in the activity component, whose single method lets Hilt fill the
 * injected fields of a TourDetailsActivity.
 */
package com.garraro.android.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TourDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TourDetailsActivity_GeneratedInjector {
  void injectTourDetailsActivity(TourDetailsActivity tourDetailsActivity);
}
