/*
 * Declares the ActivityComponent entry point whose single method injects the dependencies of an
 * AddTourDeepLinkActivity instance.
 */
package com.garraro.android.activity.launch.deeplink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddTourDeepLinkActivity_GeneratedInjector {
  void injectAddTourDeepLinkActivity(AddTourDeepLinkActivity addTourDeepLinkActivity);
}
