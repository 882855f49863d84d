/*
 * Declares the hook through which a component injects a VerifyEmailFragment's dependencies.
 */
package com.garraro.android.fragment.login;

public interface VerifyEmailFragment_GeneratedInjector {
  void injectVerifyEmailFragment(VerifyEmailFragment verifyEmailFragment);
}
