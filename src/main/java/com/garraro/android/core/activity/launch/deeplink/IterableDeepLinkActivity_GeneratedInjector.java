/*
 * Declares the Hilt entry point, installed in the activity component, that injects the members of
 * an IterableDeepLinkActivity.
 */
package com.garraro.android.core.activity.launch.deeplink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IterableDeepLinkActivity_GeneratedInjector {
  void injectIterableDeepLinkActivity(IterableDeepLinkActivity iterableDeepLinkActivity);
}
