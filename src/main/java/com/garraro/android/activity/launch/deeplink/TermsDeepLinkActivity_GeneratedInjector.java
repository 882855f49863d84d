/*
 * Contract with one method that injects dependencies into a TermsDeepLinkActivity.
 */
package com.garraro.android.activity.launch.deeplink;

public interface TermsDeepLinkActivity_GeneratedInjector {
  void injectTermsDeepLinkActivity(TermsDeepLinkActivity activity);
}
