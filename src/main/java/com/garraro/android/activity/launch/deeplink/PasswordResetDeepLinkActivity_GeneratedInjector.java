/*
 * Contract with one method that injects dependencies into a PasswordResetDeepLinkActivity.
 */
package com.garraro.android.activity.launch.deeplink;

public interface PasswordResetDeepLinkActivity_GeneratedInjector {
  void injectPasswordResetDeepLinkActivity(PasswordResetDeepLinkActivity activity);
}
