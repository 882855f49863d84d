/*
 * Declares the single hook an injector uses to populate a SignInLinkActivity.
 */
package com.garraro.android.activity;

public interface SignInLinkActivity_GeneratedInjector {
  void injectSignInLinkActivity(SignInLinkActivity signInLinkActivity);
}
