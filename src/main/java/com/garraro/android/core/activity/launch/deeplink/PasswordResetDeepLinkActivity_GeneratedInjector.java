/*
 * Declares the one method a Dagger component uses to inject members into a
 * PasswordResetDeepLinkActivity.
 */
package com.garraro.android.core.activity.launch.deeplink;

public interface PasswordResetDeepLinkActivity_GeneratedInjector {
  void injectPasswordResetDeepLinkActivity(PasswordResetDeepLinkActivity passwordResetDeepLinkActivity);
}
