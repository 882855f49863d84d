/*
 * Hilt entry point installed in the activity component; it declares the method through which the
 * component injects an OpenHouseActivity's fields.
 */
package com.garraro.android.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OpenHouseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OpenHouseActivity_GeneratedInjector {
  void injectOpenHouseActivity(OpenHouseActivity OpenHouseActivity);
}
