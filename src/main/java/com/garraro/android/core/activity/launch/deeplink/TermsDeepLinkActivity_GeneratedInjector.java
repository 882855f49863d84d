/*
 * Declares the hook that injects dependencies into a TermsDeepLinkActivity.
 */
package com.garraro.android.core.activity.launch.deeplink;

public interface TermsDeepLinkActivity_GeneratedInjector {
  void injectTermsDeepLinkActivity(TermsDeepLinkActivity termsDeepLinkActivity);
}
