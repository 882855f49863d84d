/*
 * Declares the Hilt entry point, installed in the activity component, through which the test
 * activity named in its annotation gets injected.
 */
package com.garraro.android.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TestRedfinActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TestRedfinActivity_GeneratedInjector {
  void injectTestRedfinActivity(TestRedfinActivity testRedfinActivity);
}
