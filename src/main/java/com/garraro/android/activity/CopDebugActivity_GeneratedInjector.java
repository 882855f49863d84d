/*
 * Hilt entry point in the activity component whose single method fills the injected fields of a
 * CopDebugActivity.
 */
package com.garraro.android.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CopDebugActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CopDebugActivity_GeneratedInjector {
  void injectCopDebugActivity(CopDebugActivity copDebugActivity);
}
