/*
 * Declares the entry point that installs BouncerSettingsActivity's field injection into the
 * activity-level component, through one method that takes the activity.
 */
package com.garraro.android.core.activity.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BouncerSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BouncerSettingsActivity_GeneratedInjector {
  void injectBouncerSettingsActivity(
      BouncerSettingsActivity bouncerSettingsActivity);
}
