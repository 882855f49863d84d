/*
 * Declares the activity-level entry point for ChangeBouncerFlagActivity, the screen the settings
 * menu starts, with one method that injects it.
 */
package com.garraro.android.core.activity.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeBouncerFlagActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangeBouncerFlagActivity_GeneratedInjector {
  void injectChangeBouncerFlagActivity(ChangeBouncerFlagActivity changeBouncerFlagActivity);
}
