/*
 * Declares the hook that injects dependencies into a SigninDeepLinkActivity.
 */
package com.garraro.android.core.activity.launch.deeplink;

public interface SigninDeepLinkActivity_GeneratedInjector {
  void injectSigninDeepLinkActivity(SigninDeepLinkActivity signinDeepLinkActivity);
}
