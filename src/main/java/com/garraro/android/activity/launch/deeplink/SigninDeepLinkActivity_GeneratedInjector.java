/*
 * Contract with one method that injects dependencies into a SigninDeepLinkActivity.
 */
package com.garraro.android.activity.launch.deeplink;

public interface SigninDeepLinkActivity_GeneratedInjector {
  void injectSigninDeepLinkActivity(SigninDeepLinkActivity activity);
}
