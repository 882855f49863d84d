/*
 * Declares one method that injects dependencies into a sign-in fragment.
 */
package com.garraro.android.core.fragment.login;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
