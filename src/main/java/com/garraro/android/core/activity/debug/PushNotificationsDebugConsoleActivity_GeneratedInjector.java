/*
 * Entry point installed in the activity component.
 * Hilt_PushNotificationsDebugConsoleActivity.inject() casts the component to this type and calls
 * its single method to fill the activity's fields.
 */
package com.garraro.android.core.activity.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PushNotificationsDebugConsoleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PushNotificationsDebugConsoleActivity_GeneratedInjector {
  void injectPushNotificationsDebugConsoleActivity(
      PushNotificationsDebugConsoleActivity pushNotificationsDebugConsoleActivity);
}
