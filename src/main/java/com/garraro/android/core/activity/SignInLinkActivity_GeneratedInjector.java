/*
 * Declares the one method that injects dependencies into a SignInLinkActivity.
 */
package com.garraro.android.core.activity;

public interface SignInLinkActivity_GeneratedInjector {
  void injectSignInLinkActivity(SignInLinkActivity signInLinkActivity);
}
