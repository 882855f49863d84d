/*
 * Contract with one method that injects dependencies into a PrivacyDeepLinkActivity.
 */
package com.garraro.android.activity.launch.deeplink;

public interface PrivacyDeepLinkActivity_GeneratedInjector {
  void injectPrivacyDeepLinkActivity(PrivacyDeepLinkActivity activity);
}
