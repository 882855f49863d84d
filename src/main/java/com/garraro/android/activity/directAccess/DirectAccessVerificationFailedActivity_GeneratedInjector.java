/*
 * Declares the single method through which a component injects a
 * DirectAccessVerificationFailedActivity.
 */
package com.garraro.android.activity.directAccess;

public interface DirectAccessVerificationFailedActivity_GeneratedInjector {
  void injectDirectAccessVerificationFailedActivity(
      DirectAccessVerificationFailedActivity directAccessVerificationFailedActivity);
}
