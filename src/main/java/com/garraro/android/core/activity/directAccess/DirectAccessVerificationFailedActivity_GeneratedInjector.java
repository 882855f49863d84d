/*
 * Contract an injection component implements to fill a DirectAccessVerificationFailedActivity's
 * fields in one call.
 */
package com.garraro.android.core.activity.directAccess;

public interface DirectAccessVerificationFailedActivity_GeneratedInjector {
  void injectDirectAccessVerificationFailedActivity(
      DirectAccessVerificationFailedActivity directAccessVerificationFailedActivity);
}
