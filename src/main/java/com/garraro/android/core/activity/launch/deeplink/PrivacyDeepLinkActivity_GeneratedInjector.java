/*
 * Declares the hook that injects dependencies into a PrivacyDeepLinkActivity.
 */
package com.garraro.android.core.activity.launch.deeplink;

public interface PrivacyDeepLinkActivity_GeneratedInjector {
  void injectPrivacyDeepLinkActivity(PrivacyDeepLinkActivity privacyDeepLinkActivity);
}
