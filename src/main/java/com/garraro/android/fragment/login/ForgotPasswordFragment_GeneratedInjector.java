/*
 * Declares the single method a Hilt component implements to inject ForgotPasswordFragment.
 */
package com.garraro.android.fragment.login;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
