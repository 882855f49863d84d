/*
 * Declares the Hilt entry point, installed in the activity component, whose single method injects
 * the members of an OwnerEmailVerificationDeepLinkActivity.
 */
package com.garraro.android.core.activity.launch.deeplink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OwnerEmailVerificationDeepLinkActivity_GeneratedInjector {
  void injectOwnerEmailVerificationDeepLinkActivity(
      OwnerEmailVerificationDeepLinkActivity ownerEmailVerificationDeepLinkActivity);
}
