/*
 * Declares the method Hilt_OwnerEmailVerificationDeepLinkActivity.inject() calls to inject members
 * into the activity.
 */
package com.garraro.android.activity.launch.deeplink;

public interface OwnerEmailVerificationDeepLinkActivity_GeneratedInjector {
  void injectOwnerEmailVerificationDeepLinkActivity(OwnerEmailVerificationDeepLinkActivity ownerEmailVerificationDeepLinkActivity);
}
