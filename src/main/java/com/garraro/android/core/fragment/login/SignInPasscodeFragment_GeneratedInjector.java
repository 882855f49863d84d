/*
 * Declares one method that injects a given SignInPasscodeFragment.
 */
package com.garraro.android.core.fragment.login;

public interface SignInPasscodeFragment_GeneratedInjector {
  void injectSignInPasscodeFragment(SignInPasscodeFragment signInPasscodeFragment);
}
