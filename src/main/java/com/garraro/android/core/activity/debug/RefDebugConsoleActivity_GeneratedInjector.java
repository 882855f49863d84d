/*
 * Entry point in the activity component through which Hilt_RefDebugConsoleActivity.inject() passes
 * a RefDebugConsoleActivity to have its fields injected.
 */
package com.garraro.android.core.activity.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RefDebugConsoleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RefDebugConsoleActivity_GeneratedInjector {
  void injectRefDebugConsoleActivity(RefDebugConsoleActivity refDebugConsoleActivity);
}
