/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * StreetViewActivity has its injected fields filled.
 */
package com.garraro.android.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StreetViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StreetViewActivity_GeneratedInjector {
  void injectStreetViewActivity(StreetViewActivity streetViewActivity);
}
